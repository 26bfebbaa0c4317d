/*
 * Fills the id, type and name fields of InspectionRecordActivity from the string extras of the
 * same names on the launching intent.
 */
package com.raltevex.school.teacher.inspect.ui.page.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "id", "type" and "name" extras into the activity.
 */
public class InspectionRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InspectionRecordActivity substitute = (InspectionRecordActivity)target;
    // Each extra left out of the launch sets its field to null rather than keeping an earlier
    // value.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
