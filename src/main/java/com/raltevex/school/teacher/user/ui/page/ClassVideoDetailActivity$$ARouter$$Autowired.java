/*
 * Copies string extras from the launching Intent of a ClassVideoDetailActivity into its fields
 * when inject is called with that activity: "mUrl", "mTitle", "id" and "name" fill mUrl, mTitle,
 * id_2 and name.
 */
package com.raltevex.school.teacher.user.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassVideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassVideoDetailActivity substitute = (ClassVideoDetailActivity)target;
    substitute.mUrl = substitute.getIntent().getStringExtra("mUrl");
    substitute.mTitle = substitute.getIntent().getStringExtra("mTitle");
    // The "id" extra goes into id_2, the id later used for renaming and deleting; an absent extra
    // leaves the field null.
    substitute.id_2 = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
