/*
 * Copies the launch intent's extras into TodayStatisticsPeopleNumberActivity: the serializable
 * "object" extra becomes todayStatisticsEntity, and the "num" and "type" strings become
 * punchNumber and type, matching the names in the activity's @Autowired annotations.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.data.entity.TodayStatisticsEntity;

public class TodayStatisticsPeopleNumberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TodayStatisticsPeopleNumberActivity substitute = (TodayStatisticsPeopleNumberActivity)target;
    // The cast assumes the sender put a TodayStatisticsEntity under "object"; any other
    // serializable type throws ClassCastException here.
    substitute.todayStatisticsEntity = (TodayStatisticsEntity) substitute.getIntent().getSerializableExtra("object");
    substitute.punchNumber = substitute.getIntent().getStringExtra("num");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
