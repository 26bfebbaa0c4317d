/*
 * Fills an OASalesLeaveActivity's form id and begin time from the string extras "id" and
 * "create_time" of its launching intent, through ARouter's ISyringe injection.
 */
package com.raltevex.school.teacher.ui.page.oa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OASalesLeaveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OASalesLeaveActivity substitute = (OASalesLeaveActivity)target;
    // getStringExtra returns null for an absent extra, so either field can be null after inject.
    substitute.mFormId = substitute.getIntent().getStringExtra("id");
    substitute.mBeginTime = substitute.getIntent().getStringExtra("create_time");
  }
}
