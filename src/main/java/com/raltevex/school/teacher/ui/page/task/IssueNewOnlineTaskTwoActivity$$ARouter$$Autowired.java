/*
 * Copies the extras of the launching intent into IssueNewOnlineTaskTwoActivity's routed fields:
 * "id", "id1" and "course_id" as strings and "type" as a boolean. It reads getIntent, so it must
 * run once the activity exists with its intent.
 */
package com.raltevex.school.teacher.ui.page.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IssueNewOnlineTaskTwoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IssueNewOnlineTaskTwoActivity substitute = (IssueNewOnlineTaskTwoActivity)target;
    // getStringExtra yields null when an extra is absent, so these fields can be null.
    substitute.mConditionId = substitute.getIntent().getStringExtra("id");
    substitute.mTopicResourceId = substitute.getIntent().getStringExtra("id1");
    // The default is the field's current value, so a missing "type" leaves isKnowledge unchanged.
    substitute.isKnowledge = substitute.getIntent().getBooleanExtra("type", substitute.isKnowledge);
    substitute.mSubjectId = substitute.getIntent().getStringExtra("course_id");
  }
}
