/*
 * Copies the launch Intent's extras into an IssueOnlineTaskActivity's fields, matching each extra
 * key to a field's @Autowired name. inject must run before the activity reads those fields,
 * because initView relies on them to prefill a task being edited.
 */
package com.raltevex.school.teacher.ui.page.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IssueOnlineTaskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IssueOnlineTaskActivity substitute = (IssueOnlineTaskActivity)target;
    // A missing string extra yields null. When "id" is absent, initView treats the screen as a new
    // task.
    substitute.mTaskId = substitute.getIntent().getStringExtra("id");
    substitute.mHomeWorkTitle = substitute.getIntent().getStringExtra("title");
    substitute.mCourseId = substitute.getIntent().getStringExtra("course_id");
    substitute.mCourseName = substitute.getIntent().getStringExtra("course_name");
    substitute.mClassId = substitute.getIntent().getStringExtra("classes_id");
    substitute.mClassName = substitute.getIntent().getStringExtra("class_name");
    substitute.mEnrollYear = substitute.getIntent().getStringExtra("year");
    substitute.mEndTime = substitute.getIntent().getStringExtra("duty_end");
    substitute.mIssueType = substitute.getIntent().getStringExtra("type");
    // The topic list arrives as a Serializable extra and is cast without a check. An absent extra
    // leaves the field null.
    substitute.mSelectedTopicArray = (java.util.ArrayList<com.raltevex.school.teacher.data.entity.TopicObj>) substitute.getIntent().getSerializableExtra("list");
    substitute.mGradeId = substitute.getIntent().getStringExtra("grade_id");
    substitute.mGradeName = substitute.getIntent().getStringExtra("grade_name");
  }
}
