/*
 * Fills DutyIndexActivity's routed fields from its launching Intent: mTitle from the "title"
 * string extra and mPermissionType from the "type" int extra.
 */
package com.raltevex.school.teacher.ui.page.watch;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DutyIndexActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DutyIndexActivity substitute = (DutyIndexActivity)target;
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
    // When "type" is absent, the field keeps its current value, which is 0 from its initializer.
    substitute.mPermissionType = substitute.getIntent().getIntExtra("type", substitute.mPermissionType);
  }
}
