/*
 * Hosts a row of tab buttons over a ViewPager of office-document list pages, one page for each
 * permission code 19, 20 or 21 found in the list given to the constructor. initView keeps those
 * codes in order in mTypeList and adds one button per kept code, so the button index, the
 * mTypeList index and the pager position all match; initViewPager then builds one list page per
 * entry. Button clicks move the pager, and the pager listener updates button selection, mPosition
 * and the add button's visibility, and posts an OfficeDropEvent carrying the page's type. Every
 * resume asks the presenter for red-dot flags, which setDocRedDot shows on the matching buttons,
 * and every resume after the first also refreshes the current list page.
 */
package com.raltevex.school.teacher.ui.page.party_building.building_office;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.widget.FloatLayout;
import com.raltevex.school.teacher.data.entity.OfficeDocDot;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.data.entity.event.OfficeDropEvent;
import com.raltevex.school.teacher.ui.contract.party_building.office.PartyBuildingOfficeContract;
import com.raltevex.school.teacher.ui.presenter.party_building.office.PartyBuildingOfficePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lint's fragment-constructor check is suppressed because the permission list arrives through a
 * constructor argument.
 */
@SuppressLint("ValidFragment")
public class PartyBuildingOfficeFragment extends MvpFragment<PartyBuildingOfficeContract.Presenter, PartyBuildingOfficeContract.MvpView> implements PartyBuildingOfficeContract.MvpView {


    @BindView(R.id.ll_office_top_buttons)
    LinearLayout mLlTopButtons;
    @BindView(R.id.vp_office_container)
    ViewPager mViewPager;
    @BindView(R.id.fl_office_add)
    FloatLayout mViewAdd;
    @BindView(R.id.tv_null_perm)
    View mTvNullPerm;

    private MFragmentPagerAdapter mFragmentPagerAdapter;
    /**
     * Permission codes from the constructor; only 19, 20 and 21 produce tabs, and all others are
     * skipped.
     */
    private List<Integer> mPerList;
    /**
     * Codes kept from mPerList in their original order; entry i belongs to top button i and to
     * pager page i.
     */
    private List<Integer> mTypeList;
    /**
     * Type code of the page now shown; it decides whether the add button is visible.
     */
    private int mDetailPageType;
    /**
     * Start page chosen through setPage; it is read only in initViewPager, so setPage has to be
     * called before the view is built.
     */
    private int mPage;
    /**
     * Index of the current page, written by button clicks and page selection and read by onResume
     * to pick the page to refresh.
     */
    private int mPosition;
    /**
     * True from initView until the end of the first onResume, so that first resume skips the list
     * refresh.
     */
    private boolean mFirst;


    /**
     * perList must not be null, because initView iterates it.
     */
    public PartyBuildingOfficeFragment(List<Integer> perList) {
        this.mPerList = perList;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_office;
    }

    @Override
    protected PartyBuildingOfficeContract.Presenter createPresenter() {
        return new PartyBuildingOfficePresenter();
    }

    @Override
    protected PartyBuildingOfficeContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected void initView(View rootView) {
        mTypeList = new ArrayList<>();
        ((TextView) mViewAdd.getChildAt(0)).setText("发收文");
        // Example: [19, 5, 21] gives two buttons and mTypeList [19, 21], and code 5 is dropped; a
        // repeated code gives a repeated tab and page.
        for (Integer type : mPerList) {
            switch (type) {
                case 19:
                    addTopButton("我发起的");
                    mTypeList.add(type);
                    break;
                case 20:
                    addTopButton("我批阅的");
                    mTypeList.add(type);
                    break;
                case 21:
                    addTopButton("我接收的");
                    mTypeList.add(type);
                    break;
                default:
                    break;
            }
        }
        // The first button is only marked selected when at least one code was kept.
        if (mLlTopButtons.getChildCount() > 0) {
            mLlTopButtons.getChildAt(0).setSelected(true);
        }
        initViewPager();
        mFirst = true;
        mViewAdd.setOnClickView(view -> {
            ARouter.getInstance().build("/app/EditPartyBuildingOfficeActivity").navigation();
        });
    }

    private void addTopButton(String buttonStr) {
        // Inflated without a parent; the layout params are supplied by addView below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_office_top_button, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Zero width with weight 1 splits the row evenly between the buttons; the 22dp side
        // margins are converted to pixels first.
        layoutParams.width = 0;
        layoutParams.weight = 1;
        layoutParams.leftMargin = DisplayUtil.dip2px(getContext(), 22);
        layoutParams.rightMargin = DisplayUtil.dip2px(getContext(), 22);
        ((TextView) view.findViewById(R.id.tv_office_top_txt)).setText(buttonStr);
        // The tag is the child count before this button is added, which is this button's own
        // index; the third button gets tag 2 and opens page 2.
        view.setTag(mLlTopButtons.getChildCount());
        view.setOnClickListener(v -> {
            // The index comes back from the tag's string form; moving the pager is what updates
            // the button selection, through onPageSelected.
            int position = Integer.valueOf(v.getTag().toString());
            mPosition = position;
            mViewPager.setCurrentItem(position);
        });
        mLlTopButtons.addView(view, layoutParams);
    }

