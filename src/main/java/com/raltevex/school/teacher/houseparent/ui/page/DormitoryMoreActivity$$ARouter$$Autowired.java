/*
 * Copies the "type" int and the "list" serializable extra from the launching Intent into
 * DormitoryMoreActivity's fields during ARouter injection.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class DormitoryMoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DormitoryMoreActivity substitute = (DormitoryMoreActivity)target;
    // Passing the field's current value as the default keeps type unchanged when the extra is
    // absent, which is 0 for a fresh int field.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // The cast is unchecked, and studentList becomes null when no "list" extra was sent.
    substitute.studentList = (ArrayList<com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity>) substitute.getIntent().getSerializableExtra("list");
  }
}
