/*
 * Copies the "key" string extra from the target activity's launching intent into its identity
 * field, after looking up ARouter's SerializationService and keeping it in a field.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SituationAnalysisActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SituationAnalysisActivity substitute = (SituationAnalysisActivity)target;
    substitute.identity = substitute.getIntent().getStringExtra("key");
  }
}
