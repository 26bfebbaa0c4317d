/*
 * Fills ProceedEvaluateActivity's routed fields from its launch intent. The "content" extra is
 * read as a serialized entity and "id" as a string.
 */
package com.raltevex.school.teacher.user.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.user.data.entity.NotEvaluatedListEntity;

public class ProceedEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProceedEvaluateActivity substitute = (ProceedEvaluateActivity)target;
    // A missing extra gives null. An extra of another Serializable type fails this cast with
    // ClassCastException.
    substitute.notEvaluatedListEntity = (com.raltevex.school.teacher.user.data.entity.NotEvaluatedListEntity) substitute.getIntent().getSerializableExtra("content");
    substitute.sendObjectId = substitute.getIntent().getStringExtra("id");
  }
}
