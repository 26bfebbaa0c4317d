/*
 * Binds homework cards for either the published list or the draft list, a mode fixed at
 * construction by alreadyIssue. Each card shows the homework type, title, grade and class, and a
 * subject badge. A date header appears on the first row and then only where a row's day differs
 * from the previous row's. Published items also get a completion progress bar and a start-to-end
 * time range. The adapter remembers the sliding menu being dragged and the one left open, and
 * closeOpenMenu closes and forgets the open one. Taps on the delete menu and the card body are
 * registered as child clicks.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xiaoleilu.hutool.date.DateUtil;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.NewItemText;
import com.raltevex.school.teacher.data.entity.TaskEntity;
import com.raltevex.school.teacher.ui.widget.SlidingMenu1;
import com.raltevex.school.teacher.util.StringUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import jiguang.chat.pickerimage.utils.StringUtil;

public class TaskAdapter extends BaseQuickAdapter<TaskEntity, BaseViewHolder> {
    /**
     * True for published tasks, where times come from getPublishTime and progress is shown. False
     * for drafts, where times come from getCreateTime and the progress bar and time range are
     * hidden.
     */
    private boolean alreadyIssue;

    private SlidingMenu1 mScrollingMenu;//正在滑动的menu
    private SlidingMenu1 mOpenMenu;//已经滑动出来的menu

    public TaskAdapter(@Nullable List<TaskEntity> data, boolean alreadyIssue) {
        super(R.layout.item_task_content, data);
        this.alreadyIssue = alreadyIssue;
    }

    public SlidingMenu1 getScrollingMenu() {
        return mScrollingMenu;
    }

    public void setScrollingMenu(SlidingMenu1 mScrollingMenu) {
        this.mScrollingMenu = mScrollingMenu;
    }

    public void setOpenMenu(SlidingMenu1 mOpenMenu) {
        this.mOpenMenu = mOpenMenu;
    }

    /**
     * Acts only when the remembered menu is still open, and it clears the reference after closing
     * so a repeat call does nothing. If that menu was already closed, the reference is kept.
     */
    public void closeOpenMenu() {
        if (mOpenMenu != null && mOpenMenu.isMenuOpen()) {
            mOpenMenu.closeMenu();
            mOpenMenu = null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskEntity item) {
        // A null item is skipped entirely, so the view keeps whatever it showed before.
        if (item == null) {
            return;
        }
        //作业类型/线下作业类型:1线上作业，2线下作业
        helper.setText(R.id.tv_type, item.getType() == 1 ? mContext.getString(R.string.online) :
                mContext.getString(R.string.outline));
        //标题
        helper.setText(R.id.tv_task_title, item.getHomeworkName());
        //年级班级
        helper.setText(R.id.tv_grade, item.getGradeName() + "(" + item.getClassesName() + ")班");
        // Chooses the publish or create time according to the mode; if that field is empty, time
        // stays empty and later shows "--".
        String time = "";
        if (alreadyIssue) { //已发布,获取发布时间
            if (!StringUtil.isEmpty(item.getPublishTime())) {
                time = item.getPublishTime();
            }
        } else {  //草稿箱，获取新建时间
            if (!StringUtil.isEmpty(item.getCreateTime())) {
                time = item.getCreateTime();
            }
        }
        if (!StringUtil.isEmpty(time)) {
            String date = DateUtil.format(DateUtil.parseDate(time), "MM月dd日");
            // The first row always shows its date header. On later rows, two consecutive tasks on
            // the same day share a single header, shown only on the earlier of the two.
            if (helper.getLayoutPosition() == 0) {
                helper.setGone(R.id.tv_date, true);
            } else {
                // The previous item's time is read from the same field the current mode uses, so
                // both sides of the comparison use the same kind of time. A null previous item
                // compares against "".
                String dateItem = getItem(helper.getLayoutPosition() - 1) != null ?
                        DateUtil.format(DateUtil.parseDate(alreadyIssue ?
                                getItem(helper.getLayoutPosition() - 1).getPublishTime()
                                : getItem(helper.getLayoutPosition() - 1).getCreateTime()), "MM月dd日") : "";
                helper.setGone(R.id.tv_date, !date.equals(dateItem));
            }
            ((NewItemText) helper.getView(R.id.tv_date)).setText(date);

            // Reformats the time to "MM-dd HH:mm" for the range text, using the pattern
            // DateTimeUtils picks for this string. On a ParseException the stack trace is printed
            // and time keeps its raw value.
            try {
                time = DateUtil.format(DateTimeUtils.stringToDate(time,
                        DateTimeUtils.getFormatByTime(time)), "MM-dd HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            time = "--";
        }

        // Drafts hide both the progress bar and the time-range text.
        if (!alreadyIssue) {//草稿箱隐藏
            helper.setGone(R.id.pb_task_line, false);
            helper.setGone(R.id.tv_task_time, false);
        } else {
            //进行中的进度
            int finishedNum = item.getPunctualNum() + item.getOverdueNum();
            // The finished count is punctual plus overdue submissions, and the bar's maximum is
            // the expected count. For example, 12 punctual and 3 overdue with 40 expected gives
            // progress 15 of 40 and the text "15/40".
            ProgressBar pb_task_line = helper.getView(R.id.pb_task_line);
            pb_task_line.setMax(item.getShouldNum());
            pb_task_line.setProgress(finishedNum);
            helper.setText(R.id.tv_task_schedule, StringUtils.homeWorkScheduleText(mContext, finishedNum + "/" + item.getShouldNum()));
            //截止时间
            String endTime;
            if (TextUtils.isEmpty(item.getEndTime())) {
                endTime = "";
            } else {
                endTime = item.getEndTime();
            }
            // Compares the current time string with the end time as plain strings. The active
            // style applies only while now sorts at or before the end time and not everyone has
            // finished, so 40 of 40 finished gets the disabled style even before the deadline. An
            // empty end time sorts below any non-empty current time, so it also takes the disabled
            // style.
            if (DateTimeUtils.getTime(new Date()).compareTo(endTime) <= 0 && finishedNum != item.getShouldNum()) {// 没截止
                pb_task_line.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_home_style));
            } else { // 已截止或已全部完成
                pb_task_line.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_home_unable_style));
            }
            // Uses the same reformatting as the start time. An empty end time shows "--", so the
            // range text ends in "至 --".
            if (!StringUtil.isEmpty(endTime)) {
                try {
                    endTime = DateUtil.format(DateTimeUtils.stringToDate(endTime,
                            DateTimeUtils.getFormatByTime(endTime)), "MM-dd HH:mm");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                endTime = "--";
            }
            helper.setText(R.id.tv_task_time, time + " 至 " + endTime);
        }
        //科目
        String course = item.getSubjectName();
        // A subject name longer than two characters is cut to its first two characters, followed
        // by a line break and dots.
        if (course.length() > 2) {
            course = course.substring(0, 2) + "\n···";
        }
        helper.setText(R.id.tv_course_name, course);
        CardView cv_course_bg = helper.getView(R.id.cv_course_bg);
        // The badge color is chosen by exact subject name, and several subjects share a color. Any
        // unlisted name gets the default, which is the same color as the first case.
        switch (item.getSubjectName()) {
            case "语文":
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#FFC438"));
                break;
            case "数学":
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#FF6767"));
                break;
            case "外语":
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#64D5C3"));
                break;
            case "物理":
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#A68FF9"));
                break;
            case "化学":
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#FF6767"));
                break;
            case "生物":
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#A68FF9"));
                break;
            case "历史":
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#70B4FF"));
                break;
            case "地理":
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#64D5C3"));
                break;
            case "自习":
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#70B4FF"));
                break;
            case "班会":
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#64D5C3"));
                break;
            case "美术":
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#A68FF9"));
                break;
            case "音乐":
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#FF6767"));
                break;
            case "体育":
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#70B4FF"));
                break;
            default:
                cv_course_bg.setCardBackgroundColor(Color.parseColor("#FFC438"));
        }
        // 设置link的item在滚动式，依旧可以响应点击事件
        helper.addOnClickListener(R.id.fl_delete_menu);
        helper.addOnClickListener(R.id.fl_body_content);
    }
}
