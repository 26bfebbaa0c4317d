/*
 * Copies the "id1", "classes_id" and "grade_id" string extras of the launch intent into id_2,
 * classId and gradeId when ARouter injects a target. The target must be a
 * ToSchoolSituationActivity, or the cast fails.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ToSchoolSituationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ToSchoolSituationActivity substitute = (ToSchoolSituationActivity)target;
    substitute.id_2 = substitute.getIntent().getStringExtra("id1");
    substitute.classId = substitute.getIntent().getStringExtra("classes_id");
    substitute.gradeId = substitute.getIntent().getStringExtra("grade_id");
  }
}
