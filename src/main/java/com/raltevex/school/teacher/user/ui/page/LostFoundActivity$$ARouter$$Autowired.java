/*
 * Fills LostFoundActivity's routed field from its launching intent by casting the Serializable
 * extra "object" to UseChildrenEntity.
 */
package com.raltevex.school.teacher.user.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;

public class LostFoundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LostFoundActivity substitute = (LostFoundActivity)target;
    // getSerializableExtra returns null when the extra is absent, which leaves the field null. An
    // object of another type fails the cast.
    substitute.useChildrenEntity = (UseChildrenEntity) substitute.getIntent().getSerializableExtra("object");
  }
}
