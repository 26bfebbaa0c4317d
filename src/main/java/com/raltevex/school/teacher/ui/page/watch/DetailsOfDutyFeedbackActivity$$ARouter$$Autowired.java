/*
 * Copies the launching Intent's extras into a DetailsOfDutyFeedbackActivity's fields whenever
 * inject is called with that activity. Each extra key matches the name given in that field's
 * Autowired annotation.
 */
package com.raltevex.school.teacher.ui.page.watch;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailsOfDutyFeedbackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailsOfDutyFeedbackActivity substitute = (DetailsOfDutyFeedbackActivity)target;
    // The "id1" extra fills mID while "id" fills mDutyId. Any missing string extra leaves its
    // field null.
    substitute.mID = substitute.getIntent().getStringExtra("id1");
    substitute.mDutyId = substitute.getIntent().getStringExtra("id");
    substitute.mDutyStart = substitute.getIntent().getStringExtra("duty_start");
    substitute.mDutyEnd = substitute.getIntent().getStringExtra("duty_end");
    substitute.mDutyDate = substitute.getIntent().getStringExtra("duty_date");
    substitute.mTeacherId = substitute.getIntent().getStringExtra("teacher_id");
    substitute.mTeacherName = substitute.getIntent().getStringExtra("teacher_name");
    substitute.mTeacherAvatar = substitute.getIntent().getStringExtra("teacher_avatar");
    // The field's current value is the default, so a missing "type" keeps it, which is 0 on a
    // fresh instance.
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
  }
}
