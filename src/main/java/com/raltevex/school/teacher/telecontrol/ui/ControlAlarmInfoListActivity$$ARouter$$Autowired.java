/*
 * Fills ControlAlarmInfoListActivity fields from its launch intent through ARouter's injection
 * hook.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ControlAlarmInfoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be this activity, or the cast throws ClassCastException.
    ControlAlarmInfoListActivity substitute = (ControlAlarmInfoListActivity)target;
    // Stays null when the intent has no "title" extra.
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
  }
}
