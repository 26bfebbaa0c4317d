/*
 * Copies the launch Intent's extras into SelectTopicActivity's fields when ARouter injects it: the
 * keys list, id and course_id fill the knowledge IDs, source ID and course ID as strings, and type
 * fills isKnowledge.
 */
package com.raltevex.school.teacher.ui.page.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectTopicActivity substitute = (SelectTopicActivity)target;
    substitute.mKnowledgeIds = substitute.getIntent().getStringExtra("list");
    substitute.mPlatformId = substitute.getIntent().getStringExtra("id");
    substitute.mCourseId = substitute.getIntent().getStringExtra("course_id");
    // A missing type extra leaves isKnowledge at its current value instead of forcing false.
    substitute.isKnowledge = substitute.getIntent().getBooleanExtra("type", substitute.isKnowledge);
  }
}
