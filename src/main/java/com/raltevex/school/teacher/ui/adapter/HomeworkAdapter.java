/*
 * Binds homework summaries: a short subject badge, the title, the publish time, a submission
 * progress bar with its label, and a finished or unfinished tag. A row counts as open while the
 * current time has not passed endTime and submissions fall short of shouldNum. Open rows get the
 * active progress style and every other row gets the disabled one.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.data.entity.HomeEntity;
import com.raltevex.school.teacher.util.StringUtils;

import java.util.Date;
import java.util.List;

public class HomeworkAdapter extends BaseQuickAdapter<HomeEntity.DataBean, BaseViewHolder> {

    public HomeworkAdapter(@Nullable List<HomeEntity.DataBean> data) {
        super(R.layout.item_home_work, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.DataBean item) {
        // Normalising to "" lets the length check and the switch below run without a null
        // subjectName.
        if (TextUtils.isEmpty(item.subjectName)){
            item.subjectName = "";
        }
        // This writes back into item, so the colour switch sees the truncated text. A
        // four-character name becomes its first two characters plus a line break and dots, matches
        // no case, and gets the default colour. Binding again is stable, because truncating the
        // result gives the same string.
        if (item.subjectName.length() > 2){
            item.subjectName = item.subjectName.substring(0,2) + "\n···";
        }
        helper.setText(R.id.tv_home_work_course_name, item.subjectName);
        helper.setText(R.id.tv_home_work_title_name, item.homeworkName);
        helper.setText(R.id.tv_home_work_title_time, item.publishTime);
        // On-time and overdue submissions add up to the done count. With 3 punctual and 2 overdue
        // out of 40 expected, the bar sits at 5 of 40 and "5/40" is passed to
        // StringUtils.homeWorkScheduleText.
        int progress = item.punctualNum + item.overdueNum;
        ProgressBar pb_home_work_line = helper.getView(R.id.pb_home_work_line);
        pb_home_work_line.setMax((int) item.shouldNum);
        pb_home_work_line.setProgress(progress);
        helper.setText(R.id.tv_home_work_schedule, StringUtils.homeWorkScheduleText(mContext, progress + "/" + item.shouldNum));
        // The deadline check compares strings, so it orders times correctly only if getTime and
        // endTime use the same fixed-width date format.
        String nowDateStr = DateTimeUtils.getTime(new Date());
        // With no endTime the value stays empty, and any non-empty current time compares greater
        // than it, so such rows take the finished branch.
        String endTime = "";
        if (!TextUtils.isEmpty(item.endTime)) {
            endTime = item.endTime;
        }
        // Still open: not past the deadline and not everyone has submitted
        if (nowDateStr.compareTo(endTime) <= 0 && progress != item.shouldNum) {
            // A still-open homework with no submissions gets the same label as any other open one.
            if (progress == 0) {
                helper.setImageResource(R.id.iv_home_work_course_tag, R.mipmap.label_homework_unfinish);
            } else {
                helper.setImageResource(R.id.iv_home_work_course_tag, R.mipmap.label_homework_unfinish);
            }
            pb_home_work_line.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_home_style));
        } else {
            helper.setImageResource(R.id.iv_home_work_course_tag, R.mipmap.label_homework_finish);
            pb_home_work_line.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_home_unable_style));
        }
        CardView cardView = helper.getView(R.id.cv_home_work_course_bg);
        // Subjects are grouped into five colours by exact name. The last group shares the default
        // colour, so any unmatched or truncated name gets it.
        switch (item.subjectName) {
            case "数学":
            case "音乐":
            case "化学":
                cardView.setCardBackgroundColor(Color.parseColor("#FF6767"));
                break;
            case "班会":
            case "地理":
            case "外语":
                cardView.setCardBackgroundColor(Color.parseColor("#64D5C3"));
                break;
            case "体育":
            case "自习":
            case "历史":
                cardView.setCardBackgroundColor(Color.parseColor("#70B4FF"));
                break;
            case "美术":
            case "生物":
            case "物理":
                cardView.setCardBackgroundColor(Color.parseColor("#A68FF9"));
                break;
            case "语文":
            default:
                cardView.setCardBackgroundColor(Color.parseColor("#FFC438"));
                break;
        }
    }
}
