/*
 * Fills InspectActivity's type field from the "type" string extra of the launching intent.
 */
package com.raltevex.school.teacher.inspect.ui.page.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "type" extra into the activity.
 */
public class InspectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InspectActivity substitute = (InspectActivity)target;
    // A missing extra sets type to null, which InspectActivity passes on unchanged to 我的记录.
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
