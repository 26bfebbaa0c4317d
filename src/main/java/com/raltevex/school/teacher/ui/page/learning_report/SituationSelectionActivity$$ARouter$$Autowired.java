/*
 * Fills SituationSelectionActivity's role list from the launch Intent's "object" extra when
 * ARouter injects it. The cast is unchecked, so elements that are not String show up only when
 * they are read; a missing extra leaves the field null.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SituationSelectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SituationSelectionActivity substitute = (SituationSelectionActivity)target;
    substitute.teacherRoleList = (ArrayList<String>)substitute.getIntent().getSerializableExtra("object");
    
  }
}
