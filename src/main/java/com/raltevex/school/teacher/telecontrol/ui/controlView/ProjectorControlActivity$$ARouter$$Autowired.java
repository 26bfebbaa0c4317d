/*
 * Sets ProjectorControlActivity's name and id fields from the Intent's "name" and "id" string
 * extras when ARouter injects it; an absent extra leaves its field null.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectorControlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails unless target is a ProjectorControlActivity.
    ProjectorControlActivity substitute = (ProjectorControlActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
