/*
 * Reads the day-detail activity's "title" string extra and its "object" extra, cast to the
 * attendance clock entity, into that activity's fields.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StatisticsNumberDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StatisticsNumberDetailsActivity substitute = (StatisticsNumberDetailsActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // initView dereferences this field at once with no null check, so the "object" extra is
    // required for this route.
    substitute.attendanceClockEntity = (com.raltevex.school.teacher.data.entity.AttendanceClockEntity)substitute.getIntent().getSerializableExtra("object");
  }
}
