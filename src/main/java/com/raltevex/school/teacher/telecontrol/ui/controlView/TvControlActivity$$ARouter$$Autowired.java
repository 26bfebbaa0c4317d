/*
 * Fills the routed fields of a TvControlActivity from its launch intent. The "name" extra goes
 * into name and the "id" extra goes into deviceId. Because getStringExtra returns null when an
 * extra is absent, a missing key leaves that field null.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TvControlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TvControlActivity substitute = (TvControlActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.deviceId = substitute.getIntent().getStringExtra("id");
  }
}
