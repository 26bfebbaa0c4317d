/*
 * Copies the launching Intent's extras into the routed fields of OAApplyDetailsActivity when
 * inject is called with that activity, looking up the SerializationService first.
 */
package com.raltevex.school.teacher.ui.page.oa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OAApplyDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OAApplyDetailsActivity substitute = (OAApplyDetailsActivity)target;
    // A missing "type" extra leaves mPageType at its current value, because it is passed as the
    // default; missing string extras come back as null.
    substitute.mPageType = substitute.getIntent().getIntExtra("type", substitute.mPageType);
    substitute.mFormId = substitute.getIntent().getStringExtra("id");
    substitute.mCopyId = substitute.getIntent().getStringExtra("id1");
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
  }
}
