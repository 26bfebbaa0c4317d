/*
 * Binds one day's attendance record to each list row, showing up to four punch slots, each with a
 * clock time and a status badge. convert picks two slots or four from the day's punch count. It
 * writes each slot's time first, then hands the slot's status code to setState, which reads that
 * time text back in the holiday case. A missed punch that the day's rules exempt is handled before
 * setState: it gets the dispense_clock badge through setNotClockState, or no badge at all.
 * setTextColorBg is the single place that fills a badge.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.TheManLeaveDetailListEntity;

import java.util.List;

/**
 * description: 当月考勤明细 适配器
 */
public class MonthStatisticsDetailsAdapter extends BaseQuickAdapter<TheManLeaveDetailListEntity, BaseViewHolder> {
    /**
     * Rows inflate item_month_clock_details, and the list passed in becomes the adapter's data.
     */
    public MonthStatisticsDetailsAdapter( @Nullable List<TheManLeaveDetailListEntity> data) {
        super(R.layout.item_month_clock_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TheManLeaveDetailListEntity item) {
        // The four slot labels are fixed text; only the times and badges depend on the record.
        helper.setText(R.id.tv_time, item.getKqDate());
        helper.setText(R.id.tv_morning_in_content,mContext.getString(R.string.be_on_duty_one));
        helper.setText(R.id.tv_morning_out_content,mContext.getString(R.string.off_duty_one));
        helper.setText(R.id.tv_noon_in_content,mContext.getString(R.string.be_on_duty_two));
        helper.setText(R.id.tv_dusk_out_content,mContext.getString(R.string.off_duty_two));

        TextView tv_morning_in_time=helper.getView(R.id.tv_morning_in_time);
        TextView tv_morning_in_state=helper.getView(R.id.tv_morning_in_state);
        TextView tv_morning_out_time=helper.getView(R.id.tv_morning_out_time);
        TextView tv_morning_out_state=helper.getView(R.id.tv_morning_out_state);
        TextView tv_noon_in_time=helper.getView(R.id.tv_noon_in_time);
        TextView tv_noon_in_state=helper.getView(R.id.tv_noon_in_state);
        TextView tv_dusk_out_time=helper.getView(R.id.tv_dusk_out_time);
        TextView tv_dusk_out_state=helper.getView(R.id.tv_dusk_out_state);

        LinearLayout ll_morning_in=helper.getView(R.id.ll_morning_in);
        LinearLayout ll_morning_out=helper.getView(R.id.ll_morning_out);
        LinearLayout ll_noon_in=helper.getView(R.id.ll_noon_in);
        LinearLayout ll_dusk_out=helper.getView(R.id.ll_dusk_out);

        // Read once per row and used by setState only when a slot's status is "3".
        String todayIsHoliday = item.getDetail().getTodayIsHoliday();
        // A punch count of "1" shows two slots, and any other value, such as "2", shows all four.
        // The chain assumes getDetail, getPunchRules and each status string are non-null, since
        // equals is called on them.
        if (item.getDetail().getPunchNumber().equals("1")) {
            helper.setVisible(R.id.ll_go_to_class_one,true);
            helper.setVisible(R.id.ll_out_one,true);

            // With one punch a day, the second slot shows the end-of-day punch, so it takes
            // DuskOut and DuskOutStatus rather than the MorningOut fields.
            tv_morning_in_time.setText(mContext.getString(R.string.clock_time, item.getDetail().getPunchRules().getMorningIn()));
            tv_morning_out_time.setText(mContext.getString(R.string.clock_time, item.getDetail().getPunchRules().getDuskOut()));

            setState(item.getDetail().getPunchRules().getMorningInStatus(),tv_morning_in_state,tv_morning_in_time,todayIsHoliday,ll_morning_in);


            // A missed punch (status "3") on a day whose rules give NoNeedCard "1" is treated as
            // exempt rather than absent, and setState is skipped for that slot.
            if (item.getDetail().getPunchRules().getDuskOutStatus().equals("3") && item.getDetail().getTodayStandardRules().getNoNeedCard().equals("1")) {
                // When DuskOut contains "--", no time exists, so the slot shows the dispense_clock
                // badge in place of the time.
                if (item.getDetail().getPunchRules().getDuskOut().contains("--")) {
                    setNotClockState(tv_morning_out_state, tv_morning_out_time,mContext.getString(R.string.dispense_clock));
                }else {
                    // The status view is set to GONE here; setTextColorBg turns it back to VISIBLE
                    // when a recycled row is bound with a status.
                    tv_morning_out_state.setVisibility(View.GONE);
                }

            }else {
                setState(item.getDetail().getPunchRules().getDuskOutStatus(),tv_morning_out_state,tv_morning_out_time,todayIsHoliday,ll_morning_out);
            }

        }else {
            // Four-punch days show both the morning and afternoon groups, with one slot per raw
            // field.
            helper.setVisible(R.id.ll_go_to_class_one,true);
            helper.setVisible(R.id.ll_out_one,true);
            helper.setVisible(R.id.ll_go_to_class_two,true);
            helper.setVisible(R.id.ll_out_two,true);

            tv_morning_in_time.setText(mContext.getString(R.string.clock_time, item.getDetail().getPunchRules().getMorningIn()));
            tv_morning_out_time.setText(mContext.getString(R.string.clock_time, item.getDetail().getPunchRules().getMorningOut()));
            tv_noon_in_time.setText(mContext.getString(R.string.clock_time, item.getDetail().getPunchRules().getNoonIn()));
            tv_dusk_out_time.setText(mContext.getString(R.string.clock_time, item.getDetail().getPunchRules().getDuskOut()));
            setState(item.getDetail().getPunchRules().getMorningInStatus(), tv_morning_in_state, tv_morning_in_time,todayIsHoliday,ll_morning_in);

            // This is the same exemption as in the single-punch case, applied to the midday
            // clock-out slot and its MorningOut time.
            if (item.getDetail().getPunchRules().getMorningOutStatus().equals("3") && item.getDetail().getTodayStandardRules().getNoNeedCard().equals("1")) {
                if (item.getDetail().getPunchRules().getMorningOut().contains("--")) {
                    setNotClockState(tv_morning_out_state, tv_morning_out_time,mContext.getString(R.string.dispense_clock));
                }else {
                    tv_morning_out_state.setVisibility(View.GONE);
                }
            }else {
                setState(item.getDetail().getPunchRules().getMorningOutStatus(), tv_morning_out_state, tv_morning_out_time,todayIsHoliday,ll_morning_out);
            }

            setState(item.getDetail().getPunchRules().getNoonInStatus(), tv_noon_in_state, tv_noon_in_time,todayIsHoliday,ll_noon_in);
            // This is the same exemption for the end-of-day slot. For example, DuskOutStatus "3",
            // NoNeedCard "1" and DuskOut "--" give a dispense_clock badge with the time hidden.
            if (item.getDetail().getPunchRules().getDuskOutStatus().equals("3") && item.getDetail().getTodayStandardRules().getNoNeedCard().equals("1")) {
                if (item.getDetail().getPunchRules().getDuskOut().contains("--")) {
                    setNotClockState(tv_dusk_out_state, tv_dusk_out_time,mContext.getString(R.string.dispense_clock));
                }else {
                    tv_dusk_out_state.setVisibility(View.GONE);
                }

            }else {
                setState(item.getDetail().getPunchRules().getDuskOutStatus(), tv_dusk_out_state, tv_dusk_out_time,todayIsHoliday,ll_dusk_out);
            }
        }

    }

    /**
     * 状态设置
     *
     * @param status           状态码 0:迟到  1:早退  2:正常   3:缺卡 4:请假 5:补卡 6:出差 7:公出 8.外出
     * @param statusView       状态 View
     * @param timeView         时间View
     * @param todayIsHoliday   是否节假日
     * @param linearLayout     布局
     */

    private void setState(String status, TextView statusView, TextView timeView,String todayIsHoliday,LinearLayout linearLayout) {
        // Statuses 0 to 2 keep the time visible and give the slot a green background; 3 to 8 hide
        // the time, except a holiday "3" whose time is not "--". An unknown code changes nothing,
        // so the slot keeps the recycled row's state. A null status throws.
        switch (status) {
            // Late and early add a coloured outline badge; normal uses the accent-coloured
            // outline.
            case "0":
                timeView.setVisibility(View.VISIBLE);
                setTextColorBg(mContext.getString(R.string.late), statusView, R.drawable.shape_yellow_corners_stroke, R.color.yellow);
                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_green_corners_bg));
                break;

            case "1":
                timeView.setVisibility(View.VISIBLE);
                setTextColorBg(mContext.getString(R.string.early), statusView, R.drawable.shape_red_corners_stroke, R.color.red);
                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_green_corners_bg));
                break;

            case "2":
                timeView.setVisibility(View.VISIBLE);
                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_green_corners_bg));
                setTextColorBg(mContext.getString(R.string.normal), statusView, R.drawable.shape_blue_corners_stroke, R.color.colorAccent);
                break;

            // The holiday branch compares the text convert already set on timeView. That text is
            // the clock_time format of the raw time, so the result depends on that format string
            // as well as on the value.
            case "3":
                // Any todayIsHoliday other than "1", including "0", takes the absent branch; a
                // null value throws here.
                if(todayIsHoliday.equals("1")){
                    if (timeView.getText().equals("--")) {
                        timeView.setVisibility(View.GONE);
                        setTextColorBg(mContext.getString(R.string.dispense_clock), statusView, R.drawable.shape_blue_clock, R.color.white);
                        break;
                    }else {
                        // On a holiday with a recorded time, the time is shown and the badge is
                        // hidden entirely.
                        timeView.setVisibility(View.VISIBLE);
                        statusView.setVisibility(View.GONE);
                        break;
                    }

                }else {
                    // On a working day with no punch, the time is hidden and a red absent badge is
                    // shown.
                    timeView.setVisibility(View.GONE);
                    setTextColorBg(mContext.getString(R.string.absent), statusView, R.drawable.shape_red_clock, R.color.white);
                    break;
                }


            // Leave, make-up punch, business trip, official outing and going out each show a
            // filled badge. Unlike codes 0 to 2, they leave the slot's background untouched.
            case "4":
                timeView.setVisibility(View.GONE);
                setTextColorBg(mContext.getString(R.string.leave), statusView, R.drawable.shape_blue_clock, R.color.white);
                break;

            case "5":
                timeView.setVisibility(View.GONE);
                setTextColorBg(mContext.getString(R.string.make_a_card), statusView, R.drawable.shape_red_clock, R.color.white);
                break;

            case "6":
                timeView.setVisibility(View.GONE);
                setTextColorBg(mContext.getString(R.string.evection), statusView, R.drawable.shape_red_clock, R.color.white);
                break;

            case "7":
                timeView.setVisibility(View.GONE);
                setTextColorBg(mContext.getString(R.string.official), statusView, R.drawable.shape_green_status_bg, R.color.white);

                break;
            case "8":
                setTextColorBg(mContext.getString(R.string.a_private), statusView, R.drawable.shape_green_status_bg, R.color.white);
                timeView.setVisibility(View.GONE);
                break;

            default:
                break;
        }

    }

    /**
     * Shows the given label as a blue filled badge and hides the slot time. convert uses it for
     * exempt slots whose time contains "--".
     */
    private void setNotClockState( TextView statusView, TextView timeView,String str) {
        statusView.setVisibility(View.VISIBLE);
        setTextColorBg(str, statusView, R.drawable.shape_blue_clock, R.color.white);
        timeView.setVisibility(View.GONE);

    }

    /**
     * Fills a badge with text, a background drawable and a text colour, each resolved from
     * resource ids through mContext. Every path in this adapter that shows a badge ends here.
     */
    private void setTextColorBg(String status, TextView statusView, int background, int textColor) {
        statusView.setVisibility(View.VISIBLE);
        statusView.setText(status);
        statusView.setBackground(mContext.getResources().getDrawable(background));
        statusView.setTextColor(mContext.getResources().getColor(textColor));
    }
}
