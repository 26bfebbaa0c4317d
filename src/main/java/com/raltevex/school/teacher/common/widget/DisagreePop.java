/*
 * Builds a popup in which the user types a reason and hands it to a callback. PopupWindowBuilder
 * creates the DisagreePop, and its setters write into the pop's public fields. create() then reads
 * those fields to inflate the layout and to wire the length limit, the live character counter and
 * the submit button. show() passes the inflated view and an anchor view to PopUtils, and the
 * submit click or dismiss() closes the window that call returned. create() must run before show(),
 * because show() uses the view that create() inflates.
 */
package com.raltevex.school.teacher.common.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.util.PopUtils;

public class DisagreePop {

    public DisagreePop(Activity activity) {
        mActivity = activity;
    }

    /**
     * The layout must contain views with the ids et_disagree_reason, iv_top_bg, tv_disagree_num
     * and tv_submit, because create() looks up each of them.
     */
    public int mLayoutResId = R.layout.pop_disagree;
    public int mTopBg = R.mipmap.bg_disagree;
    public String mHint;
    public String mConfirmTxt;
    /**
     * create() reads this once for the InputFilter, and the counter reads it again on every edit
     * to show it as the denominator.
     */
    public int maxLength = 120;
    public CallBack mConfirmListener;
    private Activity mActivity;
    private CustomPopWindow mPopWindow;

    public View mContentView;

    public interface CallBack {
        void submit(String selectedDay);
    }

    public static class PopupWindowBuilder {

        private DisagreePop mDisagreePop;

        private LayoutInflater mLayoutInflater;

        public PopupWindowBuilder(Activity activity) {
            this.mDisagreePop = new DisagreePop(activity);
            this.mLayoutInflater = activity.getLayoutInflater();
        }

        public PopupWindowBuilder setLayout(int layoutResId) {
            mDisagreePop.mLayoutResId = layoutResId;
            return this;
        }

        public PopupWindowBuilder setTopBg(int topBg) {
            mDisagreePop.mTopBg = topBg;
            return this;
        }

        public PopupWindowBuilder setHint(String hintTxt) {
            mDisagreePop.mHint = hintTxt;
            return this;
        }

        public PopupWindowBuilder setMaxLength(int max) {
            mDisagreePop.maxLength = max;
            return this;
        }

        public PopupWindowBuilder setConfirm(String confirmTxt, CallBack selectedCallBack) {
            mDisagreePop.mConfirmTxt = confirmTxt;
            mDisagreePop.mConfirmListener = selectedCallBack;
            return this;
        }

        /**
         * The layout, background, hint and length filter are fixed here. The confirm listener and
         * maxLength are read again on each click or edit, so later changes to them still take
         * effect.
         */
        public DisagreePop create() {
            mDisagreePop.mContentView = mLayoutInflater.inflate(mDisagreePop.mLayoutResId, null);
            EditText etDisagreeReason = mDisagreePop.mContentView.findViewById(R.id.et_disagree_reason);
            ImageView ivTopBg = mDisagreePop.mContentView.findViewById(R.id.iv_top_bg);
            TextView tvDisagreeNum = mDisagreePop.mContentView.findViewById(R.id.tv_disagree_num);
            TextView tvSubmit = mDisagreePop.mContentView.findViewById(R.id.tv_submit);
            ivTopBg.setImageResource(mDisagreePop.mTopBg);
            if (!TextUtils.isEmpty(mDisagreePop.mHint))
                etDisagreeReason.setHint(mDisagreePop.mHint);
            etDisagreeReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mDisagreePop.maxLength) {
            }});
            etDisagreeReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Submit stays disabled while the field is empty. Before the first edit, the
                    // button state and counter text are whatever the layout sets. For example,
                    // with "abc" typed and a maximum of 120, the counter reads 3/120 with the 3 in
                    // grey.
                    if (TextUtils.isEmpty(s)) {
                        tvSubmit.setEnabled(false);
                        tvDisagreeNum.setText(Html.fromHtml("<font color='#666666'>0</font>/" + mDisagreePop.maxLength));
                    } else {
                        tvSubmit.setEnabled(true);
                        tvDisagreeNum.setText(Html.fromHtml("<font color='#666666'>" + s.length() + "</font>/" + mDisagreePop.maxLength));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The callback receives the text before dismiss() closes the popup. With no callback
            // set, the click only closes it.
            tvSubmit.setOnClickListener(v -> {
                if (mDisagreePop.mConfirmListener != null)
                    mDisagreePop.mConfirmListener.submit(etDisagreeReason.getText().toString());
                mDisagreePop.dismiss();
            });
            return mDisagreePop;
        }
    }

    public void show(View v) {
        mPopWindow = PopUtils.buildPopWindow(mActivity, v, mContentView);
    }

    public void dismiss() {
        if (mPopWindow != null)
            mPopWindow.dissmiss();
    }
}
