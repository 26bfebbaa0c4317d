/*
 * Shows study categories as swipeable tabs, with one PlatFormChildFragment list per tab. initView
 * asks the presenter for categories, and the result comes back through doSuccess. doSuccess builds
 * title and id arrays with an extra leading entry and passes them to initListener, which creates
 * the child fragments, the pager adapter and the tab views. This fragment's own title is passed to
 * each child as its state.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.data.entity.PlatformDetails;
import com.raltevex.school.teacher.data.entity.PlatformDetailsEntity;
import com.raltevex.school.teacher.data.entity.SelectListEntity;
import com.raltevex.school.teacher.ui.contract.party_building.LearningPlatformContract;
import com.raltevex.school.teacher.ui.presenter.party_building.LearningPlatformPresenter;

import java.util.ArrayList;
import java.util.List;

/*
 * 按分类动态生成 tab，每个 tab 对应一个 PlatFormChildFragment。
 */
public class PlatFormFragment extends MvpFragment<LearningPlatformContract.Presenter, LearningPlatformContract.MvpView> implements LearningPlatformContract.MvpView {


    @BindView(R.id.tab_title)
    TabLayout mCtlTab;
    @BindView(R.id.vp_platform_container)
    ViewPager mViewPager;
    /**
     * Parallel arrays: index 0 is the 全部 entry and index k+1 is category k.
     */
    private String[] mTitles, mIds;
    /**
     * Filled in initListener; the pager adapter returns these prebuilt instances rather than
     * creating pages on demand.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String mTitle = "";

    public static PlatFormFragment getInstance(String title) {
        PlatFormFragment instance = new PlatFormFragment();
        instance.mTitle = title;
        return instance;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_plat_form;
    }

    @Override
    protected void initView(View fragmentView) {
        mvpPresenter.getLearningPlatformContract();
    }

    private void initListener(final String[] titles, final String[] ids) {

        for (String s : ids) {
            // Each child gets the category id as its mTitle and this fragment's title as its
            // state.
            mFragments.add(PlatFormChildFragment.getInstance(s, mTitle));
        }
        // setupWithViewPager is called before the adapter is set; the loop below then puts a custom
        // view on each tab, adding a tab only where one is missing.
        mCtlTab.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public int getCount() {
                // The count comes from titles; mFragments gets one entry per id and ids has the
                // same length, so positions match.
                return titles.length;
            }
        });
        if (titles.length > 0) {
            for (int k = 0; k < titles.length; k++) {
                // Adds a tab only if the pager link has not already made one at this position, so
                // tab k exists before getTabAt is called.
                if (mCtlTab.getTabCount() <= k) {
                    mCtlTab.addTab(mCtlTab.newTab());
                }
                TabLayout.Tab tab = mCtlTab.getTabAt(k);
                if (tab != null) {
                    tab.setCustomView(R.layout.tab_layout);
                    TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_txt);
                    tvTitle.setText(titles[k]);
                }
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected LearningPlatformContract.Presenter createPresenter() {
        return new LearningPlatformPresenter();
    }

    @Override
    public void setAll(List<PlatformDetailsEntity.Bean> platformDetails, int pageIndex) {

    }

    @Override
    public void setSelectList(List<SelectListEntity> platformDetails, int pageIndex) {

    }

    @Override
    public void doSuccess(List<PlatformDetails> platformDetails) {
        // One slot more than the category count, for the 全部 entry; two categories give three tabs.
        mTitles = new String[platformDetails.size() + 1];
        mIds = new String[platformDetails.size() + 1];
        if (platformDetails.size() == 0) {
            // With no categories, the single 全部 tab gets id "", which the child passes on
            // unchanged rather than as null.
            mTitles[0] = "全部";
            mIds[0] = "";
        } else {
            for (int k = 0; k < platformDetails.size(); k++) {
                // Index 0 is rewritten on every pass with the same values; the id "全部" makes the
                // child query with no category.
                mTitles[0] = "全部";
                mIds[0] = "全部";

                mIds[k + 1] = platformDetails.get(k).getId();
                mTitles[k + 1] = platformDetails.get(k).getClassifyName();
            }
        }
        initListener(mTitles, mIds);
    }

    @Override
    public void doFail(Throwable error) {
        defOnError(error);
    }
}
