/*
 * Copies the launch intent's extras into a SelectStudentActivity when ARouter injects it. The
 * class id comes from "classes_id", the preselected student list from "list" and the single-choice
 * flag from "is_select".
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectStudentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectStudentActivity substitute = (SelectStudentActivity)target;
    substitute.classId = substitute.getIntent().getStringExtra("classes_id");
    substitute.studentArrayList = (java.util.ArrayList<com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity>) substitute.getIntent().getSerializableExtra("list");
    // The field's current value is the fallback, so an intent without "is_select" leaves isSingle
    // unchanged: false unless it was set earlier.
    substitute.isSingle = substitute.getIntent().getBooleanExtra("is_select", substitute.isSingle);
  }
}
