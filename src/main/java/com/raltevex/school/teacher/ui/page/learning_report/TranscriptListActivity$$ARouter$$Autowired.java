/*
 * Copies intent string extras into TranscriptListActivity's @Autowired fields, using each field's
 * annotation name as the extra key. The target is cast directly, so it must be a
 * TranscriptListActivity.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TranscriptListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TranscriptListActivity substitute = (TranscriptListActivity)target;
    // Any missing extra leaves its field null.
    substitute.identity = substitute.getIntent().getStringExtra("key");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.mExaminationId = substitute.getIntent().getStringExtra("examination_id");
    substitute.mSubjectId = substitute.getIntent().getStringExtra("subject_id");
    substitute.mClassId = substitute.getIntent().getStringExtra("classes_id");
  }
}
