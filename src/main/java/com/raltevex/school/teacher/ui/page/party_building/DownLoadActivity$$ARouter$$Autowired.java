/*
 * Copies the "path", "filename" and "pageTitle" string extras from the launch intent of the target
 * DownLoadActivity into its URL, filename and pageTitle fields when ARouter injects it.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DownLoadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails if target is not a DownLoadActivity, and a missing extra sets the field to
    // null in place of its empty-string default.
    DownLoadActivity substitute = (DownLoadActivity)target;
    substitute.URL = substitute.getIntent().getStringExtra("path");
    substitute.filename = substitute.getIntent().getStringExtra("filename");
    substitute.pageTitle = substitute.getIntent().getStringExtra("pageTitle");
  }
}
