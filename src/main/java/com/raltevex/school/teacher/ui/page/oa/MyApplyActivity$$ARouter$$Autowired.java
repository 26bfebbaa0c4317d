/*
 * Sets MyApplyActivity's mTitle from the "title" string extra when ARouter injects the activity,
 * leaving it null if the extra is absent.
 */
package com.raltevex.school.teacher.ui.page.oa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyApplyActivity substitute = (MyApplyActivity)target;
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
  }
}
