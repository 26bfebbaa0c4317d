/*
 * Shows a row of tab buttons above a ViewPager, with one OfficeListFragment page per permission
 * code in the list it is given. Page type 1 keeps only codes 4, 5 and 6, and any other page type
 * keeps 7, 8 and 9. mTypeList holds the kept codes in order, so list index, tab index and page
 * index all match. Choosing a page updates the tab highlight, shows the add button only for codes
 * 4 and 7, and posts an OfficeDropEvent. Each onResume asks the presenter for red-dot data, which
 * returns through setDocRedDot or setWritingRedDot, and after the first resume it also refreshes
 * the current page.
 */
package com.raltevex.school.teacher.ui.page.office;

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
import com.raltevex.school.teacher.data.entity.OfficeTitleDot;
import com.raltevex.school.teacher.data.entity.OfficeWritingDot;
import com.raltevex.school.teacher.data.entity.event.OfficeDropEvent;
import com.raltevex.school.teacher.ui.contract.office.OfficeContract;
import com.raltevex.school.teacher.ui.presenter.office.OfficePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 公文
 */
@SuppressLint("ValidFragment")
public class OfficeFragment extends MvpFragment<OfficeContract.Presenter, OfficeContract.MvpView> implements OfficeContract.MvpView {

    @BindView(R.id.ll_office_top_buttons)
    LinearLayout mLlTopButtons;
    @BindView(R.id.vp_office_container)
    ViewPager mViewPager;
    @BindView(R.id.fl_office_add)
    FloatLayout mViewAdd;
    /**
     * Shown in place of the tabs and pager when no permission code is kept.
     */
    @BindView(R.id.tv_null_perm)
    View mTvNullPerm;
    private MFragmentPagerAdapter mFragmentPagerAdapter;
    /**
     * A value of 1 (TYPE_GET) selects codes 4–6 and the doc red-dot request; other values select
     * codes 7–9 and the writing request. It is also passed as "type" to the edit screen.
     */
    private int mPageType;
    private List<Integer> mPerList;


    /**
     * Index of the current page; onResume uses it to choose which child fragment to refresh.
     */
    private int mPosition;
    /**
     * Set true at the end of initView so the first onResume, which follows page creation, skips
     * the refresh.
     */
    private boolean mFirst;

    /**
     * Permission code of the current page, not the outer page type; getPageType returns it.
     */
    private int mDetailPageType;

    /**
     * TYPE_GET equals the literal 1 tested in initView, so tab building and the red-dot request
     * always take the same branch.
     */
    public static final int TYPE_GET = 1;
    public static final int TYPE_POST = 2;

    private List<Integer> mTypeList;

    /**
     * Keeps the list by reference; it is only read when initView builds the tabs.
     */
    public OfficeFragment(int pageType, List<Integer> perList) {
        this.mPageType = pageType;
        this.mPerList = perList;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_office;
    }

    @Override
    protected OfficeContract.Presenter createPresenter() {
        return new OfficePresenter();
    }

    @Override
    protected OfficeContract.MvpView getMvpView() {
        return this;
    }

    /**
     * Example: page type 2 with perList [9, 7, 3] gives the label "发文", the tabs "我接收的" and
     * "我发起的", and mTypeList [9, 7]. Code 3 matches no case and is dropped, and because the first
     * page has code 9 the add button is hidden. A null perList throws in the for-each loop.
     */
    @Override
    protected void initView(View view) {
        mTypeList = new ArrayList<>();
        if (mPageType == 1) {
            ((TextView) mViewAdd.getChildAt(0)).setText("发收文");
            for (Integer type : mPerList) {
                switch (type) {
                    case 4:
                        addTopButton("我发起的");
                        mTypeList.add(type);
                        break;
                    case 5:
                        addTopButton("我批阅的");
                        mTypeList.add(type);
                        break;
                    case 6:
                        addTopButton("我接收的");
                        mTypeList.add(type);
                        break;
                }
            }
        } else {
            ((TextView) mViewAdd.getChildAt(0)).setText("发文");
            for (Integer type : mPerList) {
                switch (type) {
                    case 7:
                        addTopButton("我发起的");
                        mTypeList.add(type);
                        break;
                    case 8:
                        addTopButton("我批阅的");
                        mTypeList.add(type);
                        break;
                    case 9:
                        addTopButton("我接收的");
                        mTypeList.add(type);
                        break;
                }
            }
        }
        // Sets the first tab by hand because the pager's listener does not report the page shown
        // at start.
        if (mLlTopButtons.getChildCount() > 0) {
            mLlTopButtons.getChildAt(0).setSelected(true);
        }
        initViewPager();
        mFirst = true;

        // Passes the outer page type, not the current page's code, to the edit screen.
        mViewAdd.setOnClickView(view1 -> ARouter.getInstance().build("/app/EditOfficeActivity").withInt("type", mPageType).navigation());
    }

    /**
     * 添加上方按钮
     */
    private void addTopButton(String txt) {
        // With a null parent the inflater ignores the item root's layout attributes, so the params
        // below are set explicitly.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_office_top_button, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Zero width with weight 1 makes every tab take an equal share of the row, with 22dp
        // margins on each side.
        params.width = 0;
        params.weight = 1;
        params.leftMargin = DisplayUtil.dip2px(getContext(), 22);
        params.rightMargin = DisplayUtil.dip2px(getContext(), 22);

        TextView textView = view.findViewById(R.id.tv_office_top_txt);
        textView.setText(txt);
        // Tags the tab with the child count before it is added, which is its index. The code is
        // appended to mTypeList straight after, so the tag also indexes that list; the third tab
        // gets tag 2.
        view.setTag(mLlTopButtons.getChildCount());
        view.setOnClickListener(v -> {
            int position = Integer.valueOf(v.getTag().toString());
            mPosition = position;
            // Switching pages triggers onPageSelected, which updates the highlight and the page
            // type; mPosition is set above as well.
            mViewPager.setCurrentItem(position);
        });
        mLlTopButtons.addView(view, params);
    }


