/*
 * Fills TaskAnalysisActivity's fields from the extras of its launching Intent, each keyed by its
 * route name. Primitive extras fall back to the field's current value when they are absent, while
 * string and serializable extras become null.
 */
package com.raltevex.school.teacher.ui.page.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.data.entity.TopicObj;

public class TaskAnalysisActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskAnalysisActivity substitute = (TaskAnalysisActivity)target;
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
    substitute.correct = substitute.getIntent().getIntExtra("correct", substitute.correct);
    substitute.answer = substitute.getIntent().getStringExtra("answer");
    // The object extra must be a TopicObj, or this cast throws ClassCastException.
    substitute.mTopicObj = (TopicObj) substitute.getIntent().getSerializableExtra("object");
    substitute.showSelected = substitute.getIntent().getBooleanExtra("show", substitute.showSelected);
    substitute.mPosition = substitute.getIntent().getIntExtra("position", substitute.mPosition);
    substitute.mEnterPath = substitute.getIntent().getIntExtra("path", substitute.mEnterPath);
  }
}
