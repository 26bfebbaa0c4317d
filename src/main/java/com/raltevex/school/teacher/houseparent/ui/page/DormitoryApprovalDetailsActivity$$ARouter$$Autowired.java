/*
 * Fills the entity field, declared in DormitoryApplyDetailsActivity, from the "object" extra of
 * the launching intent; no "type" extra is read here.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "object" extra into the activity.
 */
public class DormitoryApprovalDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DormitoryApprovalDetailsActivity substitute = (DormitoryApprovalDetailsActivity)target;
    // getParcelableExtra gives null when "object" is absent.
    substitute.entity = substitute.getIntent().getParcelableExtra("object");
  }
}
