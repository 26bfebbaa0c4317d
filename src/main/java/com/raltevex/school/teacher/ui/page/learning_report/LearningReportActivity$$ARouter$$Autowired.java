/*
 * Fills LearningReportActivity.key from the "key" string extra of the launching Intent when
 * ARouter injects the activity, after looking up ARouter's SerializationService.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LearningReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearningReportActivity substitute = (LearningReportActivity)target;
    // A missing extra leaves key null, so initView loads none of the key-specific filters.
    substitute.key = substitute.getIntent().getStringExtra("key");
  }
}
