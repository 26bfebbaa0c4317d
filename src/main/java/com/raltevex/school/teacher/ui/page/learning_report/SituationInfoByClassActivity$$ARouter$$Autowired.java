/*
 * Copies the routing extras title, key, id, json and type from the launching intent into the
 * matching fields of SituationInfoByClassActivity when inject is called with that activity. The
 * serialization service is fetched, but none of the assignments here use it.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SituationInfoByClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SituationInfoByClassActivity substitute = (SituationInfoByClassActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.identity = substitute.getIntent().getStringExtra("key");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.coursesJson = substitute.getIntent().getStringExtra("json");
    // When the type extra is absent, mType keeps its current value.
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
  }
}
