/*
 * Binds each warning record to an alert row: time, group type, description, the captured and
 * avatar images, an optional blacklist person block and either a reply summary or a button to
 * handle it. All state comes from the item passed to convert, except the reply name, which is read
 * from the signed-in teacher through UserManager. Tapping the result view hands the row's item to
 * the DescCallback given at construction. That callback handles the warning; the adapter only
 * forwards the tap.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.WarningEntity;

import java.util.List;

import jiguang.chat.pickerimage.utils.StringUtil;

/**
 * Description : 学校告警
 */


public class SchoolWarningAdapter extends BaseQuickAdapter<WarningEntity, BaseViewHolder> {

    /**
     * Receives the item whose result view was tapped; it is called from the listener set in
     * convert, so it must not be null when a tap can happen.
     */
    private DescCallback callback;

    public SchoolWarningAdapter(@Nullable List<WarningEntity> data, DescCallback callback) {
        super(R.layout.item_school_warning, data);
        this.callback = callback;
    }

    /**
     * Null or empty content clears the view, so a recycled row does not keep the previous
     * item's text here.
     */
    private void setTextContent(TextView tv, String content) {
        if (!StringUtil.isEmpty(content)) {
            tv.setText(content);
        } else {
            tv.setText("");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, WarningEntity item) {
        TextView tv_date = helper.getView(R.id.tv_item_time);
        TextView tv_result = helper.getView(R.id.tv_result);
        LinearLayout layout_result = helper.getView(R.id.ll_result);
        TextView tv_resolve_name = helper.getView(R.id.tv_resolve_name);
        TextView tv_resolve_desc = helper.getView(R.id.tv_resolve_desc);
        TextView tv_blacklist_name = helper.getView(R.id.tv_blacklist_name);
        TextView tv_blacklist_desc = helper.getView(R.id.tv_blacklist_desc);
        TextView tv_blacklist_sex = helper.getView(R.id.tv_blacklist_sex);
        ImageView head = helper.getView(R.id.iv_head);
        ImageView blackPerson = helper.getView(R.id.iv_black_head);
        // Only the first row gets a 19dp top margin; every other row is set back to 0 so a
        // recycled first-row view does not keep the extra gap.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv_date.getLayoutParams();
        if (helper.getLayoutPosition() == 0) {
            lp.topMargin = DisplayUtil.dip2px(mContext, 19);
        } else {
            lp.topMargin = 0;
        }
        tv_date.setLayoutParams(lp);
        helper.setText(R.id.tv_item_time, item.getCreateTime());
        helper.setText(R.id.tv_address, "类型:" + item.getGroupName());
        helper.setText(R.id.tv_description, item.getDescription());
        // tv_date is the same view as tv_item_time above, so the captured time is the text the row
        // ends up showing.
        tv_date.setText(item.getCapturedTime());
        // User type "0" shows the blacklist person block; setTextContent clears the view on an
        // empty string, but the description carries the 描述： prefix, so a missing description
        // still shows it.
        if (item.getUserType().equals("0")) {
            helper.setGone(R.id.ll_person, true);
            setTextContent(tv_blacklist_desc, "描述：" + item.getUserDesc());
            setTextContent(tv_blacklist_name, item.getName());
            // Sex code "4" shows 男 and any other value shows 女, giving for example "/男"; a null
            // sex throws here.
            setTextContent(tv_blacklist_sex, "/" + (item.getSex().equals("4") ? "男" : "女"));
        } else {
            helper.setGone(R.id.ll_person, false);            
        }
        //回复
        if (item.getResolveStatus()!=null&&item.getResolveStatus().equals("1")) {
            tv_result.setVisibility(View.GONE);
            layout_result.setVisibility(View.VISIBLE);
            tv_resolve_name.setText("回复人:" + UserManager.getInstance().getTeacherEntity(mContext).getName());
            tv_resolve_desc.setText("处理结果:" + item.getDescription());
        } else {
            tv_result.setVisibility(View.VISIBLE);
            layout_result.setVisibility(View.GONE);
        }
        ImageHelper.load(head, CommonUtils.getFullPic(item.getPrsnAvtrUrlAddr()));
        ImageHelper.load(blackPerson, CommonUtils.getFullPic(item.getCapturedImage()));

        // The listener is set again on every bind so a recycled row sends its current item, not
        // the one it showed before.
        tv_result.setOnClickListener(v -> {
            callback.deal(item);
        });


    }

    /**
     * Implemented by the screen that owns the list, to act on the warning whose result view was
     * tapped.
     */
    public interface DescCallback {
        void deal(WarningEntity item);
    }
}
