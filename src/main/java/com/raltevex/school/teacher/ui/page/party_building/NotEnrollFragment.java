/*
 * Fragment for the first tab of PartyBuildingActivityInformationActivity; it returns 0 as its
 * layout id and null as its presenter, and initView does nothing.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.view.View;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.MvpFragment;

public class NotEnrollFragment extends MvpFragment {

  @Override
  protected int getLayoutResID() {
    return 0;
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected void initView(View view) {

  }
}
