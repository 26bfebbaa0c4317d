/*
 * Fills the detail activity's routed fields from its launching Intent, putting the "id" extra in
 * mOfficeId and the "type" extra in mOfficePageType.
 */
package com.raltevex.school.teacher.ui.page.party_building.building_office;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartyBuildingOfficeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartyBuildingOfficeDetailActivity substitute = (PartyBuildingOfficeDetailActivity)target;
    substitute.mOfficeId = substitute.getIntent().getStringExtra("id");
    // getIntExtra falls back to the field's current value, so a missing "type" extra leaves
    // mOfficePageType as it was.
    substitute.mOfficePageType = substitute.getIntent().getIntExtra("type", substitute.mOfficePageType);
  }
}
