/*
 * Shows a teacher's score report for one examination as a row of tabs over a ViewPager. initView
 * sets the title and asks the presenter for data by exam id, and the presenter answers through
 * doSuc or doFail. doSuc keeps the returned map and makes a tab for each key. initViewPager then
 * builds one SituationInfoFragment per key in the same order, so tab index and page index match.
 * selectTab restyles the tabs, and both tab clicks and page swipes call it so the two stay in
 * step.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.widget.NewItemText;
import com.raltevex.school.teacher.data.entity.ClassSituationEntity;
import com.raltevex.school.teacher.ui.contract.learning_report.PerformanceReportTeacherContract;
import com.raltevex.school.teacher.ui.presenter.learning_report.PerformanceReportTeacherPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 成绩报告
 */
@Route(path = "/app/SituationInfoByTeacherActivity")
public class SituationInfoByTeacherActivity extends MvpActivity<PerformanceReportTeacherContract.Presenter, PerformanceReportTeacherContract.MvpView> implements PerformanceReportTeacherContract.MvpView {

    @Autowired(name = "title")
    String title;

    @Autowired(name = "key")
    String identity;

    @Autowired(name = "id")
    String examinationId;

    @Autowired(name = "json")
    String coursesJson;

    @Autowired(name = "type")
    int mType;

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;

    @BindView(R.id.ll_situation_info_tab)
    LinearLayout mLlSituationTab;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Tab titles in the map's key-set order; index i here is tab tag i and pager page i.
     */
    private List<String> mTabTitle;

    /**
     * Per-tab score lists, keyed by the same strings as mTabTitle; each value becomes one
     * fragment's data.
     */
    private Map<String, List<ClassSituationEntity>> mSituationData;

    /**
     * Text views of the built tabs, in tab order, which selectTab walks; it stays empty when there
     * is one entry, so selectTab then changes nothing.
     */
    private List<NewItemText> mTabTitleViews;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_situation_info_by_teacher;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(title + "成绩报告");
        // Clears the tab row so it holds only the tabs built in doSuc.
        mLlSituationTab.removeAllViews();
        // Created before the request is made because doSuc appends to these lists.
        mTabTitle = new ArrayList<>();
        mTabTitleViews = new ArrayList<>();

        mvpPresenter.findTeacherClassCourseByExamId(this, examinationId);

    }

    @Override
    protected PerformanceReportTeacherContract.Presenter createPresenter() {
        return new PerformanceReportTeacherPresenter();
    }

    @Override
    public void doFail(Throwable error) {
        defOnError(error);
    }

    @Override
    public void doSuc(Map<String, List<ClassSituationEntity>> data) {
        // With no data, the tab row is hidden and no pager adapter is set.
        if (data == null) {
            gone(mLlSituationTab);
        } else {
            mSituationData = data;
            // The key-set order fixed here decides the order of both the tabs and the pages.
            mTabTitle.addAll(mSituationData.keySet());

            // With a single entry, the tab row is hidden and no tab views are made, but
            // initViewPager below still builds that one page.
            if (data.size() == 1) {
                gone(mLlSituationTab);
            } else {

                // Reached only for an empty map: it puts an empty-state view in the tab row and
                // returns before initViewPager, so the pager gets no adapter.
                if (mTabTitle.isEmpty()) {
                    EmptyView emptyView = new EmptyView(this, R.mipmap.bg_empty_nocontent, "无成绩内容");
                    LinearLayout.LayoutParams emptyLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    emptyLp.topMargin = DisplayUtil.dip2px(SituationInfoByTeacherActivity.this, 100);
                    mLlSituationTab.addView(emptyView, emptyLp);
                    return;
                }

                for (int i = 0; i < mTabTitle.size(); i++) {
                    String title = mTabTitle.get(i);

                    FrameLayout top = new FrameLayout(this);
                    LinearLayout.LayoutParams tcLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // A weight of 1 on every tab splits the row width evenly, for example a third
                    // each for three tabs.
                    tcLp.weight = 1;

                    NewItemText newItemText = new NewItemText(this);
                    FrameLayout.LayoutParams ncLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ncLp.gravity = Gravity.CENTER;
                    newItemText.setRightIconShow(false);
                    newItemText.showBottomLine(false);
                    newItemText.setText(title);

                    top.addView(newItemText, ncLp);

                    // The tag stores the tab index so the click lambda can read which page to
                    // show.
                    top.setTag(i);

                    top.setOnClickListener(v -> {
                        int page = (int) v.getTag();
                        // selectTab is called here as well as from the pager listener. Repeating
                        // it is harmless because it only sets styling state.
                        viewPager.setCurrentItem(page);
                        selectTab(page);
                    });

                    mLlSituationTab.addView(top, tcLp);

                    mTabTitleViews.add(newItemText);
                }

                // Marks the first tab to match the pager's starting page 0.
                selectTab(0);
            }

            initViewPager();
        }
    }

    private void initViewPager() {
        // One page per tab title; page i gets the list stored under title i.
        int size = mTabTitle.size();
        Class clazz[] = new Class[size];
        Bundle bundles[] = new Bundle[size];
        for (int i = 0; i < size; i++) {
            clazz[i] = SituationInfoFragment.class;
            // The cast is needed because getBundle stores the list as Serializable. The map's
            // values must therefore be ArrayList instances, or this throws ClassCastException.
            bundles[i] = SituationInfoFragment.getBundle((ArrayList<ClassSituationEntity>) mSituationData.get(mTabTitle.get(i)), identity, examinationId, coursesJson, mType);
        }
        MFragmentPagerAdapter adapter = new MFragmentPagerAdapter(getSupportFragmentManager(), clazz, bundles);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page's fragment alive once created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(size);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab styling in step when the user swipes between pages.
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * The tab at page becomes bold, underlined and title_color, and all others become plain
     * text_gray. A page outside the range leaves every tab unselected.
     */
    private void selectTab(int page) {
        for (int i = 0; i < mTabTitleViews.size(); i++) {
            NewItemText newItemText = mTabTitleViews.get(i);
            if (i == page) {
                newItemText.setSelect(true);
                newItemText.setTextBold(true);
                newItemText.showBottomLine(true);
                newItemText.setTextColor(getResources().getColor(R.color.title_color));
            } else {
                newItemText.setSelect(false);
                newItemText.setTextBold(false);
                newItemText.showBottomLine(false);
                newItemText.setTextColor(getResources().getColor(R.color.text_gray));
            }
        }
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    protected PerformanceReportTeacherContract.MvpView getMvpView() {
        return this;
    }
}
