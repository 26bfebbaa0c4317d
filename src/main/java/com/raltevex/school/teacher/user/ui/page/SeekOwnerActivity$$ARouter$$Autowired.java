/*
 * Sets SeekOwnerActivity's type field from the launching intent's "type" int extra when ARouter
 * injects it, keeping the current value if the extra is absent, and stores ARouter's
 * SerializationService in a field.
 */
package com.raltevex.school.teacher.user.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeekOwnerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeekOwnerActivity substitute = (SeekOwnerActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
