/*
 * Fills a NoticeDetailActivity's noticeId from the "id" string extra of its launch intent; the
 * object passed in must be that activity, because it is cast.
 */
package com.raltevex.school.teacher.ui.page.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeDetailActivity substitute = (NoticeDetailActivity)target;
    // getStringExtra yields null when the intent has no "id" extra.
    substitute.noticeId = substitute.getIntent().getStringExtra("id");
  }
}
