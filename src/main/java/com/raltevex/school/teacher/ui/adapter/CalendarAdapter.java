/*
 * Builds a month grid of day cells and draws each cell according to the selected day, today and a
 * list of duty dates. setCurrentYearAndMonth must run before binding, because the date helpers
 * read the stored year and month. Once setRedDay turns marking on, convert compares against
 * mToday, so setCurrentDay must have run first. Today and the selection are compared in unpadded
 * form and duty dates in zero-padded form. changeState moves the selection and redraws.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.data.entity.CalendarEntity;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends BaseQuickAdapter<CalendarEntity, BaseViewHolder> {
    private String mCurrentYear;
    private String mCurrentMouth;
    private int dayOfWeek = 0;// 某月1号是星期几
    private int currentMouthDay = 0;// 当前月的天数
    private int paddingDayCount = 0;// 前后填充日期数

    /**
     * Selected cell position: -1 until convert first meets today's cell with marking on, or until
     * changeState sets it.
     */
    private int mSelectPosition = -1;

    private boolean isPrincipal = true;//为 true 时不显示当天及值班日标记

    /**
     * Compared with getBigDateByClickItem, so entries match only in its zero-padded form.
     */
    private List<String> mRedDays = new ArrayList<>();

    /**
     * Compared with getDateByClickItem, so it must have no zero padding in month or day.
     */
    private String mToday;

    private String mSelectedDay;

    public CalendarAdapter(@Nullable List<CalendarEntity> data) {
        super(R.layout.item_date, data);
    }

    /*
     * @method:设置当前年月，生成此年月的日期格子（含前后填充）
     */
    public void setCurrentYearAndMonth(int currentYear, int currentMonth) {
        List<CalendarEntity> days = new ArrayList<>();
        mCurrentYear = currentYear + "";
        mCurrentMouth = currentMonth + "";
        dealCurrentMouthToOneDay(mCurrentYear, mCurrentMouth);
        // Cells are the leading blanks plus the days of the month, padded to 35 (five rows) or 42
        // (six rows). Example: a 31-day month starting at index 5 gives 36 cells, so 6 trailing
        // blanks make 42.
        int totalDayCount = currentMouthDay + dayOfWeek;
        if (totalDayCount <= 35) {
            paddingDayCount = 35 - totalDayCount;
        } else if (totalDayCount <= 42) {
            paddingDayCount = 42 - totalDayCount;
        }
        for (int i = 0; i < totalDayCount + paddingDayCount; i++) {
            String str = "0";
            // Blank cells before and after the month are stored as "0", which convert hides.
            if (i < dayOfWeek) { // 前padding空日期
                str = "0";
            } else if (i >= (dayOfWeek + currentMouthDay)) { // 后padding空日期
                str = "0";
            } else {
                // 当前月份的日期
                int data = i - dayOfWeek + 1;
                str = data + "";
            }
            days.add(new CalendarEntity(str, false));
        }
        // mSelectPosition and mSelectedDay keep their values when the month changes.
        setNewData(days);
    }

    /*
     * @method:获取传入月的开始是星期几及该月的天数
     */
    public void dealCurrentMouthToOneDay(String currentYear, String currentMouth) {
        // The weekday index of the 1st is used directly as the count of leading blank cells.
        dayOfWeek = DateTimeUtils.getCurrentDayOfWeekIndex(currentYear + "-" + currentMouth + "-" + "01");
        currentMouthDay = DateTimeUtils.getCurrentMonthDay(currentYear, currentMouth);
    }

    /**
     * Sets both today and the selection to the same string. It does not refresh, so call it before
     * the grid is drawn.
     */
    public void setCurrentDay(String currentDay) {
        mToday = currentDay;
        mSelectedDay = currentDay;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarEntity item1) {
        // Layout position rebuilds the cell's date, so positions must map one to one onto the list
        // built by setCurrentYearAndMonth.
        int i = helper.getLayoutPosition();
        String item = item1.getName();
        if (!"0".equals(item)) {
            helper.setVisible(R.id.cell, true);
            helper.setText(R.id.current_day, item);
            // Each shown cell is first reset to black on gray, because holders are recycled and
            // the steps below only add marks.
            helper.setTextColor(R.id.current_day, mContext.getResources().getColor(R.color.text_black));
            helper.setBackgroundRes(R.id.current_day, R.drawable.shape_date_gray_bg);

            // The dot marks the selected day; the comparison is unpadded, so mSelectedDay must be
            // in that form.
            if (getDateByClickItem(helper.getLayoutPosition()).equals(mSelectedDay)) {
                helper.setVisible(R.id.iv_dot, true);
            } else {
                helper.setVisible(R.id.iv_dot, false);
            }

            // Until setRedDay runs, only the dot is drawn, with no today or duty marks.
            if (isPrincipal) {
                return;
            }

            if (mToday.equals(getDateByClickItem(i))) {
                // The first bind of today's cell becomes the initial selection when none is chosen
                // yet.
                if (mSelectPosition == -1) {
                    mSelectPosition = i;
                }
                helper.setTextColor(R.id.current_day, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.current_day, R.drawable.shape_date_yellow_bg);
            }


            // Duty matching uses the padded form. Example: day 5 of month 3 gives year-03-05.
            String date = getBigDateByClickItem(i);
            for (int j = 0; j < mRedDays.size(); j++) {
                if (date.equals(mRedDays.get(j))) {
                    // A duty day that is also today shows 值 on blue; other duty days keep their
                    // number in blue on light blue. The loop stops at the first match.
                    if (mToday.equals(getDateByClickItem(i))) {
                        helper.setText(R.id.current_day, "值");
                        helper.setBackgroundRes(R.id.current_day, R.drawable.shape_date_blue_bg);
                    } else {
                        helper.setTextColor(R.id.current_day, mContext.getResources().getColor(R.color.main_blue));
                        helper.setBackgroundRes(R.id.current_day, R.drawable.shape_date_light_blue_bg);
                    }
                    break;
                }

            }


        } else {
            helper.setVisible(R.id.cell, false);
        }

    }

    /**
     * Joins year, month and the cell's day text with no padding; a blank cell yields day 0.
     */
    public String getDateByClickItem(int position) {
        String day = getItem(position).getName();
        return mCurrentYear + "-" + mCurrentMouth + "-" + day;
    }

    /**
     * Works like getDateByClickItem, but pads month and day to two digits.
     */
    public String getBigDateByClickItem(int position) {
        String day = getItem(position).getName();
        if (day.length() == 1) {
            day = "0" + day;
        }
        String month = mCurrentMouth;
        if (month.length() == 1) {
            month = "0" + month;
        }
        return mCurrentYear + "-" + month + "-" + day;
    }

    /**
     * Clears the select flag on every entity, sets it on the given position, records that date as
     * selected and redraws. The position must lie within the list.
     */
    public void changeState(int position) {
        mSelectPosition = position;
        mSelectedDay = getDateByClickItem(position);
        for (int i = 0; i < getData().size(); i++) {
            getItem(i).setIssSelect(false);
        }
        getItem(mSelectPosition).setIssSelect(true);
        notifyDataSetChanged();
    }

    /**
     * Replaces the duty dates, turns on today and duty marking, and redraws. Call setCurrentDay
     * first, because the marking reads mToday.
     */
    public void setRedDay(List<String> data) {
        mRedDays.clear();
        mRedDays.addAll(data);
        isPrincipal = false;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }
}
