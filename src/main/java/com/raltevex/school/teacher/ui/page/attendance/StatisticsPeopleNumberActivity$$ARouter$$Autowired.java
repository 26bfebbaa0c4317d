/*
 * Copies the launching Intent's extras into the route-injected fields of
 * StatisticsPeopleNumberActivity when ARouter calls inject with that activity as target.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.data.entity.PersonageStatisticsEntity;

public class StatisticsPeopleNumberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StatisticsPeopleNumberActivity substitute = (StatisticsPeopleNumberActivity)target;
    substitute.clockType = substitute.getIntent().getStringExtra("clock_type");
    substitute.personageStatisticsEntity = (com.raltevex.school.teacher.data.entity.PersonageStatisticsEntity)substitute.getIntent().getSerializableExtra("object");
    // The field's current value is the default, so a missing "type" extra leaves type unchanged (0
    // unless set earlier).
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
