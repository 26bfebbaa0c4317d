/*
 * Fills the clock-category activity's fields from its launch extras. "clock_type" and "title" are
 * read as strings, and "object" is cast to the month statistics entity.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StatisticsNumberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StatisticsNumberActivity substitute = (StatisticsNumberActivity)target;
    // An absent string extra leaves this field null. initView switches on clockType when the
    // entity is present, so "clock_type" must come with "object".
    substitute.clockType = substitute.getIntent().getStringExtra("clock_type");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.monthStatisticsEntity = (com.raltevex.school.teacher.data.entity.MonthStatisticsEntity)substitute.getIntent().getSerializableExtra("object");
  }
}
