/*
 * Fills a ResourceListActivity's type from the launching intent's int extra "type". When the extra
 * is absent, the field keeps its current value, because that value is passed as the default.
 */
package com.raltevex.school.teacher.ui.page.resource;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResourceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResourceListActivity substitute = (ResourceListActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
