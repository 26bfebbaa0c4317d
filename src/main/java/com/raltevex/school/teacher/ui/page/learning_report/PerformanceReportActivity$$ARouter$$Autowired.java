/*
 * ARouter injector that copies the launching intent's extras into the report activity's fields. It
 * reads the string extras title, key, id, id1 and json, and the int extra type. inject casts its
 * argument to PerformanceReportActivity, so any other target fails with a ClassCastException.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PerformanceReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PerformanceReportActivity substitute = (PerformanceReportActivity)target;
    // A string extra that is missing leaves its field null.
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
    substitute.identity = substitute.getIntent().getStringExtra("key");
    substitute.examinationId = substitute.getIntent().getStringExtra("id");
    substitute.classId = substitute.getIntent().getStringExtra("id1");
    substitute.coursesJson = substitute.getIntent().getStringExtra("json");
    // The field's own value is passed as the default, so mType keeps what it already held when the
    // intent has no "type" extra.
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
  }
}
