/*
 * Reads four extras from the launching Intent into DormitoryPersonnelActivity during ARouter
 * injection: "type", "key", "id" and "classes_id".
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DormitoryPersonnelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DormitoryPersonnelActivity substitute = (DormitoryPersonnelActivity)target;
    // The int and boolean fields keep their current values when their extras are missing, through
    // the default argument, while dormId and classId become null.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.personnelType = substitute.getIntent().getBooleanExtra("key", substitute.personnelType);
    substitute.dormId = substitute.getIntent().getStringExtra("id");
    substitute.classId = substitute.getIntent().getStringExtra("classes_id");
  }
}
