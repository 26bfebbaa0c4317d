/*
 * Copies the "id" string extra into the online class activity's id field; the activity passes that
 * id to its presenter to load the class.
 */
package com.raltevex.school.teacher.ui.page.cloud_classroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OnLineClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OnLineClassActivity substitute = (OnLineClassActivity)target;
    // With no "id" extra the field stays null, and that null is what findOnlineClass receives.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
