/*
 * When inject is called, fills PartyBuildingActivity's mPerList from the launching intent's "list"
 * extra and casts the serializable value to an ArrayList of Integer. A missing extra leaves
 * mPerList null, and the activity's initView then replaces it with an empty list.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PartyBuildingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartyBuildingActivity substitute = (PartyBuildingActivity)target;
    substitute.mPerList = (ArrayList<Integer>)substitute.getIntent().getSerializableExtra("list");
  }
}
