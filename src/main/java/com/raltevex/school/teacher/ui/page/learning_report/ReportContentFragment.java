/*
 * Hosts three child pages in fl_container: the grade report, the grade analysis and the paper
 * view, with only one shown at a time. initView copies the report parameters out of the arguments
 * and opens the grade page. After that, a page changes only when a ReportEvent arrives on the main
 * thread carrying this fragment's subjectId. Each page is first looked up by its class-name tag,
 * so an instance that the child fragment manager restored is reused instead of being added a
 * second time. Its arguments are rebuilt from the stored fields before each switch.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseFragment;
import com.raltevex.school.teacher.data.entity.event.ReportEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportContentFragment extends BaseFragment {
    /**
     * Page types compared with ReportEvent.getPageType; any other value falls into the default
     * branch and changes nothing.
     */
    public static final int PAGE_GRADE = 1;
    public static final int PAGE_ANALYSIS = 2;
    public static final int PAGE_VIEW = 3;

    private String title;
    private String identity;//老师角色
    private String examinationId;
    private String classId;
    private String subjectId;
    private String paperId;
    private ArrayList<String> paperImgs;

    /**
     * The page most recently passed to switchFragment; it is null until the first switch.
     */
    private Fragment mCurrentFragment;
    private PerformanceReportFragment mPerformanceReportFragment;//成绩报告
    private PerformanceAnalysisFragment mPerformanceAnalysisFragment;//成绩分析
    private PerformanceViewFragment mPerformanceViewFragment;//试卷查看



    //fragment传值
    public static Bundle getBundle(String title, String identity, String examinationId, String classId, String subjectId, String paperId, ArrayList<String> paperImgs) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", identity);
        bundle.putString("id", examinationId);
        bundle.putString("id1", classId);
        bundle.putString("id2", subjectId);
        bundle.putString("paperId", paperId);
        bundle.putStringArrayList("paperImgs", paperImgs);
        return bundle;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            identity = bundle.getString("type");
            examinationId = bundle.getString("id");
            classId = bundle.getString("id1");
            subjectId = bundle.getString("id2");
            paperId= bundle.getString("paperId");
            paperImgs= bundle.getStringArrayList("paperImgs");
        }
        // The grade report is always the first page shown, whichever page was active before the
        // view was recreated.
        switchFromPosition(PAGE_GRADE);
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_report_content;
    }

    private void switchFromPosition(int pageShow) {
        switch (pageShow) {
            case PAGE_GRADE:
                if (null == mPerformanceReportFragment) {
                    // Finds an instance that the child fragment manager restored under the
                    // class-name tag set in switchFragment, before falling back to a new one.
                    mPerformanceReportFragment = (PerformanceReportFragment) getChildFragmentManager().findFragmentByTag(PerformanceReportFragment.class.getName());
                }
                if (null == mPerformanceReportFragment) {
                    mPerformanceReportFragment = new PerformanceReportFragment();
                }
                // The arguments are rebuilt from the current fields on every switch, so the page
                // always gets the parameters this container was opened with.
                mPerformanceReportFragment.setArguments(PerformanceReportFragment.getBundle(title, identity, examinationId, classId, subjectId));
                switchFragment(mPerformanceReportFragment);
                break;
            case PAGE_ANALYSIS:
                if (null == mPerformanceAnalysisFragment) {
                    mPerformanceAnalysisFragment = (PerformanceAnalysisFragment) getChildFragmentManager().findFragmentByTag(PerformanceAnalysisFragment.class.getName());
                }
                if (null == mPerformanceAnalysisFragment) {
                    mPerformanceAnalysisFragment = new PerformanceAnalysisFragment();
                }
                // The analysis page receives only the exam, class and subject ids; the title and
                // identity are not passed to it.
                mPerformanceAnalysisFragment.setArguments(PerformanceAnalysisFragment.getBundle(examinationId, classId, subjectId));
                switchFragment(mPerformanceAnalysisFragment);
                break;
            case PAGE_VIEW:
                if (null == mPerformanceViewFragment) {
                    mPerformanceViewFragment = (PerformanceViewFragment) getChildFragmentManager().findFragmentByTag(PerformanceViewFragment.class.getName());
                }
                if (null == mPerformanceViewFragment) {
                    mPerformanceViewFragment = new PerformanceViewFragment();
                }
                // The paper page receives only the paper id and the image paths, which decide in
                // its initData whether it shows a list, a cover or the empty view.
                mPerformanceViewFragment.setArguments(PerformanceViewFragment.getBundle(paperId,paperImgs));
                switchFragment(mPerformanceViewFragment);
                break;
            default:
                break;
        }
    }

    protected void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A page that is not yet added is put into the container; a page that is already present
        // is only shown.
        if (!fragment.isAdded()) {
            if (mCurrentFragment != null) {
                // The previous page is hidden before the new one is added, so that the two do not
                // stack in the same container.
                transaction.hide(mCurrentFragment);
            }
            // The class-name tag is what the findFragmentByTag lookups in switchFromPosition
            // search for.
            transaction.add(R.id.fl_container, fragment, fragment.getClass().getName());
        } else {
            // This branch runs after an earlier add, or for a page restored by the fragment manager,
            // in which case mCurrentFragment is not set yet and another restored page may be shown.
            for (Fragment page : getChildFragmentManager().getFragments()) {
                if (page != fragment) transaction.hide(page);
            }
            transaction.show(fragment);
        }
        // Recorded before the commit, so the next switch hides this page even if the transaction
        // has not run yet.
        mCurrentFragment = fragment;
        // commit only schedules the transaction; the hide, show and add operations run later on
        // the main thread.
        transaction.commit();
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTaskData(ReportEvent event) {
        // Events for a different subject id are ignored, so only the container whose subjectId
        // matches changes its page.
        if (event != null && subjectId.equals(event.getPageId())) {
            switchFromPosition(event.getPageType());
        }
    }
}
