/*
 * Copies AttendanceActivity's routed field from its launch intent: the serializable extra under
 * the key "object" becomes useChildrenEntity.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AttendanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttendanceActivity substitute = (AttendanceActivity)target;
    // A missing extra leaves the field null, and initView dereferences it. An extra holding some
    // other Serializable type makes this cast throw ClassCastException.
    substitute.useChildrenEntity = (com.raltevex.school.teacher.common.data.entity.UseChildrenEntity)substitute.getIntent().getSerializableExtra("object");
  }
}
