/*
 * Binds sign-up item rows whose project name is fixed text. Each row shows the name, the signed-up
 * students as blue tags in a FlowLayout, and an add button after the tags. Taps on the add button
 * or the empty block ask the SignUpListener to add students at the row's position. Taps on the
 * right-hand view ask it to delete that row's item.
 */
package com.raltevex.school.teacher.activity.ui.adapter;

import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.activity.R;
import com.raltevex.school.teacher.activity.data.entity.ActivityItem;
import com.raltevex.school.teacher.activity.ui.widget.FlowLayout;
import com.raltevex.school.teacher.activity.ui.widget.SignUpListener;
import com.raltevex.school.teacher.common.util.DisplayUtil;

import java.util.List;

public class UncustomizableAdapter extends BaseQuickAdapter<ActivityItem, BaseViewHolder> {

    /**
     * Optional; with none set, all three taps do nothing.
     */
    private SignUpListener signUpListener;

    public void setSignUpListener(SignUpListener signUpListener) {
        this.signUpListener = signUpListener;
    }

    public UncustomizableAdapter(@Nullable List<ActivityItem> data) {
        super(R.layout.item_uncustomizable);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityItem item) {
        helper.setText(R.id.tv_name, item.getProjectName());
        // Exactly one of the empty block and the tag layout is visible: zero sign-ups shows the
        // empty block, one or more shows the tags.
        helper.getView(R.id.ll_empty).setVisibility(item.getDmActivitySiginUps().size() == 0 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.flowLayout).setVisibility(item.getDmActivitySiginUps().size() > 0 ? View.VISIBLE : View.GONE);
        //设置数据
        FlowLayout flowLayout = helper.getView(R.id.flowLayout);
        // Removes the tags and add button left from an earlier bind of this recycled view; without
        // this, names would pile up.
        flowLayout.removeAllViews();
        // Adds one tag per sign-up, in list order. For example, three sign-ups give three tags,
        // then the add button, four children in all.
        for (int i = 0; i < item.getDmActivitySiginUps().size(); i++) {
            TextView textView = new TextView(mContext);
            //设置属性
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setText(item.getDmActivitySiginUps().get(i).getName());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            textView.setBackgroundResource(R.drawable.shape_state_blue);
            // 12 dp of left and right padding and none vertically, converted to pixels for the
            // screen.
            textView.setPadding(DisplayUtil.dip2px(mContext, 12), 0, DisplayUtil.dip2px(mContext, 12), 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DisplayUtil.dip2px(mContext, 10);
            textView.setLayoutParams(layoutParams);
            //添加文本控件
            flowLayout.addView(textView);
        }
        //添加按钮
        ImageView imageView = new ImageView(mContext);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped rather than captured at bind, so it follows
                // later moves of the row. It can be NO_POSITION (-1) while the row is being
                // removed.
                if (signUpListener != null) {
                    signUpListener.addStudent(helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.ll_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signUpListener != null) {
                    signUpListener.addStudent(helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signUpListener != null) {
                    signUpListener.deleteItem(helper.getAdapterPosition());
                }
            }
        });

        // The add button is appended last, after every tag.
        imageView.setImageResource(R.mipmap.member_add_icon);
        flowLayout.addView(imageView);
    }
}
