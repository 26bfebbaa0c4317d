/*
 * Fills AirConditionerView's routed fields from the Intent that launched it: inject casts the
 * target and copies the "name" and "id" string extras into name and deviceId. initView builds its
 * requests from these two fields, so they only hold values once inject has run.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AirConditionerView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AirConditionerView substitute = (AirConditionerView)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.deviceId = substitute.getIntent().getStringExtra("id");
  }
}
