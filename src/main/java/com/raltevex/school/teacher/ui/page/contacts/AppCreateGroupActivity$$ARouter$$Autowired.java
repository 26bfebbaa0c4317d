/*
 * Reads the group-creation activity's launch extras. "json" is read as a string, and "id" as a
 * long that falls back to the field's own value.
 */
package com.raltevex.school.teacher.ui.page.contacts;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppCreateGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppCreateGroupActivity substitute = (AppCreateGroupActivity)target;
    substitute.json = substitute.getIntent().getStringExtra("json");
    // getLongExtra returns the field's current value when "id" is absent, which is 0 for an
    // untouched long, so a missing id keeps the new-group mode.
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
