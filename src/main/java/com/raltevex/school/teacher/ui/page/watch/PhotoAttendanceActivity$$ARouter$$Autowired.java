/*
 * Fills six duty fields of PhotoAttendanceActivity from the Intent that launched it. inject reads
 * each value as a string extra under the key given by that field's Autowired name. An extra that
 * is absent leaves its field null. The fields hold these values only after inject has been called.
 */
package com.raltevex.school.teacher.ui.page.watch;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoAttendanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoAttendanceActivity substitute = (PhotoAttendanceActivity)target;
    // The key "id" fills attendanceId, following the annotation name rather than the field name.
    substitute.attendanceId = substitute.getIntent().getStringExtra("id");
    substitute.dutyStart = substitute.getIntent().getStringExtra("duty_start");
    substitute.dutyEnd = substitute.getIntent().getStringExtra("duty_end");
    substitute.dutyDate = substitute.getIntent().getStringExtra("duty_date");
    substitute.punchLater = substitute.getIntent().getStringExtra("punch_later");
    substitute.dutyPlace = substitute.getIntent().getStringExtra("duty_place");
  }
}
