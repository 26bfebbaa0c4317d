/*
 * Fills the "name" and "id" fields of an AllmachineControlActivity from the launching Intent's
 * string extras of the same names, after looking up ARouter's SerializationService; a field
 * becomes null when its extra is absent.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllmachineControlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllmachineControlActivity substitute = (AllmachineControlActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
