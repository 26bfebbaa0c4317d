/*
 * Copies the serializable intent extra keyed "object" into
 * RecordingMiniLessonActivity.miniLessonVideoEntity when ARouter injects into that activity.
 */
package com.raltevex.school.teacher.minilesson.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;

public class RecordingMiniLessonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordingMiniLessonActivity substitute = (RecordingMiniLessonActivity)target;
    // The field stays null when the extra is absent, and a stored object of another type makes the
    // cast throw ClassCastException.
    substitute.miniLessonVideoEntity = (MiniLessonVideoEntity)substitute.getIntent().getSerializableExtra("object");
  }
}
