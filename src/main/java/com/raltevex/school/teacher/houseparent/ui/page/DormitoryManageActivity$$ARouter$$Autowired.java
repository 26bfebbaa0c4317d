/*
 * Fills DormitoryManageActivity's classId from the launching Intent's "classes_id" string extra
 * when ARouter injection runs on the activity, after first looking up ARouter's
 * SerializationService.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DormitoryManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DormitoryManageActivity substitute = (DormitoryManageActivity)target;
    // getStringExtra returns null when the extra is absent, so classId is null downstream if the
    // caller sent no class id.
    substitute.classId = substitute.getIntent().getStringExtra("classes_id");
  }
}
