/*
 * Shows one exam's score report with one page per course. The course list arrives as JSON in an
 * intent extra and becomes a horizontal tab strip plus a ViewPager of ReportContentFragment pages.
 * A bottom bar of three buttons picks a mode for the current page. The tab strip and the pager
 * follow each other: a tab click moves the pager, and a page change reselects the tab. mPageMap
 * remembers each page's last mode so that it comes back when the page is revisited. mPageIds gives
 * the course id placed in the ReportEvent posted on each button click.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.data.entity.CourseEntity;
import com.raltevex.school.teacher.data.entity.event.ReportEvent;
import com.raltevex.school.teacher.ui.adapter.PerformanceReportTopAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/PerformanceReportActivity")
public class PerformanceReportActivity extends BaseActivity {


    /**
     * These fields are filled by the generated ARouter injector from intent extras with the names
     * in the annotations.
     */
    @Autowired(name = "title")
    String mTitle;
    @Autowired(name = "key")
    String identity;
    @Autowired(name = "id")
    String examinationId;
    @Autowired(name = "id1")
    String classId;
    @Autowired(name = "json")
    String coursesJson;
    @Autowired(name = "type")
    int mType;

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.rv_report_tab)
    RecyclerView mRvReportTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_report_grade)
    View mBtnGrade;
    @BindView(R.id.tv_report_analysis)
    View mBtnAnalysis;
    @BindView(R.id.tv_report_view)
    View mBtnView;
    @BindView(R.id.ll_bottom_tab)
    View mLlBottomTab;

    /**
     * Maps a page index to the bottom-button index 0 to 2 last chosen on that page; it stays null
     * until initViewPager parses courses.
     */
    private Map<Integer, Integer> mPageMap;
    private Map<Integer, String> mPageIds;
    /**
     * The page last reported by onPageSelected; clickView applies the chosen mode to this page.
     */
    private int mCurrentPage;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_performance_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(mTitle + "成绩报告");
        initViewPager();
    }


    private void initViewPager(){
        // With no course JSON the method returns early. No tabs or pages are built, the bottom bar
        // keeps its layout visibility, and both maps stay null.
        if(TextUtils.isEmpty(coursesJson)){
            return;
        }
        Gson gson = new Gson();
        List<CourseEntity> courses = gson.fromJson(coursesJson,new TypeToken<List<CourseEntity>>(){}.getType());
        int len = courses.size();
        List<ItemEntity> tabData = new ArrayList<>();
        String[] pageTitle = new String[len];
        Class[] pageClass = new Class[len];
        Bundle[] pageBundle = new Bundle[len];
        // The bottom bar is made visible only once course pages are being built.
        mLlBottomTab.setVisibility(View.VISIBLE);

        mPageMap = new HashMap<>();
        mPageIds = new HashMap<>();

        for(int i=0;i<len;i++){
            tabData.add(new ItemEntity(courses.get(i).getId(),courses.get(i).getAlias()));
            // Every page starts in mode 0, the grade button.
            mPageMap.put(i,0);
            mPageIds.put(i,courses.get(i).getId());
            pageTitle[i] = courses.get(i).getAlias();
            pageClass[i] = ReportContentFragment.class;
            // Each page's bundle holds the exam-wide ids plus that course's own id, paper id and
            // paper images.
            pageBundle[i] = ReportContentFragment.getBundle(mTitle,identity,examinationId,classId,courses.get(i).getId(),
                    courses.get(i).getPaperId(),courses.get(i).getPaperImgs());
        }

        // The first page opens with the grade button selected, matching the 0 that every page gets
        // in mPageMap.
        mBtnGrade.setSelected(true);
        if(!tabData.isEmpty())
            tabData.get(0).setSelect(true);
        PerformanceReportTopAdapter adapter = new PerformanceReportTopAdapter(tabData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvReportTab.setLayoutManager(layoutManager);
        mRvReportTab.setAdapter(adapter);
        // Clearing every item and then marking the clicked one leaves exactly one selected tab. If
        // the page changes, moving the pager fires onPageSelected, which sets the same selection
        // and restores that page's bottom mode.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for(ItemEntity itemEntity:(List<ItemEntity>) adapter1.getData()){
                itemEntity.setSelect(false);
            }
            ((ItemEntity) adapter1.getItem(position)).setSelect(true);
            ((ItemEntity) adapter1.getItem(position)).setSelect(true);
            mViewPager.setCurrentItem(position);
            adapter1.notifyDataSetChanged();
        });

        mCurrentPage = 0;
        // A limit equal to the page count keeps every course fragment alive, so pages keep their
        // state when switching between them.
        mViewPager.setOffscreenPageLimit(len);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restores the page's remembered mode. For example, if page 2 was set to analysis,
                // mPageMap holds 2→1, so swiping back to it calls setTab(1).
                setTab(mPageMap.get(position));
                mCurrentPage = position;
                for(int i=0;i<tabData.size();i++){
                    tabData.get(i).setSelect(i == position);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        MFragmentPagerAdapter pagerAdapter = new MFragmentPagerAdapter(getSupportFragmentManager(),pageClass,pageTitle,pageBundle);
        mViewPager.setAdapter(pagerAdapter);
    }

    @OnClick({R.id.tv_report_grade, R.id.tv_report_analysis, R.id.tv_report_view})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_report_grade:
                mPageMap.put(mCurrentPage,0);
                setTab(0);
                EventBus.getDefault().post(new ReportEvent(mPageIds.get(mCurrentPage),1));
                break;
            case R.id.tv_report_analysis:
                mPageMap.put(mCurrentPage,1);
                setTab(1);
                EventBus.getDefault().post(new ReportEvent(mPageIds.get(mCurrentPage),2));
                break;
            case R.id.tv_report_view:
                mPageMap.put(mCurrentPage,2);
                setTab(2);
                EventBus.getDefault().post(new ReportEvent(mPageIds.get(mCurrentPage),3));
                break;
        }
    }

    /**
     * For a position of 0, 1 or 2 exactly one button is selected; any other value deselects all
     * three.
     */
    private void setTab(int position){
        mBtnGrade.setSelected(position == 0);
        mBtnAnalysis.setSelected(position == 1);
        mBtnView.setSelected(position == 2);
    }
}
