/*
 * Hub screen for the party building section. It makes up to three entry labels visible according
 * to the integer codes in mPerList, and each entry handler navigates by route path to a
 * sub-screen. mPerList arrives through the "list" intent extra and is passed on to the office
 * screen.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;

import java.util.ArrayList;

@Route(path = "/app/PartyBuildingActivity")
public class PartyBuildingActivity extends BaseActivity{
  @BindView(R.id.tv_title_back) TextView tvTitleName;
  @BindView(R.id.tv_learning_platform) TextView mLearningPlatform;
  @BindView(R.id.tv_activity_information) TextView mActivityInformation;
  @BindView(R.id.tv_party_building_office) TextView mPartyBuildingOffice;

  @Autowired(name = "list")
  ArrayList<Integer> mPerList;

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_party_building;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // A null or empty list becomes an empty list, so the loop below runs zero times and none of
    // the visible calls happens.
    if (CommonUtils.isEmpty(mPerList)) {
      mPerList = new ArrayList<>();
    }
    tvTitleName.setText(getString(R.string.party_building));
    for (Integer o : mPerList) {
      switch (o) {
        case 16:
          //学习平台
          visible(mLearningPlatform);
          break;
        case 17:
          //活动信息
          visible(mActivityInformation);
          break;
        case 18:
          //党建办公
          visible(mPartyBuildingOffice);
          break;
        // Codes other than 16, 17 and 18 are ignored. For example, [16, 18, 5] makes the learning
        // platform and office entries visible and skips 5.
        default:
      }
    }
  }

  public void learn(View view) {
    ARouter.getInstance().build("/app/LearningPlatformActivity").navigation();
  }

  public void information(View view) {
    ARouter.getInstance().build("/app/ActivityListActivity").navigation();
  }

  public void office(View view) {
    // Passes a copy of mPerList, so the office screen receives the same codes without sharing this
    // list object.
    ARouter.getInstance().build("/app/PartyBuildingOfficeActivity").
            withIntegerArrayList("list", new ArrayList<>(mPerList))
            .navigation();
  }
}
