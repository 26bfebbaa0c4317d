/*
 * Fills the @Autowired fields of DormitoryApplyActivity from the extras of its launching intent,
 * reading "classes_id", "type" and "position" by those exact keys.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "classes_id", "type" and "position" extras into the activity.
 */
public class DormitoryApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DormitoryApplyActivity substitute = (DormitoryApplyActivity)target;
    substitute.classId = substitute.getIntent().getStringExtra("classes_id");
    // The field's current value is the fallback, so a launch without "type" keeps 0 and opens the
    // 宿舍申请 tabs.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.position = substitute.getIntent().getStringExtra("position");
  }
}
