/*
 * Copies the launching intent's "title" and "url" string extras into a ResourceWebActivity's
 * fields. A missing extra sets its field to null, since no default is passed. The target must be a
 * ResourceWebActivity, or the cast throws.
 */
package com.raltevex.school.teacher.ui.page.resource;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResourceWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResourceWebActivity substitute = (ResourceWebActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
