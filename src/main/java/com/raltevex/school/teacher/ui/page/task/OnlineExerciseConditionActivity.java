/*
 * An Android screen showing how students have handled one exercise, grouped into on-time, overdue
 * and not-submitted tabs. initView reads the task's details from the launching Intent and fills
 * the header. It then picks one of three sets of three fragments by task type and reply way, and
 * asks the presenter for the submission counts, which come back through showSubmitCounts. The
 * three header blocks and the non-swiping pager share page indexes 0 to 2; clicks move the pager,
 * and PageSelectionListener restyles the headers to match. initView depends on the bound view
 * fields and on the presenter from createPresenter being set before it runs.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.TabFragmentAdapter;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.data.entity.PunctualitySubmitEntity;
import com.raltevex.school.teacher.data.entity.TopicsEntity;
import com.raltevex.school.teacher.ui.contract.task.exercise.ExerciseConditionPresenter;
import com.raltevex.school.teacher.ui.contract.task.exercise.ExerciseConditionView;
import com.raltevex.school.teacher.ui.presenter.task.OnlineExercisePresenterImpl;
import com.raltevex.school.teacher.ui.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class OnlineExerciseConditionActivity extends MvpActivity<ExerciseConditionPresenter, ExerciseConditionView> implements ExerciseConditionView {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_task_title)
    TextView tvTaskTitle;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_issue_time)
    TextView tvIssueTime;
    @BindView(R.id.tv_cut_off_time)
    TextView tvCutOffTime;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_punctuality_submit)
    TextView tvPunctualitySubmit;
    @BindView(R.id.tv_punctuality_number)
    TextView tvPunctualityNumber;
    @BindView(R.id.tv_punctuality_bg)
    TextView tvPunctualityBg;
    @BindView(R.id.tv_already_overdue)
    TextView tvAlreadyOverdue;
    @BindView(R.id.tv_already_overdue_number)
    TextView tvAlreadyOverdueNumber;
    @BindView(R.id.tv_already_bg)
    TextView tvAlreadyBg;
    @BindView(R.id.tv_not_submit)
    TextView tvNotSubmit;
    @BindView(R.id.tv_not_submit_number)
    TextView tvNotSubmitNumber;
    @BindView(R.id.tv_not_bg)
    TextView tvNotBg;
    @BindView(R.id.ll_punctuality_submit)
    LinearLayout llPunctualitySubmit;
    @BindView(R.id.ll_already_overdue)
    LinearLayout llAlreadyOverdue;
    @BindView(R.id.ll_not_submit)
    LinearLayout llNotSubmit;
    private List<Fragment> fragments;
    /**
     * Tab titles in pager order (on time, overdue, not submitted), passed to every adapter so
     * index 0 to 2 means the same group everywhere.
     */
    private String[] titles = new String[]{"准时提交", "已逾期", "未提交"};
    private String className;
    private String exerciseName;
    private String sqId;


    private List<TopicsEntity> topicList;
    private ArrayList<String> imageList;
    private String homeworkContent;
    private int taskType;
    private int replyWay;
    private int punctualNum;
    private int overdueNum;
    private int shouldNum;
    /**
     * Holds the three Intent counts; the numbers shown on screen are set from the presenter's
     * reply in showSubmitCounts.
     */
    private int[] counts;


    @Override
    protected ExerciseConditionPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected ExerciseConditionView createView() {
        return buildView();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_online_exercise_condition;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(getString(R.string.exercise_condition));
        Intent intent = getIntent();
        // A missing int extra falls back to 0, which matches no case below, so the header label
        // falls to the default branch.
        taskType = intent.getIntExtra("type", 0);
        replyWay = intent.getIntExtra("reply_way", 0);
        String grade = intent.getStringExtra("grade");
        String issueTime = intent.getStringExtra("issue_time");
        String cutOffTime = intent.getStringExtra("cut_off_time");
        exerciseName = intent.getStringExtra("name");
        sqId = intent.getStringExtra("sq_id");
        className = intent.getStringExtra("class_name");
        punctualNum = intent.getIntExtra("punctual_num", 0);
        overdueNum = intent.getIntExtra("overdue_num", 0);
        shouldNum = intent.getIntExtra("should_num", 0);
        // Packs the Intent counts in the order punctual, should, overdue.
        counts = new int[]{punctualNum, shouldNum, overdueNum};
        homeworkContent = intent.getStringExtra("homework_content");
        tvTaskTitle.setText(exerciseName);
        // Java string concatenation turns a missing extra into the text "null", so grade "3" with
        // no class name shows "3null".
        tvGrade.setText(grade + className);
        tvIssueTime.setText(issueTime);
        tvCutOffTime.setText(cutOffTime);
        // Type 1 keeps the topic list and type 2 keeps the image list for the details screen. Any
        // other value sets the default label and leaves both lists null.
        switch (taskType){
            case 1:
                // Unchecked cast of the serialized extra; it is null when the sender put no
                // "topicArr".
                topicList = (ArrayList<TopicsEntity>) getIntent().getSerializableExtra("topicArr");
                tv.setText(getString(R.string.online));
                break;
            case 2:
                imageList = (ArrayList<String>) getIntent().getSerializableExtra("imageArr");
                tv.setText(getString(R.string.outline));
                break;
            default:
                tv.setText(getString(R.string.outline));
                break;
        }
        fragments = new ArrayList<>();
        // Online tasks get three separate fragment classes, each built with the same sqId.
        if (taskType == Constant.TASK_TYPE_ONLINE){//在线任务
            TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(),
                    new Class[]{PunctualitySubmitFragment.class, OverdueSubmitFragment.class, NotSubmitFragment.class},
                    titles,
                    new Bundle[]{PunctualitySubmitFragment.newArguments(sqId),
                            OverdueSubmitFragment.newArguments(sqId, Constant.TASK_TYPE_OFFLINE),
                            NotSubmitFragment.newInstance(sqId)});
            setupViewPager(adapter);
            // The counts request is asynchronous; the reply arrives later in showSubmitCounts.
            presenter.getSubmitCounts(sqId, 1);
        } else if (taskType == Constant.TASK_TYPE_OFFLINE){//离线任务

            // Reply way 1 has its own offline fragments. Any other reply way reuses
            // OfflineAffirmFragment on all three pages, told apart only by the TYPE_ONE, TYPE_TWO
            // or TYPE_THREE argument.
            if (replyWay == 1){
                TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(),
                        new Class[]{OfflinePunctualitySubmitFragment.class, OfflineOverdueSubmitFragment.class, OfflineNotSubmitFragment.class},
                        titles,
                        new Bundle[]{OfflinePunctualitySubmitFragment.createArguments(sqId,Constant.TASK_TYPE_ONLINE,replyWay),
                                OfflineOverdueSubmitFragment.newInstance(sqId, replyWay),
                                OfflineNotSubmitFragment.newInstance(sqId, replyWay)});
                setupViewPager(adapter);
                presenter.getOfflineSubmitCounts(sqId, 1, replyWay);
            }
            else {
                TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(),
                        new Class[]{OfflineAffirmFragment.class, OfflineAffirmFragment.class, OfflineAffirmFragment.class},
                        titles,
                        new Bundle[]{OfflineAffirmFragment.newInstance(sqId, replyWay, Constant.TYPE_ONE),
                                OfflineAffirmFragment.newInstance(sqId, replyWay, Constant.TYPE_TWO),
                                OfflineAffirmFragment.newInstance(sqId, replyWay, Constant.TYPE_THREE)});
                setupViewPager(adapter);
                presenter.getOfflineSubmitCounts(sqId, 1, replyWay);
            }

        }

        // Header block positions 0, 1 and 2 match the pager pages in the same order as titles.
        llPunctualitySubmit.setOnClickListener(new TabClickListener(0));
        llAlreadyOverdue.setOnClickListener(new TabClickListener(1));
        llNotSubmit.setOnClickListener(new TabClickListener(2));
    }

    private void setupViewPager(TabFragmentAdapter adapter){
        vp.setAdapter(adapter);
        // With a limit of 3, every page of the three-page adapter stays alive, so switching tabs
        // keeps each fragment's loaded list.
        vp.setOffscreenPageLimit(3);
        vp.setScanScroll(false);
        vp.setOnPageChangeListener(new PageSelectionListener());
        // Opens on the first page with no animation.
        vp.setCurrentItem(0,false);
    }


    @Override
    public void showSubmitList(PunctualitySubmitEntity data) {

    }

    @Override
    public void showSubmitCounts(PunctualitySubmitEntity data) {
        // The +"" makes each count a string, so setText takes it as text rather than as a string
        // resource id.
        tvPunctualityNumber.setText(data.getHasCompleteNum()+"");
        tvAlreadyOverdueNumber.setText(data.getHasOutTimeCompleteNum()+"");
        tvNotSubmitNumber.setText(data.getHasNotCompleteNum()+"");

    }



    /**
     * Back closes the screen. Details opens the topic view for type 1 and the offline details view
     * for anything else, which may receive null content or images when the type was not 2.
     */
    @OnClick({R.id.iv_back, R.id.ll_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_details:
                if (taskType == 1){
                ExerciseConditionActivity.start(this, exerciseName, topicList);
                }
                else {
                    OfflineExerciseDetailsActivity.start(this,exerciseName,homeworkContent,imageList);
                }

                break;
        }
    }

    /**
     * Protected factory used by createPresenter, so a subclass can supply another presenter.
     */
    protected ExerciseConditionPresenter buildPresenter() {
        return new OnlineExercisePresenterImpl();
    }

    /**
     * Returns the activity itself as the view the presenter reports to.
     */
    protected ExerciseConditionView buildView() {
        return this;
    }

    @Override
    public void onError(Throwable e) {
        // Loading and error callbacks from the presenter pass straight to the base class's shared
        // dialog and error helpers.
        defOnError(e);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }


    /**
     * Stores one fixed page index and jumps the pager there without animation, which then triggers
     * the header restyle in PageSelectionListener.
     */
    public class TabClickListener implements View.OnClickListener {

        private int position = 0;

        public TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            vp.setCurrentItem(position, false);
        }
    }


    /**
     * Keeps the header in step with the current page.
     */
    public class PageSelectionListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // For the chosen index, this marks that group's label and number as selected, gives
            // its number the blue background and the other two the gray one, shows its underline
            // view and hides the other two. Indexes outside 0 to 2 change nothing.
            switch (i) {
                case 0:
                    tvPunctualitySubmit.setSelected(true);
                    tvPunctualityNumber.setSelected(true);
                    tvAlreadyOverdueNumber.setSelected(false);
                    tvNotSubmit.setSelected(false);

                    tvAlreadyOverdue.setSelected(false);
                    tvNotSubmitNumber.setSelected(false);
                    tvPunctualityNumber.setBackground(getResources().getDrawable(R.drawable.shape_blue_xdots));
                    tvAlreadyOverdueNumber.setBackground(getResources().getDrawable(R.drawable.shape_gray_xdots));
                    tvNotSubmitNumber.setBackground(getResources().getDrawable(R.drawable.shape_gray_xdots));
                    tvPunctualityBg.setVisibility(View.VISIBLE);
                    gone(tvAlreadyBg, tvNotBg);
                    break;
                case 1:
                    tvPunctualitySubmit.setSelected(false);
                    tvPunctualityNumber.setSelected(false);
                    tvAlreadyOverdueNumber.setSelected(true);
                    tvNotSubmit.setSelected(false);
                    tvAlreadyOverdue.setSelected(true);
                    tvNotSubmitNumber.setSelected(false);
                    tvAlreadyOverdueNumber.setBackground(getResources().getDrawable(R.drawable.shape_blue_xdots));
                    tvPunctualityNumber.setBackground(getResources().getDrawable(R.drawable.shape_gray_xdots));
                    tvNotSubmitNumber.setBackground(getResources().getDrawable(R.drawable.shape_gray_xdots));
                    tvAlreadyBg.setVisibility(View.VISIBLE);
                    gone(tvPunctualityBg, tvNotBg);
                    break;
                case 2:
                    tvPunctualitySubmit.setSelected(false);
                    tvPunctualityNumber.setSelected(false);
                    tvAlreadyOverdueNumber.setSelected(false);
                    tvNotSubmit.setSelected(true);
                    tvAlreadyOverdue.setSelected(false);
                    tvNotSubmitNumber.setSelected(true);
                    tvNotSubmitNumber.setBackground(getResources().getDrawable(R.drawable.shape_blue_xdots));
                    tvPunctualityNumber.setBackground(getResources().getDrawable(R.drawable.shape_gray_xdots));
                    tvAlreadyOverdueNumber.setBackground(getResources().getDrawable(R.drawable.shape_gray_xdots));
                    tvNotBg.setVisibility(View.VISIBLE);
                    gone(tvPunctualityBg, tvAlreadyBg);
                    break;


            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

}
