/*
 * Fills SpaceScriptDetailActivity's autowired fields from its launching intent: commentEntity from
 * the serializable "object" extra and type from the "type" int extra. A missing "type" keeps the
 * field's current value, which is 0 for a fresh int field; a missing "object" leaves null.
 */
package com.raltevex.school.teacher.ui.page.space;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.data.entity.CommentEntity;

public class SpaceScriptDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpaceScriptDetailActivity substitute = (SpaceScriptDetailActivity)target;
    substitute.commentEntity = (CommentEntity) substitute.getIntent().getSerializableExtra("object");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
