/*
 * Copies the launching intent's string extras onto ApplyHistoryActivity's fields when ARouter
 * injects the activity, which gives the page its process, initiator and title values.
 */
package com.raltevex.school.teacher.ui.page.oa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyHistoryActivity substitute = (ApplyHistoryActivity)target;
    // Each extra key matches the name in that field's @Autowired annotation. An absent key leaves
    // the field null, because getStringExtra returns null for a missing extra.
    substitute.mProcessId = substitute.getIntent().getStringExtra("id");
    substitute.mName = substitute.getIntent().getStringExtra("name");
    substitute.mInitiatorId = substitute.getIntent().getStringExtra("id2");
    substitute.mProcessLibId = substitute.getIntent().getStringExtra("id1");
    substitute.mType = substitute.getIntent().getStringExtra("type");
  }
}
