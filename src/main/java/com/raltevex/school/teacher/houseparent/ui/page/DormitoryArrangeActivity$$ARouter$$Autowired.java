/*
 * Sets DormitoryArrangeActivity's classId from the launching intent's "classes_id" string extra,
 * leaving it null when the extra is absent, after fetching the router's serialization service.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DormitoryArrangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DormitoryArrangeActivity substitute = (DormitoryArrangeActivity)target;
    substitute.classId = substitute.getIntent().getStringExtra("classes_id");
  }
}
