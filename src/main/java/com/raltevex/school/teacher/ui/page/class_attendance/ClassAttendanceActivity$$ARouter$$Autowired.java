/*
 * Fills ClassAttendanceActivity's class id and date from the launch intent's "classes_id" and
 * "issue_time" string extras, the names given in its @Autowired fields.
 */
package com.raltevex.school.teacher.ui.page.class_attendance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassAttendanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassAttendanceActivity substitute = (ClassAttendanceActivity)target;
    // Missing extras leave these fields null, and that null is passed unchanged into both list
    // fragments' bundles.
    substitute.mClassId = substitute.getIntent().getStringExtra("classes_id");
    substitute.mDate = substitute.getIntent().getStringExtra("issue_time");
  }
}
