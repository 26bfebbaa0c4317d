/*
 * Copies the extras of the intent that started `SelectRoleActivity` into that activity's fields.
 * The boolean "id" and the strings "id1", "classes_id" and "grade_id" become `Id`, `json`,
 * `classId` and `gradeId`.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectRoleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectRoleActivity substitute = (SelectRoleActivity)target;
    // The current field value is used as the default, so a missing "id" extra leaves `Id`
    // unchanged.
    substitute.Id = substitute.getIntent().getBooleanExtra("id", substitute.Id);
    substitute.json = substitute.getIntent().getStringExtra("id1");
    substitute.classId = substitute.getIntent().getStringExtra("classes_id");
    substitute.gradeId = substitute.getIntent().getStringExtra("grade_id");
  }
}