    /**
     * 获取红点数据
     */
    private void getData() {
        // The result comes back through setDocRedDot or setWritingRedDot.
        if (mPageType == TYPE_GET) {
            mvpPresenter.getDocRedDot();
        } else {
            mvpPresenter.getWritingRedDot();
        }
    }

    /**
     * 设置页面类型
     */
    private void setPageType(int position) {
        // position must be a valid index into mTypeList.
        mDetailPageType = mTypeList.get(position);
        if (mDetailPageType == 4 || mDetailPageType == 7) {
            mViewAdd.setVisibility(View.VISIBLE);
        } else {
            mViewAdd.setVisibility(View.GONE);
        }

        // Tells EventBus subscribers which code is now showing.
        EventBus.getDefault().post(new OfficeDropEvent(mDetailPageType));
    }

    public int getPageType() {
        return mDetailPageType;
    }


    private void initViewPager() {
        int size = mTypeList.size();
        // With no kept code, no adapter is created and the notice is shown instead.
        if (size == 0) {
            mLlTopButtons.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mTvNullPerm.setVisibility(View.VISIBLE);
            return;
        }
        Bundle[] pageArr = new Bundle[size];
        Class[] classArr = new Class[size];
        String[] titleArr = new String[size];
        for (int i = 0; i < size; i++) {
            // Every page uses the same fragment class, with its code passed in the bundle from
            // getBundle.
            pageArr[i] = OfficeListFragment.getBundle(mTypeList.get(i));
            classArr[i] = OfficeListFragment.class;
            // Titles stay empty because the custom tab row shows the labels.
            titleArr[i] = "";
        }

        // Sets up the first page the way setPageType does, except that no OfficeDropEvent is
        // posted.
        mDetailPageType = mTypeList.get(0);
        if (mDetailPageType == 4 || mDetailPageType == 7) {
            mViewAdd.setVisibility(View.VISIBLE);
        } else {
            mViewAdd.setVisibility(View.GONE);
        }

        mFragmentPagerAdapter = new MFragmentPagerAdapter(getChildFragmentManager(), classArr, titleArr, pageArr);
        mViewPager.setAdapter(mFragmentPagerAdapter);
        // A limit equal to the page count keeps every page's fragment alive while swiping.
        mViewPager.setOffscreenPageLimit(size);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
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
    }

    /**
     * Loading, list, document and failure callbacks do nothing on this screen; only the two
     * red-dot callbacks change the UI.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doSuc(List<OfficeEntity> data) {

    }

    @Override
    public void doSucDoc(String url) {

    }

    @Override
    public void doFail(Throwable throwable) {

    }

    @Override
    public void setDocRedDot(OfficeDocDot data) {
        // Each tab's code picks one flag, and child 1 of the tab's FrameLayout is shown or hidden
        // to match. Codes outside 4–6 leave the flag false. Example: with mTypeList [4, 6], isDoc
        // true and isDocManagement false, the dot shows on tab 0 and is hidden on tab 1.
        if (mTypeList.size() == 0) {
            return;
        }
        for (int i = 0; i < mTypeList.size(); i++) {
            boolean hasUpdate = false;
            switch (mTypeList.get(i)) {
                case 4:
                    hasUpdate = data.isDoc();
                    break;
                case 5:
                    hasUpdate = data.isDocLeader();
                    break;
                case 6:
                    hasUpdate = data.isDocManagement();
                    break;
            }
            if (hasUpdate) {
                ((FrameLayout) mLlTopButtons.getChildAt(i)).getChildAt(1).setVisibility(View.VISIBLE);
            } else {
                ((FrameLayout) mLlTopButtons.getChildAt(i)).getChildAt(1).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Title dots are not shown on this screen.
     */
    @Override
    public void setTitleDot(OfficeTitleDot data) {

    }

    @Override
    public void setWritingRedDot(OfficeWritingDot data) {
        // Same as setDocRedDot, with codes 7–9 mapped to the writing flags.
        if (mTypeList.size() == 0) {
            return;
        }
        for (int i = 0; i < mTypeList.size(); i++) {
            boolean hasUpdate = false;
            switch (mTypeList.get(i)) {
                case 7:
                    hasUpdate = data.isWriting();
                    break;
                case 8:
                    hasUpdate = data.isWritingLeader();
                    break;
                case 9:
                    hasUpdate = data.isWritingManagement();
                    break;
            }

            if (hasUpdate) {
                ((FrameLayout) mLlTopButtons.getChildAt(i)).getChildAt(1).setVisibility(View.VISIBLE);
            } else {
                ((FrameLayout) mLlTopButtons.getChildAt(i)).getChildAt(1).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches red dots on every resume, including the first.
        getData();
        //刷新页面
        if (!mFirst) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            // The emptiness check skips the no-permission case, where no pages exist. Otherwise
            // the child fragment list is indexed by mPosition, so its order must match the
            // pager's.
            if (!CommonUtils.isEmpty(fragments)) {
                ((OfficeListFragment) fragments.get(mPosition)).refresh();
            }
        }
        mFirst = false;
    }
}
