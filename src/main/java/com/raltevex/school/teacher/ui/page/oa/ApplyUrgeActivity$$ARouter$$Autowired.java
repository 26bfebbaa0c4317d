/*
 * Fills ApplyUrgeActivity's title and receiver name from the launching intent's "title" and "name"
 * string extras when ARouter injects it. A missing extra leaves its field null.
 */
package com.raltevex.school.teacher.ui.page.oa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyUrgeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyUrgeActivity substitute = (ApplyUrgeActivity)target;
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
    substitute.mName = substitute.getIntent().getStringExtra("name");
  }
}
