/*
 * Fills SelectedTopicActivity's mSelectedTopicArray from the launch Intent's Serializable extra
 * list, the key SelectTopicActivity uses when it opens this page; an absent extra leaves the field
 * null.
 */
package com.raltevex.school.teacher.ui.page.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectedTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectedTopicActivity substitute = (SelectedTopicActivity)target;
    substitute.mSelectedTopicArray = (ArrayList)substitute.getIntent().getSerializableExtra("list");
  }
}
