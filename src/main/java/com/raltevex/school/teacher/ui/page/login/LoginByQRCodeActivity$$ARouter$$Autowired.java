/*
 * Fills LoginByQRCodeActivity.content from the launching intent's "content" string extra. inject
 * must run before content is read, and content stays null when the extra is absent.
 */
package com.raltevex.school.teacher.ui.page.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginByQRCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginByQRCodeActivity substitute = (LoginByQRCodeActivity)target;
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
