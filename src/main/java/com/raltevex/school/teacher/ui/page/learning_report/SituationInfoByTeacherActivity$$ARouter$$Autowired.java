/*
 * Copies the launch Intent's extras into SituationInfoByTeacherActivity's fields when ARouter
 * injects it: "title", "key", "id" and "json" as strings, and "type" as an int. Since the field
 * names differ from the extra keys, these keys must stay in step with the @Autowired names.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SituationInfoByTeacherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SituationInfoByTeacherActivity substitute = (SituationInfoByTeacherActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.identity = substitute.getIntent().getStringExtra("key");
    substitute.examinationId = substitute.getIntent().getStringExtra("id");
    substitute.coursesJson = substitute.getIntent().getStringExtra("json");
    // A missing "type" extra keeps mType's current value instead of overwriting it, so the field's
    // default is the fallback.
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    
  }
}
