/*
 * Copies the title, key and id string extras of the launching Intent into
 * PerformanceReportTeacherActivity's title, reportKey and reportId when ARouter injects it.
 * LearningReportActivity.itemClick supplies all three for key "2".
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PerformanceReportTeacherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PerformanceReportTeacherActivity substitute = (PerformanceReportTeacherActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.reportKey = substitute.getIntent().getStringExtra("key");
    // A missing extra leaves its field null; reportId goes straight to loadClassCourses.
    substitute.reportId = substitute.getIntent().getStringExtra("id");
  }
}
