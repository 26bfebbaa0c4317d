/*
 * Copies four string extras from the launching Intent into SchoolReportActivity's fields when
 * ARouter injection calls inject with the activity as target.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SchoolReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SchoolReportActivity substitute = (SchoolReportActivity)target;
    // Each extra is read under the key its @Autowired field names, and getStringExtra gives null
    // for an absent key, which leaves that field null.
    substitute.reportKey = substitute.getIntent().getStringExtra("key");
    substitute.reportTitle = substitute.getIntent().getStringExtra("title");
    substitute.examinationId = substitute.getIntent().getStringExtra("examination_id");
    substitute.subjectId = substitute.getIntent().getStringExtra("subject_id");
  }
}
