package com.raltevex.school.teacher.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a MainActivity. Any other target throws here.
    MainActivity substitute = (MainActivity)target;
    // Falls back to the field's own value, so a missing "type" extra leaves 0 (home).
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
