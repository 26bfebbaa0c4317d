/*
 * Copies the launching intent's string extra named content into RoleSelectionActivity.roleContent
 * during ARouter injection; an absent extra leaves it null.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoleSelectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject is only called with a RoleSelectionActivity.
    RoleSelectionActivity substitute = (RoleSelectionActivity)target;
    substitute.roleContent = substitute.getIntent().getStringExtra("content");
  }
}
