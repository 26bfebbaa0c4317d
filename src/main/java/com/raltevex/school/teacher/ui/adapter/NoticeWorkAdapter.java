/*
 * Binds notice items to list rows, choosing by item type between a plain text body and a nested
 * key/value list, and picking a type-specific icon. For types 7, 8, 9 and 47, convert builds rows
 * through addItemView, shows them in a NoticeWorkItemAdapter, and sets the approval badge via
 * leaveType, which a check-in case may then override. The unread dot follows the hosting
 * NoticeWorkActivity's read state, which is read again on every bind. Because rows are recycled,
 * each branch explicitly sets the visibility of the views the other branch uses.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.IdNameObj;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.data.entity.NoticeWorkEntity;
import com.raltevex.school.teacher.ui.page.home.NoticeWorkActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeWorkAdapter extends BaseQuickAdapter<NoticeWorkEntity, BaseViewHolder> {

    private Context context;
    /**
     * Starts from the constructor argument but is overwritten in convert whenever the context is a
     * NoticeWorkActivity.
     */
    private boolean isRead;


    public NoticeWorkAdapter(Context context, @Nullable List<NoticeWorkEntity> data,boolean isRead) {
        super(R.layout.item_notice_work, data);
        this.context = context;
        this.isRead = isRead;
    }


    @Override
    protected void convert(BaseViewHolder helper, NoticeWorkEntity item) {
        // The dot is touched only when hosted by NoticeWorkActivity; the activity's read state is
        // queried per bind, so changing it there and rebinding updates every row.
        if(context instanceof NoticeWorkActivity){
            isRead = ((NoticeWorkActivity)context).isReadState();
            helper.setVisible(R.id.view_dot,!isRead);
        }
        helper.setText(R.id.tv_time, DateTimeUtils.getShowTime(item.getSendDate()));
        helper.setText(R.id.tv_title, item.getContent().getTitle());

        int type = item.getType();
        int status = item.getContent().getStatus();

        // These four types get a nested list; a new layout manager and NoticeWorkItemAdapter are
        // attached on every bind, replacing whatever the recycled row held.
        if (type == 7 || type == 8 || type == 9 || type == 47) {
            RecyclerView recyclerView = helper.getView(R.id.rl_notice_item);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            NoticeWorkItemAdapter noticeItemAdapter = new NoticeWorkItemAdapter(null);
            recyclerView.setAdapter(noticeItemAdapter);
            List<IdNameObj> list = new ArrayList<>();

            helper.setVisible(R.id.rl_notice_item, true);
            helper.setVisible(R.id.tv_state, true);
            // Sets the badge from status before the leave branch below, so a completed check-in
            // can overwrite it with green check-in text; reversing the order would lose that
            // override.
            leaveType(helper, status);
            // Type 47 shows a fixed application-type row, plus a progress row only when status is
            // 1; status 0 yields one row under a yellow pending badge.
            if (type == 47) {
                addItemView("申请类型：", "住宿申请", list);
                if (status == 1) {
                    addItemView("办理状态：", "入住办理中，稍后给您发住宿安排", list);
                }
            } else {
                // addItemView skips empty values, so a leave with no end time shows only two rows.
                addItemView("请假类型：", item.getContent().getLeaveTypeName(), list);
                addItemView("开始时间：", item.getContent().getBeginTime(), list);
                addItemView("结束时间：", item.getContent().getEndTime(), list);
                if (item.getContent().isClearLeave() && !TextUtils.isEmpty(item.getContent().getClearLeaveTime())) {
                    helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_green));
                    helper.setText(R.id.tv_state, R.string.check_in_school);
                    addItemView("到校时间：", item.getContent().getClearLeaveTime(), list);
                }
            }
            noticeItemAdapter.setNewData(list);
            helper.addOnClickListener(R.id.tv_time);
            // Touches on the nested list are forwarded to tv_time, whose child click was just
            // registered, so taps on inner rows are handled as taps on tv_time; returning false
            // leaves the list's own handling intact.
            recyclerView.setOnTouchListener((v, event) -> {
                helper.getView(R.id.tv_time).dispatchTouchEvent(event);
                return false;
            });
            helper.setGone(R.id.tv_content, false);

        } else {
            // Hides the nested list and badge and shows the body text, undoing what a recycled
            // leave row may have set.
            helper.setGone(R.id.rl_notice_item, false);
            helper.setVisible(R.id.tv_content, true);
            helper.setGone(R.id.tv_state, false);
            helper.setText(R.id.tv_content, item.getContent().getContent());
        }
        /*****id 提醒种类：1-公文提醒 2-老师作业提醒 7-教职工请假提醒 8-学生请假提醒******/
        switch (type) {
            case 1:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_convl_gongwen);
                break;
            case 2:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_homework);
                break;
            case 7:
            case 8:
            case 9:

                // Uses the in-school icon under the same condition that set the green check-in
                // badge above, otherwise the generic icon.
                if (item.getContent().isClearLeave() && !TextUtils.isEmpty(item.getContent().getClearLeaveTime())) {
                    helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_in_school);
                } else {
                    helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_oa);
                }
                if (!TextUtils.isEmpty(item.getContent().getCancelReason())) {
                    TextView textView = helper.getView(R.id.tv_title);
                    // A cancel reason replaces the title set earlier with a marker prefix plus the
                    // title; the red span covers only the prefix, indices 0 to 7 for the
                    // seven-character marker.
                    SpannableString ss = new SpannableString("[ 已撤销 ]" + item.getContent().getTitle());
                    // 创建并设置颜色对象
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF6767"));
                    // 绑定颜色
                    ss.setSpan(colorSpan, 0, "[ 已撤销 ]".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(ss);
                }
                break;

            case 10:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_convl_gongwen);
                break;

            case 12:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_student);//奖惩的icon是同学
                break;

            case 14:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_teacher);//请假的icon是教职工
                break;

            case 15:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_student);//请假的icon是学生
                break;

            case 19:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_convl_gongwen);
                break;

            case 22:
            case 24:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_visitors);//来校报备
                break;
            case 23:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_outschool);
                // Replaces the title taken from content with a fixed string.
                helper.setText(R.id.tv_title,"出入校通知");
                break;
            case 25:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_daoxiao);
                break;

            case 27:
            case 33:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_check);
                break;

            case 30:
            case 31:
            case 32:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_dangjian);
                break;
            case 40://通讯稿
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_broad);
                break;

            case 43:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_sharepaper);
                break;

            case 44://学生请假流程结果老师可见
            case 45://教职工请假流程结果老师可见
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_leave);
                break;

            case 46:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.application_check_icon);
                break;
            case 47:
                helper.setImageResource(R.id.iv_notice_type, R.mipmap.icon_conv_accommodation);
                break;
        }
    }

    /**
     * Appends one row, storing the label in id and the value in name, which NoticeWorkItemAdapter
     * renders as key and value; null or empty values add nothing.
     */
    private void addItemView(String key, String value, List<IdNameObj> list) {
        if (TextUtils.isEmpty(value)) return;
        IdNameObj item = new IdNameObj();
        item.id = key;
        item.name = value;
        list.add(item);
    }

    /**
     * Maps status to badge text and color: 0 is pending in yellow, 1 approved in green, and every
     * other value, such as 2 or -1, rejected in red.
     */
    private void leaveType(BaseViewHolder helper, int state) {
        if (state == 0) {
            helper.setText(R.id.tv_state, "待审批")
                    .setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_yellow));
        } else if (state == 1) {
            helper.setText(R.id.tv_state, "通过")
                    .setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_green));
        } else {
            helper.setText(R.id.tv_state, "驳回")
                    .setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_red));
        }
    }
}
