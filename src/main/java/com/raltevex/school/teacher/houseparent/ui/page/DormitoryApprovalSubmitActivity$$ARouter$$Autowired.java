/*
 * Copies seven string extras from the intent that launched DormitoryApprovalSubmitActivity into
 * its fields, using the extra names given in the field annotations. A missing extra leaves its
 * field null. The router's serialization service is fetched first, then the activity's intent is
 * read once per field.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DormitoryApprovalSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DormitoryApprovalSubmitActivity substitute = (DormitoryApprovalSubmitActivity)target;
    // The extra keys do not match the field names here: "sort" fills teacherNextSort and "id1"
    // fills houseTeacherId.
    substitute.teacherNextSort = substitute.getIntent().getStringExtra("sort");
    substitute.houseTeacherId = substitute.getIntent().getStringExtra("id1");
    substitute.nextTeacherId = substitute.getIntent().getStringExtra("nextTeacherId");
    substitute.teacherId = substitute.getIntent().getStringExtra("teacher_id");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.studentId = substitute.getIntent().getStringExtra("student_id");
    substitute.initiatePort = substitute.getIntent().getStringExtra("initiatePort");
  }
}
