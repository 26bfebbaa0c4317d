/*
 * Fills NoticeWorkActivity.type from the launching intent's "type" int extra; when the extra is
 * absent, the field keeps the value it already had.
 */
package com.raltevex.school.teacher.ui.page.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeWorkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeWorkActivity substitute = (NoticeWorkActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
