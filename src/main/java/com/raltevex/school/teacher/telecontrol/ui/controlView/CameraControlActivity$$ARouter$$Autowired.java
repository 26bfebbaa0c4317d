/*
 * When ARouter injection runs, fills a CameraControlActivity's name and id fields from the "name"
 * and "id" string extras of its launching intent; if an extra is absent, its field becomes null.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CameraControlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CameraControlActivity substitute = (CameraControlActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
