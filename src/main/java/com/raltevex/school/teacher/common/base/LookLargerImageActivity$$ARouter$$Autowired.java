/*
 * Copies the boolean intent extra "orientation" into the activity's setOrientation field when
 * ARouter injects it, keeping the field's current value as the default when the extra is absent.
 */
package com.raltevex.school.teacher.common.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LookLargerImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LookLargerImageActivity substitute = (LookLargerImageActivity)target;
    // Reads the extra from the target's own intent, so inject must run after the activity has its
    // launch intent.
    substitute.setOrientation = substitute.getIntent().getBooleanExtra("orientation", substitute.setOrientation);
  }
}
