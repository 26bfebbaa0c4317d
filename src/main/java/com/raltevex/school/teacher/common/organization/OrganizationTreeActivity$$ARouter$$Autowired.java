/*
 * Reads the int extra "for_select" from the activity's intent into
 * OrganizationTreeActivity.mSelectObj. When the extra is absent, the field's current value is kept
 * as the default.
 */
package com.raltevex.school.teacher.common.organization;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrganizationTreeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrganizationTreeActivity substitute = (OrganizationTreeActivity)target;
    substitute.mSelectObj = substitute.getIntent().getIntExtra("for_select", substitute.mSelectObj);
  }
}
