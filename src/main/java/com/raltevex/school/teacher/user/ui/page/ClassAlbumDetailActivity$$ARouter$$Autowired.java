/*
 * Copies the launching Intent's extras into the album detail screen's public fields, one key per
 * field. An absent type extra keeps the field's current value, while absent string or list extras
 * set their fields to null.
 */
package com.raltevex.school.teacher.user.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassAlbumDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassAlbumDetailActivity substitute = (ClassAlbumDetailActivity)target;
    // The cast is unchecked, so a list holding some other element type fails only later, when its
    // items are read as album entities.
    substitute.mImgUrl = (java.util.ArrayList<com.raltevex.school.teacher.user.data.entity.ClassAlbumEntity>)substitute.getIntent().getSerializableExtra("album_photo_list");
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    substitute.mCurrentUrl = substitute.getIntent().getStringExtra("url");
    substitute.mGradeId = substitute.getIntent().getStringExtra("grade_id");
    substitute.mClassId = substitute.getIntent().getStringExtra("classes_id");
  }
}
