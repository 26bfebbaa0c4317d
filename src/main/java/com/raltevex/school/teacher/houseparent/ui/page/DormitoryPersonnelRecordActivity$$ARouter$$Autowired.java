/*
 * Fills DormitoryPersonnelRecordActivity's type and dormitoryPersonnelEntity from the launching
 * Intent's "type" int and "object" parcelable during ARouter injection.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;

public class DormitoryPersonnelRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DormitoryPersonnelRecordActivity substitute = (DormitoryPersonnelRecordActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // This is null when no "object" extra was sent. The activity's initView reads its fields
    // directly, so callers must supply it, as DormitoryPersonnelActivity.itemClick does.
    substitute.dormitoryPersonnelEntity = (DormitoryPersonnelEntity) substitute.getIntent().getParcelableExtra("object");
  }
}
