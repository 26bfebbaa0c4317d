/*
 * Builds this week's lesson grid from a list of days, each a list of lessons, returned by
 * myClassSchedule. A side column lists the period names, and the GridLayout has one column per day
 * with weekday headings in row 0. Each lesson lands in the row of its period name and the column
 * of its day. Every result clears both views first, so the grid is rebuilt on each call.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.data.entity.TimeTableEntity;
import com.raltevex.school.teacher.ui.contract.home.MyClassScheduleContract;
import com.raltevex.school.teacher.ui.presenter.home.MyClassSchedulePresenter;
import com.raltevex.school.teacher.ui.widget.AutoScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的上课表：一周的课排成网格，每天一列，左侧一列为节次
 */
public class MyTimetableActivity extends MvpActivity<MyClassScheduleContract.Presenter, MyClassScheduleContract.MvpView> implements MyClassScheduleContract.MvpView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.layout_class_num)
    LinearLayout layoutClassNum;
    @BindView(R.id.gl_timetable)
    GridLayout gridLayout;
    @BindView(R.id.sv_list)
    AutoScrollView svList;
    @BindView(R.id.layout_scroll)
    LinearLayout layoutScroll;

    @Override
    protected MyClassScheduleContract.Presenter createPresenter() {
        return new MyClassSchedulePresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_timetable;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivBack.setOnClickListener(v -> finish());
        tvTitleName.setText("本周课表");
        mvpPresenter.myClassSchedule();
    }

    @Override
    public void doSuc(List<List<TimeTableEntity>> week) {
        layoutClassNum.removeAllViews();
        gridLayout.removeAllViews();
        // 节次按各天课程中出现的先后排成行，第 0 行为星期
        List<String> numbers = new ArrayList<>();
        for (List<TimeTableEntity> day : week) {
            for (TimeTableEntity lesson : day) {
                // Example: day 0 has periods "1" and "2", and day 1 has "2" and "3". numbers
                // becomes ["1","2","3"], in order of first appearance.
                if (!numbers.contains(lesson.getNumberName())) {
                    numbers.add(lesson.getNumberName());
                }
            }
        }
        // One column per day, so an empty week gives a grid with zero columns and only the blank
        // corner cell.
        gridLayout.setColumnCount(week.size());
        // The blank cell sits beside the weekday row, so period name i aligns with grid row i+1.
        layoutClassNum.addView(newCell(""));
        for (String number : numbers) {
            layoutClassNum.addView(newCell(number));
        }
        for (int d = 0; d < week.size(); d++) {
            // Row 0 of column d holds the weekday text for index d.
            addToGrid(CommonUtils.getChineseWeekNum(d), 0, d);
            for (TimeTableEntity lesson : week.get(d)) {
                // The row is the period's index plus one, past the weekday row. With the example
                // above, period "3" on day 1 goes to row 3, column 1.
                addToGrid(lesson.getCourseName() + "\n" + lesson.getGradeNameClassName(),
                        numbers.indexOf(lesson.getNumberName()) + 1, d);
            }
        }
    }

    private void addToGrid(String text, int row, int column) {
        // Width 0 with column weight 1 shares the grid width equally among the day columns.
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(column, 1f));
        params.width = 0;
        params.height = DisplayUtil.dip2px(this, 56);
        gridLayout.addView(newCell(text), params);
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(this);
        // Cells are fixed at 56 dp. In the grid, addToGrid's params replace these, keeping the 56
        // dp height so rows line up with the side column.
        cell.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(this, 56), DisplayUtil.dip2px(this, 56)));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(12);
        cell.setText(text);
        return cell;
    }

    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }
}
