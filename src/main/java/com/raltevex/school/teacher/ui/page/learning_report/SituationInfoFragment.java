/*
 * Shows one tab's class scores for an exam. It has a class list whose items open each class's
 * detailed report, and a list of class averages with a grade-average label placed along a bar.
 * getBundle packs the arguments, and initView reads them back through initData and builds both
 * lists from the same entity list. mDataList is sorted in place twice, first by gradeSort for the
 * class list and then by className for the averages list, so the order of these steps decides what
 * each list shows.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseFragment;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.util.ScreenUtils;
import com.raltevex.school.teacher.data.entity.ClassScoreAvgEntity;
import com.raltevex.school.teacher.data.entity.ClassScoreEntity;
import com.raltevex.school.teacher.data.entity.ClassSituationEntity;
import com.raltevex.school.teacher.data.entity.ClassesEntity;
import com.raltevex.school.teacher.ui.adapter.ReportAvgScoreAdapter;
import com.raltevex.school.teacher.ui.adapter.ReportRankAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SituationInfoFragment extends BaseFragment {


    @BindView(R.id.class_rv)
    RecyclerView mRvClassScore;

    @BindView(R.id.rv_report_rank_view)
    RecyclerView mRvRankView;

    @BindView(R.id.rl_expand_all)
    View mExpandAll;

    @BindView(R.id.tv_grade_avg_marks)
    TextView tvGradeAvgMarks;

    @BindView(R.id.ll_avg_view)
    View mLlAvgView;
    /**
     * Entities from the "object" argument, read in initView and re-sorted there in place.
     */
    private List<ClassSituationEntity> mDataList;

    ReportAvgScoreAdapter mAvgScoreAdapter;

    ReportRankAdapter mRankAdapter;

    String id;

    String identity;

    String coursesJson;

    int mType;

    /**
     * These keys must match the ones initData reads. The list goes in as Serializable, so its
     * entities must be serializable.
     */
    public static Bundle getBundle(ArrayList<ClassSituationEntity> data, String identity, String id, String json, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", data);
        bundle.putString("key", identity);
        bundle.putString("id", id);
        bundle.putString("json", json);
        bundle.putInt("type", type);
        return bundle;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDataList = (List<ClassSituationEntity>) bundle.getSerializable("object");
            identity = bundle.getString("key");
            id = bundle.getString("id");
            coursesJson = bundle.getString("json");
            // getInt returns 0 when "type" is absent.
            mType = bundle.getInt("type");
        }
    }

    @Override
    protected void initView(View view) {

        initData();

        // Ascending by gradeSort parsed as an int, so "2" comes before "10". A pair where either
        // value is null counts as equal.
        Collections.sort(mDataList, (s1, s2) -> {
            if (s1.gradeSort == null || s2.gradeSort == null) {
                return 0;
            }
            int one = Integer.valueOf(s1.gradeSort);
            int two = Integer.valueOf(s2.gradeSort);
            return Integer.valueOf(one).compareTo(Integer.valueOf(two));
        });

        mRvRankView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; setNewData fills it below.
        mRankAdapter = new ReportRankAdapter(null);
        mRvRankView.setAdapter(mRankAdapter);

        List<ClassScoreEntity> list = new ArrayList<>();
        List<ClassScoreEntity> showList = new ArrayList<>();

        // Each class-list item carries only class id, grade name and class name, with no scores.
        for (ClassSituationEntity classSituationEntity : mDataList) {
            ClassScoreEntity classScoreEntity = new ClassScoreEntity();
            ClassesEntity classesEntity = new ClassesEntity();
            classesEntity.setId(classSituationEntity.classId);
            classesEntity.setGradeName(classSituationEntity.gradeName);
            classesEntity.setNumber(classSituationEntity.className);
            classScoreEntity.setClassObj(classesEntity);
            list.add(classScoreEntity);
        }

        // At most five classes show at first. For example, with 8 classes the first 5 show along
        // with the expand control, and tapping it hides the control and shows all 8.
        if (list.size() <= 0x5) {
            mExpandAll.setVisibility(View.GONE);
            showList.addAll(list);
        } else {
            mExpandAll.setVisibility(View.VISIBLE);
            for (int i = 0; i < 0x5; i++) {
                showList.add(list.get(i));
            }

            mExpandAll.setOnClickListener(v -> {
                mExpandAll.setVisibility(View.GONE);
                // The lambda captures the full list, which replaces the five shown.
                mRankAdapter.setNewData(list);
            });
        }

        mRankAdapter.setNewData(showList);
        mRankAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Reads from the adapter's current data, so position matches the visible list whether
            // collapsed or expanded.
            ClassScoreEntity entity = (ClassScoreEntity) adapter.getData().get(position);
            // Opens the class report with the same key, exam id, json and type, plus the class id
            // as "id1" and a title of the form gradeName(className)班.
            ARouter.getInstance()
                    .build("/app/PerformanceReportActivity")
                    .withSerializable("key", identity)
                    .withString("title",  entity.getClassObj().getGradeName() + "(" + entity.getClassObj().getNumber() + ")班")
                    .withString("id", id)
                    .withString("id1", entity.getClassObj().getId())
                    .withString("json", coursesJson)
                    .withInt("type", mType)
                    .navigation();
        });

        // The grade average is taken from the first entry after the gradeSort ordering.
        tvGradeAvgMarks.setText("平均分: " + mDataList.get(0).gradeAvgMarks);

        // Re-sorts by class number parsed as an int, so the averages list runs 1, 2, 10 rather
        // than 1, 10, 2.
        Collections.sort(mDataList, (s1, s2) -> {
            int one = Integer.valueOf(s1.className);
            int two = Integer.valueOf(s2.className);
            return Integer.valueOf(one).compareTo(Integer.valueOf(two));
        });

        List<ClassScoreAvgEntity> data = new ArrayList<>();
        for (ClassSituationEntity score : mDataList) {
            ClassScoreAvgEntity entity = new ClassScoreAvgEntity();
            ClassesEntity classesEntity = new ClassesEntity();
            classesEntity.setNumber(score.className);
            // A null or empty string becomes 0 instead of being parsed.
            if (TextUtils.isEmpty(score.avgMark)) {
                entity.setAvgMarks(0.0);
            } else {
                entity.setAvgMarks(Double.valueOf(score.avgMark));
            }
            if (TextUtils.isEmpty(score.gradeAvgMarks)) {
                entity.setGradeAvgMarks(0.0);
            } else {
                entity.setGradeAvgMarks(Double.valueOf(score.gradeAvgMarks));
            }
            if (TextUtils.isEmpty(score.totalScore)) {
                entity.setFullMarks(0);
            } else {
                entity.setFullMarks(Integer.valueOf(score.totalScore));
            }
            entity.setClassObj(classesEntity);
            data.add(entity);
        }

        // Share of full marks the grade average reaches, for example 72 / 120 = 0.6.
        double avgGradePropotion = Double.valueOf(mDataList.get(0).gradeAvgMarks) / Double.valueOf(mDataList.get(0).totalScore);
        // Gutter of 63dp kept at each end of the bar.
        int one = DisplayUtil.dip2px(getContext(), 63);
        // Widest the label may reach: screen width minus 30dp.
        int maxWidth = ScreenUtils.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 30);

        mRvClassScore.setLayoutManager(new LinearLayoutManager(getContext()));
        mAvgScoreAdapter = new ReportAvgScoreAdapter(null);
        mAvgScoreAdapter.setClassesId("");
        mRvClassScore.setAdapter(mAvgScoreAdapter);
        // Bar width between the two gutters. On a 1080px screen at 3x density: maxWidth = 1080 −
        // 90 = 990, one = 189, intervalWidth = 990 − 378 = 612, and with 0.6 the marker offset is
        // 367.
        int intervalWidth = maxWidth - one * 2;
        int avgGradeMarginLeft = (int) (intervalWidth * avgGradePropotion);
        // The adapter gets the same interval width that is used here for the marker.
        mAvgScoreAdapter.setWidth(intervalWidth);

        // Center the grade average label over its position, kept within the screen
        tvGradeAvgMarks.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run once; setLayoutParams below triggers
                // another layout pass that would otherwise call it again.
                tvGradeAvgMarks.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The measured width is known only after layout, which is why this code runs in
                // the listener.
                int tvWidth = tvGradeAvgMarks.getMeasuredWidth();
                int marginLeft = one + avgGradeMarginLeft;
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tvGradeAvgMarks.getLayoutParams();
                // Centres the label on the marker. For example, 189 + 367 = 556 minus half of a
                // 120px label gives 496. The result is then clamped to between 0 and maxWidth −
                // tvWidth.
                int leftMargin = marginLeft - tvWidth / 2;
                lp.leftMargin = leftMargin;
                if (leftMargin < 0) {
                    lp.leftMargin = 0;
                }
                if (leftMargin + tvWidth > maxWidth) {
                    lp.leftMargin = maxWidth - tvWidth;
                }
                tvGradeAvgMarks.setLayoutParams(lp);
            }
        });


        mAvgScoreAdapter.setNewData(data);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_situation_info;
    }

}
