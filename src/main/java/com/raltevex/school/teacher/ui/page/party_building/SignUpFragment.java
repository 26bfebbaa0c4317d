/*
 * Shows a tab strip over a ViewPager of ActivityListFragment pages, one page per tab, with tab and
 * page selection kept in step both ways. The "type" argument picks the tabs: NOT_SIGN_IN loads
 * activity categories through the presenter and builds the pages in getActivityTypesSuccess, while
 * any other value uses three fixed tabs built at once. mTabList, fragments and current are shared
 * state, and setData must run only after mTabList is filled. getCurrent gives callers the visible
 * page.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.data.entity.request.ActivityClassifyEntity;
import com.raltevex.school.teacher.ui.adapter.SignUpTabAdapter;
import com.raltevex.school.teacher.ui.contract.party_building.SignInContract;
import com.raltevex.school.teacher.ui.presenter.party_building.SignInPresenter;

import java.util.ArrayList;
import java.util.List;

public class SignUpFragment extends MvpFragment<SignInContract.Presenter, SignInContract.MvpView>
        implements SignInContract.MvpView {
    @BindView(R.id.rv_sign_up_tab)
    RecyclerView mRvTab;
    @BindView(R.id.vp_container)
    ViewPager vp;
    private SignUpTabAdapter mTabAdapter;
    private List<ItemEntity> mTabList = new ArrayList<>();
    private int mSignUpType;
    /**
     * Values for the "type" argument; only NOT_SIGN_IN is tested, so ALREADY_SIGN_IN or any other
     * value gets the fixed tabs.
     */
    public static int ALREADY_SIGN_IN = 1;//已签到
    public static int NOT_SIGN_IN = 2;//已报名待签到


    /**
     * The page now shown; null until setData runs, which for NOT_SIGN_IN means until the
     * categories arrive.
     */
    private ActivityListFragment current;

    private List<ActivityListFragment> fragments = new ArrayList<>();

    @Override
    protected SignInContract.Presenter createPresenter() {
        return new SignInPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_sign_up;
    }

    @Override
    protected void initView(View root) {
        // Bundle.getInt returns 0 for a missing key, which takes the fixed-tab branch.
        mSignUpType = getArguments().getInt("type");
        mTabAdapter = new SignUpTabAdapter(mTabList, mSignUpType);
        if (mSignUpType == NOT_SIGN_IN) {
            //已报名待签到
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRvTab.setLayoutManager(manager);
            mRvTab.setAdapter(mTabAdapter);
            // No pages are built here; setData waits for getActivityTypesSuccess, so if the
            // request fails the pager stays empty.
            mvpPresenter.getActivityTypes();
        } else {
            mTabList.add(new ItemEntity("2", "未开始"));
            mTabList.add(new ItemEntity("4", "进行中"));
            mTabList.add(new ItemEntity("5", "已结束"));
            // Each tab id is passed unchanged to its page as the "id" argument; the first tab
            // starts selected to match page 0.
            mTabList.get(0).setSelect(true);
            mRvTab.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mRvTab.setAdapter(mTabAdapter);

            // true sets isSignUp on these pages, while the category branch passes false.
            setData(true);
        }
        // Tab click marks only the tapped tab selected and moves the pager; when the page changes,
        // the pager's listener repeats the selection and updates current.
        mTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mTabList.size(); i++) {
                mTabList.get(i).setSelect(i == position);
            }
            adapter.notifyDataSetChanged();
            vp.setCurrentItem(position);
        });

    }

    /**
     * Builds one page per tab in mTabList order, so a page's index equals its tab's index; two
     * categories give three pages, page 0 being the empty-id "all" tab. mTabList must not be
     * empty, since current is taken from index 0.
     */
    private void setData(boolean show) {
        for (ItemEntity item:mTabList){
            ActivityListFragment fragment=new ActivityListFragment();
            Bundle bundle=new Bundle();
            bundle.putString("id",item.getId());
            bundle.putBoolean("isSignUp",show);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        current = fragments.get(0);

        vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Counted from mTabList; this matches fragments.size() because setData made one
                // page per tab.
                return mTabList.size();
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return mTabList.get(position).getName();
            }

            // pages are never destroyed so their state is kept
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps current and the highlighted tab in step when the user swipes rather than
                // taps.
                current = fragments.get(position);
                for (int i=0;i<mTabList.size();i++){
                    mTabList.get(i).setSelect(i==position);
                }
                mTabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        if (mTabAdapter!=null){
            mTabAdapter.notifyDataSetChanged();
        }
    }

    public ActivityListFragment getCurrent() {
        return current;
    }

    @Override
    public void getActivityTypesSuccess(List<ActivityClassifyEntity> list) {
        // The "all" tab with an empty id comes first, so the list is never empty when setData
        // reads index 0, even if no categories came back.
        mTabList.add(new ItemEntity("", "全部"));
        for (ActivityClassifyEntity s:list){
            mTabList.add(new ItemEntity(s.getId(), s.getClassifyName()));
        }
        mTabList.get(0).setSelect(true);
        mTabAdapter.notifyDataSetChanged();
        setData(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onFail(Throwable reason) {
        defOnError(reason);
    }

    @Override
    public void hideLoading() {

    }
}
