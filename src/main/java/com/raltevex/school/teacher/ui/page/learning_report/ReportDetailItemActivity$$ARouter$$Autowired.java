/*
 * Copies the launching intent's string extras named title, key, id and json into the matching
 * fields of a ReportDetailItemActivity during ARouter injection; an absent extra leaves its field
 * null.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportDetailItemActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject is only called with a ReportDetailItemActivity.
    ReportDetailItemActivity substitute = (ReportDetailItemActivity)target;
    substitute.reportTitle = substitute.getIntent().getStringExtra("title");
    substitute.reportKey = substitute.getIntent().getStringExtra("key");
    substitute.reportId = substitute.getIntent().getStringExtra("id");
    substitute.reportJson = substitute.getIntent().getStringExtra("json");
  }
}
