/*
 * List fragment whose adapter is a PartyBuildingActivityInformationListAdapter created with null
 * data. It loads no data, ignores item clicks and supplies no presenter, and getBundle returns a
 * new empty Bundle for callers that build its arguments.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.ui.adapter.PartyBuildingActivityInformationListAdapter;

public class PartyBuildingActivityInformationListFramgent extends BaseListFragment{

  public static Bundle getBundle() {
    return new Bundle();
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    return new PartyBuildingActivityInformationListAdapter(null);
  }

  @Override
  public void getData() {

  }

  @Override
  public void itemClick(BaseQuickAdapter adapter, View view, int position) {
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }
}
