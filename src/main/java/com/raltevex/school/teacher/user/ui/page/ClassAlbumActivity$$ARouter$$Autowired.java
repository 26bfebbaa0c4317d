/*
 * When ARouter injects a ClassAlbumActivity, copies the launch Intent's extras into its public
 * fields. "type" falls back to the field's current value if the extra is absent. "title",
 * "classes_id" and "grade_id" are read as strings, and each becomes null when its extra is
 * missing.
 */
package com.raltevex.school.teacher.user.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassAlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassAlbumActivity substitute = (ClassAlbumActivity)target;
    substitute.mImgType = substitute.getIntent().getIntExtra("type", substitute.mImgType);
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
    substitute.mClassId = substitute.getIntent().getStringExtra("classes_id");
    substitute.mGradeId = substitute.getIntent().getStringExtra("grade_id");
  }
}
