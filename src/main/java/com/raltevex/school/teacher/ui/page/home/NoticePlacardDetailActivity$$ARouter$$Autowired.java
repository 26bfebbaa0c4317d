/*
 * Copies four route extras into NoticePlacardDetailActivity when ARouter injection runs: the
 * strings "id", "id1" and "type", and the boolean "page".
 */
package com.raltevex.school.teacher.ui.page.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticePlacardDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticePlacardDetailActivity substitute = (NoticePlacardDetailActivity)target;
    substitute.mID = substitute.getIntent().getStringExtra("id");
    substitute.mSchoolNotifyId = substitute.getIntent().getStringExtra("id1");
    substitute.mStatus = substitute.getIntent().getStringExtra("type");
    // When "page" is absent, the boolean keeps the field's current value, which is false unless
    // something has already set it.
    substitute.isNoticePage = substitute.getIntent().getBooleanExtra("page", substitute.isNoticePage);
  }
}
