/*
 * Copies the routed "id" and "type" extras of the launching intent into LostFoundDetailsActivity.
 */
package com.raltevex.school.teacher.user.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LostFoundDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LostFoundDetailsActivity substitute = (LostFoundDetailsActivity)target;
    substitute.id_2 = substitute.getIntent().getStringExtra("id");
    // The current field value serves as the default, so with no "type" extra the field keeps its
    // value, which is 0 unless it was set earlier.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
