/*
 * Fills the three string fields of an OutEnterSchoolRecordActivity from its launching Intent's
 * extras "id1", "classes_id" and "grade_id", and fetches ARouter's SerializationService.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OutEnterSchoolRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The looked-up service is kept in a field, but none of the three string extras read below go
    // through it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OutEnterSchoolRecordActivity substitute = (OutEnterSchoolRecordActivity)target;
    // getStringExtra returns null for an absent key, so a field whose extra was not supplied ends
    // up null.
    substitute.Id = substitute.getIntent().getStringExtra("id1");
    substitute.classId = substitute.getIntent().getStringExtra("classes_id");
    substitute.gradeId = substitute.getIntent().getStringExtra("grade_id");
  }
}
