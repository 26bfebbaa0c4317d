/*
 * Shows the teacher's timetable for the current week as a row of seven weekday cells above a
 * two-column course grid. On start it asks the presenter for today's courses. Each cell tap
 * restyles the row and asks for that day's courses by a week id from 1 to 7. The presenter answers
 * either in doSuc, which writes a count heading and feeds converted rows into the adapter, or in
 * doFail.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xiaoleilu.hutool.date.DateUtil;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.data.entity.HomeEntity;
import com.raltevex.school.teacher.data.entity.TimeTableEntity;
import com.raltevex.school.teacher.ui.adapter.HomeCourseAdapter;
import com.raltevex.school.teacher.ui.contract.home.MyTimetableContract;
import com.raltevex.school.teacher.ui.presenter.home.MyTimetablePresenter;
import com.raltevex.school.teacher.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/TimetableActivity")
public class TimetableActivity extends MvpActivity<MyTimetableContract.Presenter, MyTimetableContract.MvpView> implements MyTimetableContract.MvpView {
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.ll_week_day)
    LinearLayout llWeekDay;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.rv_course_list)
    RecyclerView rvCourseList;
    private HomeCourseAdapter mAdapter;

    @Override
    protected MyTimetableContract.Presenter createPresenter() {
        return new MyTimetablePresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_timetable;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitleName.setText("本周课表");

        // Today's index is computed from the current date and sent as a string; the true flag
        // tells doSuc to label the heading as today.
        int weekId = DateTimeUtils.getCurrentDayOfWeekIndex(DateTimeUtils.getTime(DateUtil.date()));

        mvpPresenter.getDayScheduleList(weekId + "", true);

        rvCourseList.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new HomeCourseAdapter(null);

        // The empty view appears whenever a day's list has no courses.
        mAdapter.setEmptyView(new EmptyView(this));

        rvCourseList.setAdapter(mAdapter);
        addDayView();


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
     * Builds one cell per weekday from getCurrentWeekDaysFromOne, tags each cell with its day of
     * the month and a week id, and attaches the click handler that switches the shown day.
     */
    private void addDayView() {
        int currentDay = DateTimeUtils.getCurrentYear();
        int currentMonth = DateTimeUtils.getCurrentMonth();
        int currentDay2 = DateTimeUtils.getCurrentDay();

        // This is today's year-month-day string; a cell counts as today when the same string built
        // from its own day number matches.
        String date = currentDay + "-" + currentMonth + "-" + currentDay2;

        List<Integer> currentWeekDays = DateTimeUtils.getCurrentWeekDaysFromOne();
        int weekId = 1;
        for (int i = 0; i < 7; i++) {
            int day = currentWeekDays.get(i);
            View dateView = getLayoutInflater().inflate(R.layout.item_home_date, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Width 0 with weight 1 splits the row evenly across the seven cells, each 40 dp high.
            layoutParams.height = DisplayUtil.dip2px(TimetableActivity.this, 40);
            layoutParams.width = 0;
            layoutParams.weight = 1;
            TextView currentDate = dateView.findViewById(R.id.current_day);
            currentDate.setText(CommonUtils.getChineseWeekNum(i));
            String date2 = currentDay + "-" + currentMonth + "-" + day;
            if (date.equals(date2)) {
                currentDate.setTextColor(getResources().getColor(R.color.white));
                currentDate.setBackground(getResources().getDrawable(R.drawable.shape_home_green_oval));
            } else {
                currentDate.setBackground(getResources().getDrawable(R.drawable.shape_home_gray_oval));

            }

            llWeekDay.addView(dateView, layoutParams);
            // The cell gets two tags: the plain tag holds the day of the month for comparisons,
            // and the tag keyed by the view's id holds the week id string sent to the presenter.
            dateView.setTag(day);
            dateView.setTag(dateView.getId(), weekId + "");
            dateView.setOnClickListener(view -> {

                int day1 = (int) view.getTag();
                for (int a = 0; a < 7; a++) {
                    View childAt = llWeekDay.getChildAt(a);
                    TextView currentDate1 = childAt.findViewById(R.id.current_day);
                    // Today's cell keeps its filled green style whatever is tapped; the tapped
                    // cell gets the hollow green ring and every other cell turns gray.
                    int o = (int) childAt.getTag();
                    if (o == currentDay2) {
                        currentDate1.setTextColor(getResources().getColor(R.color.white));
                        currentDate1.setBackground(getResources().getDrawable(R.drawable.shape_home_green_oval));
                    } else {
                        if (day1 == o) {
                            currentDate1.setTextColor(getResources().getColor(R.color.title_color));
                            currentDate1.setBackground(getResources().getDrawable(R.drawable.shape_home_green_hollow_oval));
                        } else {
                            currentDate1.setTextColor(getResources().getColor(R.color.title_color));
                            currentDate1.setBackground(getResources().getDrawable(R.drawable.shape_home_gray_oval));
                        }
                    }

                }
                // day is the tapped cell's own day number, captured by the lambda, so the today
                // flag is true only when today's cell is tapped.
                mvpPresenter.getDayScheduleList(view.getTag(view.getId()).toString(), day == currentDay2);

            });

            // Cells get week ids 1 through 7 in order; the reset to 1 happens only after the last
            // cell.
            weekId++;
            if (weekId > 7) {
                weekId = 1;
            }
        }
    }

    @Override
    public void doSuc(List<TimeTableEntity> list, boolean isToday, String week) {
        // For a day other than today, the heading uses the weekday name looked up from the week
        // id; a list of 3 courses gives that name followed by 共 3 节课程.
        String dayName = isToday ? "今日" : DateTimeUtils.getWeekDayByWeekId(week);
        tvNumber.setText(StringUtils.homeCurriculumText(this, dayName + "共 " + list.size() + " 节课程"));
        List<HomeEntity.DataBean> tempList = new ArrayList<>();
        // Only the number name, course name and grade-class name are copied into
        // HomeEntity.DataBean rows, the type HomeCourseAdapter takes.
        for (TimeTableEntity timeTableEntity : list) {
            HomeEntity.DataBean dataBean = new HomeEntity.DataBean();
            dataBean.numberName=timeTableEntity.getNumberName();
            dataBean.courseName=timeTableEntity.getCourseName();
            dataBean.gradeNameClassName=timeTableEntity.getGradeNameClassName();
            tempList.add(dataBean);
        }
        mAdapter.setNewData(tempList);
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }
}
