/*
 * Copies the "type" and "object" intent extras into an EditOfficeActivity's fields when inject is
 * called with that activity as the target. If "type" is absent, mOfficeType keeps its current
 * value. The "object" extra is cast to WritingEntity, and a missing extra leaves mWritingEntity
 * null.
 */
package com.raltevex.school.teacher.ui.page.office;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.data.entity.WritingEntity;

public class EditOfficeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditOfficeActivity substitute = (EditOfficeActivity)target;
    substitute.mOfficeType = substitute.getIntent().getIntExtra("type", substitute.mOfficeType);
    substitute.mWritingEntity = (WritingEntity) substitute.getIntent().getSerializableExtra("object");
  }
}
