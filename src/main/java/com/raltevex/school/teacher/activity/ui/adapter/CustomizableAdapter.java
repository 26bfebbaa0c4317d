/*
 * Binds sign-up item rows whose project name can be edited in place. A row's isEditing flag drives
 * the selected state of the right-hand icon, whether the name field takes input, and whether the
 * keyboard opens. Typed text goes into the item's editingName while getProjectName is left
 * unchanged, and losing focus ends editing and restores the saved name. Each row also lists its
 * signed-up students as tags in a FlowLayout, followed by an add button. Add and delete taps are
 * passed to the SignUpListener with the row position.
 */
package com.raltevex.school.teacher.activity.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.activity.R;
import com.raltevex.school.teacher.activity.data.entity.ActivityItem;
import com.raltevex.school.teacher.activity.ui.widget.FlowLayout;
import com.raltevex.school.teacher.activity.ui.widget.SignUpListener;
import com.raltevex.school.teacher.activity.util.KeyboardUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;

import java.util.List;

public class CustomizableAdapter extends BaseQuickAdapter<ActivityItem, BaseViewHolder> {

    /**
     * Optional; while it is null, add and delete taps do nothing.
     */
    private SignUpListener signUpListener;

    public void setSignUpListener(SignUpListener signUpListener) {
        this.signUpListener = signUpListener;
    }

    public CustomizableAdapter(@Nullable List<ActivityItem> data) {
        super(R.layout.item_customizable);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ActivityItem item) {

        // The empty block and the tag layout are never both shown: zero sign-ups shows only the
        // empty block.
        helper.getView(R.id.ll_empty).setVisibility(item.getDmActivitySiginUps().size() == 0 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.flowLayout).setVisibility(item.getDmActivitySiginUps().size() > 0 ? View.VISIBLE : View.GONE);

        ImageView iv = helper.getView(R.id.iv_right);
        iv.setSelected(item.isEditing);

        final EditText etName = helper.getView(R.id.et_name);
        etName.setEnabled(item.isEditing);//仅编辑状态下可编辑
        if (item.isEditing) {
            //主动弹出键盘
            etName.requestFocus();
            // Posted with a 50 ms delay rather than called at once, so the keyboard request runs
            // after the current bind has finished.
            etName.postDelayed(() -> KeyboardUtils.showSoftInput(mContext, etName), 50);
        }

        // On focus loss, the setText here also fires the current watcher, so editingName is reset
        // to the project name along with the field.
        etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {//失去焦点
                helper.setText(R.id.et_name, item.getProjectName());
                item.isEditing = false;
                helper.getView(R.id.iv_right).setSelected(false);
                etName.setEnabled(false);//不可编辑，禁止点击
            }
        });
        // Recycled views still hold the previous bind's watcher in this tag. Removing it stops
        // typing in a reused row from writing into the old item's editingName.
        Object oldWatcher = etName.getTag(R.id.et_name);
        if (oldWatcher instanceof TextWatcher) {
            etName.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.editingName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Attached before the setText below, so binding itself already sets editingName to the
        // project name.
        etName.addTextChangedListener(watcher);
        etName.setTag(R.id.et_name, watcher);

        helper.setText(R.id.et_name, item.getProjectName());

        //处理右边的叉or变成可编辑状态
        helper.getView(R.id.iv_right).setOnClickListener(v -> {
            //叉叉的选择状态 取消 or 变成可编辑状态
            if (item.isEditing) {
                // While editing, the icon acts as a clear button. It empties the field, and
                // through the watcher editingName, but stays in edit mode.
                helper.setText(R.id.et_name, "");
            } else {
                // The tap is ignored while the soft keyboard is showing. mContext must be an
                // Activity for this cast to succeed.
                if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                    return;
                }
                //变成可编辑状态 && 更换图片的选择状态
                item.isEditing = true;
                helper.getView(R.id.iv_right).setSelected(true);
                //可编辑
                etName.setEnabled(true);
                etName.requestFocus();
                //出现键盘
                KeyboardUtils.showSoftInput(mContext, etName);
                //光标后移
                if (!TextUtils.isEmpty(item.getProjectName())) {
                    // Puts the cursor after the name; for example, a 5-character name gives
                    // selection index 5.
                    etName.setSelection(item.getProjectName().length());
                }
            }
        });
        //设置数据
        FlowLayout flowLayout = helper.getView(R.id.flowLayout);
        // Cleared first because a recycled row still holds the previous item's tags and add
        // button.
        flowLayout.removeAllViews();
        for (int i = 0; i < item.getDmActivitySiginUps().size(); i++) {
            TextView textView = new TextView(mContext);
            //设置属性
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setText(item.getDmActivitySiginUps().get(i).getName());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            textView.setBackgroundResource(R.drawable.shape_state_blue);
            textView.setPadding(DisplayUtil.dip2px(mContext, 12), 0, DisplayUtil.dip2px(mContext, 12), 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DisplayUtil.dip2px(mContext, 10);
            textView.setLayoutParams(layoutParams);
            //添加文本控件
            flowLayout.addView(textView);
        }
        //添加按钮
        ImageView imageView = new ImageView(mContext);
        // The add button is created on every bind and appended after all tags, so it is always the
        // last child.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signUpListener != null) {
                    // getAdapterPosition is read at tap time, so it follows rows that moved since
                    // binding. It can be NO_POSITION (-1) while the row is being removed.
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

        // Taps on the R.id.right view ask the listener to delete this row's item.
        helper.getView(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signUpListener != null) {
                    signUpListener.deleteItem(helper.getAdapterPosition());
                }
            }
        });

        imageView.setImageResource(R.mipmap.member_add_icon);
        flowLayout.addView(imageView);
    }
}
