/*
 * Screen with a two-segment tab bar that swaps NotEnrollFragment and EnrollFragment in and out of
 * R.id.fl_container. initView builds the fragment list, labels the tabs from mTbTitle, and selects
 * tab 0 and shows its fragment before it registers the tab listener, so the first page appears
 * without any selection event. Each later selection shows the fragment at the same index, and when
 * that fragment is an OfficeFragment its page type is stored in mCurPageIndex. The loading
 * callbacks from the view contract use the base class's running dialog.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.ui.contract.party_building.PartyBuildingActivityInformationContract;
import com.raltevex.school.teacher.ui.page.office.OfficeFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/PartyBuildingActivityInformationActivity")
public class PartyBuildingActivityInformationActivity
        extends MvpActivity<PartyBuildingActivityInformationContract.Presenter, PartyBuildingActivityInformationContract.MvpView>
        implements PartyBuildingActivityInformationContract.MvpView {

  @BindView(R.id.stl_tab)
  SegmentTabLayout mStlTab;

  /**
   * Tab labels, whose order must match the fragment order in mFragments because the selected
   * position indexes both.
   */
  private String[] mTbTitle = {"未报名", "已报名"};
  private int mCurPageIndex;

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_party_building_activity_information;
  }

  @Override
  protected PartyBuildingActivityInformationContract.Presenter createPresenter() {
    return null;
  }

  private List<Fragment> mFragments = new ArrayList<>();

  @Override
  protected void initView(Bundle savedInstanceState) {
    initUi();
  }

  private void initUi() {
    // Index 0 is NotEnrollFragment and index 1 is EnrollFragment. The tab selector and
    // switchFromPosition both rely on this order.
    mFragments.add(new NotEnrollFragment());
    mFragments.add(new EnrollFragment());

    mStlTab.setTabData(mTbTitle);
    // The listener is attached only after this, so selecting tab 0 here cannot trigger it;
    // switchFromPosition(0) is therefore called directly to show the first page.
    mStlTab.setCurrentTab(0);
    switchFromPosition(0);
    mStlTab.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        switchFromPosition(position);
        // The current fragment is cast to OfficeFragment only when it is one. The two fragments
        // added above are EnrollFragment and NotEnrollFragment, which may not be OfficeFragment
        // subtypes.
        Fragment current = getCurrentFragment();
        if (current instanceof OfficeFragment) {
          mCurPageIndex = ((OfficeFragment) current).getPageType();
        }

      }

      @Override
      public void onTabReselect(int position) {

      }
    });
  }

  private void switchFromPosition(int position) {
    // The position comes from the two-tab bar and is 0 or 1; any other value would make List.get
    // throw.
    switchFragment(mFragments.get(position));
  }

  @Override
  public void showLoading() {
    showRunningDialog();
  }

  @Override
  public void hideLoading() {
    dismissRunningDialog();
  }

  private void switchFragment(Fragment fragment) {
      // A null fragment is ignored instead of being handed to the container swap and commit.
      if (fragment == null) return;
      switchFragment(R.id.fl_container, fragment).commit();
  }

  @Override
  protected boolean getNeedEventBus() {
    return true;
  }
}
