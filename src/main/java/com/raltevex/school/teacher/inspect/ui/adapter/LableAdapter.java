/*
 * Shows each inspection record as one line of text: the item's leading text, the time as a
 * tappable underlined link, then a sentence about the reward or deduction. Tapping the time opens
 * a wheel time picker. The chosen time is written back into the same list item and only that row
 * is rebound, which rebuilds its text. The constructor's type decides whether the class name
 * appears in the sentence.
 */
package com.raltevex.school.teacher.inspect.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.data.entity.LableEntity;
import com.raltevex.school.teacher.inspect.utils.ClickableMovementMethod;
import com.raltevex.school.teacher.inspect.utils.SpannableStringUtils;

import java.util.List;

public class LableAdapter extends BaseQuickAdapter<LableEntity, BaseViewHolder> {

    /**
     * A value of 0 puts the class name before the student name; any other value leaves the class
     * name out.
     */
    private int type;

    public LableAdapter(@Nullable List<LableEntity> data, int type) {
        super(R.layout.item_lable, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LableEntity item) {
        int position = helper.getAdapterPosition();
        String typeStr = "奖励";
        // A negative score is reported as a deduction of its absolute value, while zero or
        // positive is a reward. The points are the absolute score times the item count, e.g. score
        // -2 with count 3 gives a deduction of 6 points.
        int score = item.showItem.score;
        if (score < 0) {
            score = -score;
            typeStr = "扣除";
        }

        String s = "";
        if (type == 0) {
            s = "在" + item.type + "检查中，" + item.className + "的" + item.studentName + "因" +  item.showItem.des + typeStr + (score*item.showItem.count) + "分。";
        } else {
            s = "在" + item.type + "检查中，" + item.studentName + "因" +  item.showItem.des + typeStr + (score*item.showItem.count) + "分。";
        }
        // The time is stored as HH:mm:ss and displayed as HH:mm, and only that piece carries the
        // click span, coloured main_blue and underlined by Span.
        helper.setText(R.id.ll_root, SpannableStringUtils.getBuilder(item.data)
                .append(DateTimeUtils.formatData(item.time, "HH:mm:ss", "HH:mm"))
                .setClickSpan(new Span(position))
                .create()
                .append(s));
        ((TextView)helper.getView(R.id.ll_root)).setMovementMethod(ClickableMovementMethod.getInstance());
        // setMovementMethod makes the TextView focusable and clickable. These three calls have to
        // come after it to switch those flags back off.
        helper.getView(R.id.ll_root).setFocusable(false);
        helper.getView(R.id.ll_root).setClickable(false);
        helper.getView(R.id.ll_root).setLongClickable(false);
    }

    class Span extends ClickableSpan {

        /**
         * The adapter position captured when the row was bound. The picker's result is written to
         * mData at this index.
         */
        private int position;

        public Span(int position) {
            this.position = position;
        }

        @Override
        public void onClick(@NonNull View widget) {
            initTimePicker(position);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.main_blue));
            ds.setUnderlineText(true);
        }
    }

    private void initTimePicker(int position) {
        new TimePickerBuilder(mContext, (date, v) -> {
            String time = DateTimeUtils.dateToString(date, "HH:mm:ss");
            // Stores the picked time in HH:mm:ss, the same form convert parses for display, then
            // rebinds only this row so the new time shows.
            mData.get(position).time = time;
            notifyItemChanged(position);
        }).setType("HH:mm")
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setTitleBgColor(0)
                .setBgColor(0)
                .setDividerColor(Color.WHITE)
                .setSubCalSize(15)
                .setSubmitColor(Color.parseColor("#70B4FF"))
                .setCancelColor(Color.parseColor("#666666"))
                .setTextXOffset(20, 10, 5, -5, 20, -20)
                .isCyclic(true)
                .build()
                .show();
    }
}
