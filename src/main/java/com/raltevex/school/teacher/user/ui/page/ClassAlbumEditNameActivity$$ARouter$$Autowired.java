/*
 * Copies the launching Intent's extras into the rename screen's public fields, one key per field.
 * The type and album_media_type int extras fall back to the fields' current values when absent, so
 * a caller that omits album_media_type leaves that field unchanged. Absent string extras set their
 * fields to null.
 */
package com.raltevex.school.teacher.user.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassAlbumEditNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassAlbumEditNameActivity substitute = (ClassAlbumEditNameActivity)target;
    substitute.mCurrentID = substitute.getIntent().getStringExtra("id");
    substitute.mCurrentName = substitute.getIntent().getStringExtra("name");
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    substitute.mUrl = substitute.getIntent().getStringExtra("url");
    substitute.mGradeId = substitute.getIntent().getStringExtra("grade_id");
    substitute.mClassId = substitute.getIntent().getStringExtra("classes_id");
    substitute.mMediaType = substitute.getIntent().getIntExtra("album_media_type", substitute.mMediaType);
  }
}