    private void getData() {
        // The presenter reports the result through setDocRedDot.
        mvpPresenter.getDocRedDot();
    }

    @Override
    public void doSucDoc(String mDataInfo) {

    }

    @Override
    public void doSuc(List<OfficeEntity> mDataInfo) {
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setDocRedDot(OfficeDocDot docDot) {
        // With no tabs there are no buttons to mark.
        if (mTypeList.size() == 0) {
            return;
        }
        // Index i addresses both mTypeList and button i, since both were built in the same loop.
        for (int i = 0; i < mTypeList.size(); i++) {
            boolean b = false;
            switch (mTypeList.get(i)) {
                case 19:
                    b = docDot.isDoc();
                    break;
                case 20:
                    b = docDot.isDocLeader();
                    break;
                case 21:
                    b = docDot.isDocManagement();
                    break;
                default:
                    break;
            }
            // Each button is a FrameLayout whose second child is the dot. Example: types [20, 21]
            // with the leader flag true and the management flag false show the dot on the first
            // button and hide it on the second.
            if (b) {
                ((FrameLayout) mLlTopButtons.getChildAt(i)).getChildAt(1).setVisibility(View.VISIBLE);
            } else {
                ((FrameLayout) mLlTopButtons.getChildAt(i)).getChildAt(1).setVisibility(View.GONE);
            }
        }
    }

    /**
     * position must be a valid index into mTypeList.
     */
    private void setPageType(int position) {
        mDetailPageType = (mTypeList.get(position));
        // The add button shows only on a page whose type is 19 or 7.
        if (mDetailPageType == 19 || mDetailPageType == 7) {
            mViewAdd.setVisibility(View.VISIBLE);
        } else {
            mViewAdd.setVisibility(View.GONE);
        }
        // Subscribers receive the type of the page that was just selected.
        EventBus.getDefault().post(new OfficeDropEvent(mDetailPageType));
    }

    private void initViewPager() {
        int size = mTypeList.size();
        // Without any permitted type, the tabs and pager are hidden, the no-permission view is
        // shown, and no adapter is created.
        if (size == 0) {
            mLlTopButtons.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mTvNullPerm.setVisibility(View.VISIBLE);
            return;
        }
        // Parallel arrays: for each page, a bundle carrying its type, the list fragment class and
        // an empty title.
        Bundle[] bundles = new Bundle[size];
        Class[] clzz = new Class[size];
        String[] strings = new String[size];
        for (int i = 0; i < size; i++) {
            bundles[i] = PartyBuildingOfficeListFragment.getBundle(mTypeList.get(i));
            clzz[i] = PartyBuildingOfficeListFragment.class;
            strings[i] = "";
        }
        // The add button's starting state is set for page 0 here, and no OfficeDropEvent is posted
        // for it.
        mDetailPageType = (mTypeList.get(0));
        if (mDetailPageType == 19 || mDetailPageType == 7) {
            mViewAdd.setVisibility(View.VISIBLE);
        } else {
            mViewAdd.setVisibility(View.GONE);
        }
        mFragmentPagerAdapter = new MFragmentPagerAdapter(getChildFragmentManager(), clzz, strings, bundles);
        mViewPager.setAdapter(mFragmentPagerAdapter);
        // Keeping every page alive lets onResume fetch the current one from the adapter and
        // refresh it.
        mViewPager.setOffscreenPageLimit(size);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the button at the new position stays selected.
                for (int i = 0; i < mLlTopButtons.getChildCount(); i++) {
                    mLlTopButtons.getChildAt(i).setSelected(position == i);
                }
                mPosition = position;
                setPageType(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens the page given to setPage; the default of 0 leaves the first page showing.
        mViewPager.setCurrentItem(mPage);
    }

    /**
     * Only takes effect if called before initView runs.
     */
    public void setPage(int page) {
        this.mPage = page;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Red dots are reloaded on every resume, including the first.
        getData();
        // On later resumes the visible list is reloaded; the page's fragment is looked up through
        // the adapter, and this relies on mPosition tracking the current page.
        if (!mFirst) {
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            if (!CommonUtils.isEmpty(fragmentList)) {
                ((PartyBuildingOfficeListFragment) mFragmentPagerAdapter.instantiateItem(mViewPager, mPosition)).refresh();
            }
        }
        // Cleared after the first resume, so every later resume refreshes the current page.
        mFirst = false;
    }


}
