/*
 * Fills the type and entity fields of DormitoryApplyDetailsActivity from the launching intent's
 * "type" and "object" extras.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "type" and "object" extras into the activity.
 */
public class DormitoryApplyDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DormitoryApplyDetailsActivity substitute = (DormitoryApplyDetailsActivity)target;
    // A missing "type" leaves the field's current value in place.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // A missing "object" sets entity to null, yet initView reads it at once, so the screen must be
    // launched with a DormitoryPersonnelEntity.
    substitute.entity = substitute.getIntent().getParcelableExtra("object");
  }
}
