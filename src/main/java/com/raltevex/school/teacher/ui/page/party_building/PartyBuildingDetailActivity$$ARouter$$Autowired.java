/*
 * Fills PartyBuildingDetailActivity's routed fields from its launch Intent. The "id" extra goes
 * into activityId, and the "status" int goes into mStatus; when that extra is absent, mStatus
 * keeps its current value, initially -1.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartyBuildingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartyBuildingDetailActivity substitute = (PartyBuildingDetailActivity)target;
    substitute.activityId = substitute.getIntent().getStringExtra("id");
    substitute.mStatus = substitute.getIntent().getIntExtra("status", substitute.mStatus);
  }
}
