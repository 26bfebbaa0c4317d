/*
 * Fills PartyBuildingOfficeActivity's autowired fields from its launching Intent, reading "list"
 * as a serializable extra and "page" as an int.
 */
package com.raltevex.school.teacher.ui.page.party_building.building_office;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PartyBuildingOfficeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartyBuildingOfficeActivity substitute = (PartyBuildingOfficeActivity)target;
    // The cast is unchecked and gives null when the extra is absent; initView() then substitutes
    // its default list.
    substitute.mPerList = (ArrayList) substitute.getIntent().getSerializableExtra("list");
    // A missing "page" extra keeps mPage at its current value, 0 for an uninitialised int.
    substitute.mPage = substitute.getIntent().getIntExtra("page", substitute.mPage);
  }
}
