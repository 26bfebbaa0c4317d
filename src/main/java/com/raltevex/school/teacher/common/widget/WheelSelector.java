/*
 * Shows a bottom popup with a single wheel of item names and cancel and confirm buttons. The
 * builder collects the layout, items, button texts and callbacks, and create builds the popup at
 * once, so everything must be set before create. show then only dims the activity window and
 * displays the popup. Confirm reports the id and name at the wheel's current index, cancel reports
 * empty strings, and both then close the popup.
 */
package com.raltevex.school.teacher.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 滚轮选择器
 */
public class WheelSelector implements PopupWindow.OnDismissListener {

    private PopupWindow mPopWindow;

    private Activity mActivity;

    private Window mWindow;

    public int mLayoutResId = R.layout.pop_wheel_selector;

    /**
     * The builder copies items into this list. The wheel adapter holds this same list, and both
     * confirm and setCurrentData index into it.
     */
    public List<ItemEntity> mDataList;

    public String mConfirmTxt;
    public String mCancelTxt;
    public CallBack mCancelListener;
    public CallBack mConfirmListener;

    public View mContentView;

    public WheelSelector(Activity activity) {
        this.mActivity = activity;
        mDataList = new ArrayList<>();
    }

    public interface CallBack {
        void callback(WheelSelector popupWindow, String data, String content);
    }


    public static class PopupWindowBuilder {

        private WheelSelector mCombinationSelector;

        public PopupWindowBuilder(Activity activity) {
            this.mCombinationSelector = new WheelSelector(activity);
        }

        /**
         * Must be set before create, because build inflates this layout then; the layout needs the
         * cancel, confirm and wheel ids that build looks up.
         */
        public PopupWindowBuilder setLayout(int resId) {
            this.mCombinationSelector.mLayoutResId = resId;
            return this;
        }

        /**
         * Copies the elements, so later adds or removes on the caller's list are not seen here.
         */
        public PopupWindowBuilder setContent(List<ItemEntity> mContents) {
            this.mCombinationSelector.mDataList.clear();
            this.mCombinationSelector.mDataList.addAll(mContents);
            return this;
        }

        public PopupWindowBuilder setConfirm(String content, CallBack callBack) {
            this.mCombinationSelector.mConfirmTxt = content;
            this.mCombinationSelector.mConfirmListener = callBack;
            return this;
        }

        public PopupWindowBuilder setCancel(String content, CallBack callBack) {
            this.mCombinationSelector.mCancelTxt = content;
            this.mCombinationSelector.mCancelListener = callBack;
            return this;
        }

        public WheelSelector create() {
            this.mCombinationSelector.build();
            return this.mCombinationSelector;
        }
    }

    /**
     * Inflates a fresh view and creates a fresh popup on each call.
     */
    public void build() {
        mContentView = LayoutInflater.from(mActivity).inflate(mLayoutResId, null);
        mPopWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setOnDismissListener(this);

        TextView tvCancel = mContentView.findViewById(R.id.tv_selector_reset);
        TextView tvConfirm = mContentView.findViewById(R.id.tv_selector_confirm);

        WheelView wheelView = mContentView.findViewById(R.id.wheel_content);
        wheelView.setTextColorCenter(mActivity.getResources().getColor(R.color.title_color));
        wheelView.setTextColorOut(mActivity.getResources().getColor(R.color.text_gray));

        wheelView.setCyclic(false);
        wheelView.setDividerColor(0);
        wheelView.setTextSize(18);
        wheelView.setLineSpacingMultiplier(2f);

        // The wheel shows each item's name through SelectorItemAdapter.
        wheelView.setAdapter(new SelectorItemAdapter(mDataList));

        // Button text is replaced only when a non-empty text was given; otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(mCancelTxt)) {
            tvCancel.setText(mCancelTxt);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCancelListener != null) {
                    // Cancel passes empty strings for both the id and the name.
                    mCancelListener.callback(WheelSelector.this, "", "");
                }
                dismissSelector();
            }
        });

        if (!TextUtils.isEmpty(mConfirmTxt)) {
            tvConfirm.setText(mConfirmTxt);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mConfirmListener != null) {
                    // The index is checked against the list, so an empty list or an out-of-range
                    // position reports nothing, while the popup still closes.
                    int index = wheelView.getCurrentItem();
                    if (index < mDataList.size() && index > -1) {
                        String id = mDataList.get(index).getId();
                        String name = mDataList.get(index).getName();
                        mConfirmListener.callback(WheelSelector.this, id, name);
                    }
                }
                dismissSelector();
            }
        });
    }

    /**
     * 显示在屏幕底部
     *
     * @param parentView
     */
    public void show(View parentView) {

        // Needs build to have run first (create does this), because mContentView and mPopWindow
        // come from it. The window's alpha stays at 0.7 until dismissSelector sets it back.
        if (mContentView.getContext() != null) {
            mWindow = ((Activity) mContentView.getContext()).getWindow();
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 0.7f;
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mWindow.setAttributes(params);
        }
        mPopWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

    }

    public void dismissSelector() {
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 1f;
            mWindow.setAttributes(params);
        }
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        dismissSelector();
    }

    /**
     * Moves the wheel to the first item whose id equals the given one, or to the first item when
     * none matches; this must follow build.
     */
    public void setCurrentData(String id) {
        WheelView wheelView = mContentView.findViewById(R.id.wheel_content);
        int position = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getId().equals(id)) {
                position = i;
                break;
            }
        }
        wheelView.setCurrentItem(position);
    }

    public static class SelectorItemAdapter implements WheelAdapter {

        private List<ItemEntity> mDataList;

        public SelectorItemAdapter(List<ItemEntity> mDataList) {
            this.mDataList = mDataList;
        }

        @Override
        public int getItemsCount() {
            // Returns zero for a null list, so the wheel can take an adapter that has no data.
            if (mDataList == null) {
                return 0;
            }
            return mDataList.size();
        }

        @Override
        public Object getItem(int index) {
            // The wheel displays each entry's name, not the entity itself.
            return mDataList.get(index).getName();
        }

        @Override
        public int indexOf(Object o) {
            return 0;
        }
    }
}
