/*
 * Fills the fan speed screen's name and id fields from the launching Intent's "name" and "id"
 * string extras. A missing extra leaves its field null. initView then uses id as the fallback
 * device and name as the request's top-level key.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FanSpeedControlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FanSpeedControlActivity substitute = (FanSpeedControlActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
