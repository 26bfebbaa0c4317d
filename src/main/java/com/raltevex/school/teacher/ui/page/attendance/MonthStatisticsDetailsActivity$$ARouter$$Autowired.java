/*
 * Fills a MonthStatisticsDetailsActivity's two routed fields from the extras of the Intent that
 * launched it, under the keys "object" and "clock_type", so both must be in place before the
 * activity reads them.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.data.entity.MonthStatisticsEntity;

public class MonthStatisticsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MonthStatisticsDetailsActivity substitute = (MonthStatisticsDetailsActivity)target;
    // getSerializableExtra returns null when "object" is absent, and the cast lets that null
    // through into the field.
    substitute.monthStatisticsEntity = (com.raltevex.school.teacher.data.entity.MonthStatisticsEntity) substitute.getIntent().getSerializableExtra("object");
    // Left null when no "clock_type" extra was sent.
    substitute.clockType = substitute.getIntent().getStringExtra("clock_type");
  }
}
