/*
 * Fills NoticeActivity.useChildrenEntity from the intent extra "object" when ARouter injection
 * runs for that activity.
 */
package com.raltevex.school.teacher.ui.page.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;

public class NoticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeActivity substitute = (NoticeActivity)target;
    // A missing extra leaves the field null; an extra of another Serializable type fails at this
    // cast.
    substitute.useChildrenEntity = (UseChildrenEntity) substitute.getIntent().getSerializableExtra("object");
  }
}
