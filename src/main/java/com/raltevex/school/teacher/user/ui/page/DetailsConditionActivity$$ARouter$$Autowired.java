/*
 * Fills DetailsConditionActivity's id field from the "id" string extra of its launching Intent
 * when inject is called with that activity; an absent extra leaves id null.
 */
package com.raltevex.school.teacher.user.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailsConditionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailsConditionActivity substitute = (DetailsConditionActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
