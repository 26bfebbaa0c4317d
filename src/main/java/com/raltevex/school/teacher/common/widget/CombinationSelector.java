/*
 * Builds a bottom pop-up for picking options in several titled groups, each shown as a
 * three-column grid, plus a reset and a confirm button. Groups are collected with addItemContent,
 * mostly through PopupWindowBuilder. create then calls build, which inflates the content and makes
 * one title and one RecyclerView per group, storing each group's adapter back into its
 * SelectorItemClass. showSelector needs build to have run, because it uses mContentView and
 * mPopWindow. It also dims the host window, and dismissSelector restores it. Callers read choices
 * through getSelectedList and each group's mAdapter.getSelected.
 */
package com.raltevex.school.teacher.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description:组合选择器
 */
public class CombinationSelector implements PopupWindow.OnDismissListener {

    private Window mWindow;
    private Activity mActivity;
    public int mLayoutResId = R.layout.pop_combination_selector;
    public View mContentView;
    private PopupWindow mPopWindow;
    /**
     * Groups in the order they were first added; build creates their views in this order.
     */
    public List<SelectorItemClass> mSelectorList;
    public String mConfirmTxt;
    public String mCancelTxt;
    public View.OnClickListener mConfirmListener;
    public View.OnClickListener mCancelListener;
    public PopupWindow.OnDismissListener mOnDismissListener;

    public CombinationSelector(Activity activity) {
        this.mActivity = activity;
        mSelectorList = new ArrayList<>();
    }

    /**
     * 数据源
     */
    public static class SelectorItemClass {
        //标题
        public String mItemTitle;
        //显示列表
        public List<ItemEntity> mDataList;
        //适配器
        public SelectorItemAdapter mAdapter;
        //单选或多选
        public boolean isSingleClick;
        //选项点击事件监听
        public BaseQuickAdapter.OnItemClickListener mListener;

    }

    /**
     * 列表适配器
     */
    public static class SelectorItemAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {

        public SelectorItemAdapter(@Nullable List<ItemEntity> data) {
            super(R.layout.item_pop_combination_selector, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemEntity dataBean) {
            helper.setText(R.id.tv_selector_name, dataBean.getName());
            // The text view's selected state follows ItemEntity.isSelect, so a selector drawable
            // on it can show chosen items.
            helper.getView(R.id.tv_selector_name).setSelected(dataBean.isSelect());
        }

        //获取数据
        public List<String> getSelected() {
            // Collects the ids of selected items in adapter order; returns an empty list when
            // nothing is selected.
            List<String> list = new ArrayList<>();
            for (ItemEntity itemEntity : this.getData()) {
                if (itemEntity.isSelect()) {
                    list.add(itemEntity.getId());
                }
            }
            return list;
        }

    }

    /**
     * 构建
     */
    public void build() {
        // Inflated without a parent, so the layout's own root size is ignored and the pop-up size
        // set on the next line applies.
        mContentView = LayoutInflater.from(mActivity).inflate(mLayoutResId, null);
        mPopWindow = new PopupWindow(mContentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        // A transparent background drawable is set because older Android versions need one for
        // outside touches to dismiss a PopupWindow.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setOnDismissListener(this);

        TextView tvSelectorReset = mContentView.findViewById(R.id.tv_selector_reset);
        TextView tvSelectorConfirm = mContentView.findViewById(R.id.tv_selector_confirm);
        LinearLayout llSelectorContent = mContentView.findViewById(R.id.ll_selector_content);

        int littleSpace = DisplayUtil.dip2px(mActivity, 5f);
        int padding10PX = DisplayUtil.dip2px(mActivity, 10f);
        int padding13PX = DisplayUtil.dip2px(mActivity, 13f);
        int padding15PX = DisplayUtil.dip2px(mActivity, 15f);
        // Each group adds a title and a grid to llSelectorContent, so two groups give five
        // children counting the spacer added afterwards.
        for (SelectorItemClass item : mSelectorList) {
            NewItemText itemText = new NewItemText(mActivity);
            LinearLayout.LayoutParams itemTxtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemTxtParams.leftMargin = padding10PX;
            itemTxtParams.topMargin = padding15PX;
            itemText.setPadding(0, padding13PX, 0, padding13PX);
            itemText.setRightIconShow(false);
            itemText.setTextColor(mActivity.getResources().getColor(R.color.title_color));
            itemText.setText(item.mItemTitle);
            llSelectorContent.addView(itemText, itemTxtParams);

            RecyclerView recyclerView = new RecyclerView(mActivity);
            LinearLayout.LayoutParams itemRecyclerViewParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemRecyclerViewParams.leftMargin = littleSpace;
            itemRecyclerViewParams.rightMargin = littleSpace;
            SelectorItemAdapter adapter = new SelectorItemAdapter(item.mDataList);
            // Stored so callers can reach getSelected later through getSelectedList.
            item.mAdapter = adapter;
            GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(item.mListener);
            llSelectorContent.addView(recyclerView, itemRecyclerViewParams);
        }

        //添加空View当尾View
        View emptyView = new View(mActivity);
        LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, padding15PX);
        llSelectorContent.addView(emptyView, emptyParams);

        // With an empty text the button keeps its layout text and gets no click listener; the same
        // holds for confirm below.
        if (!TextUtils.isEmpty(mCancelTxt)) {
            tvSelectorReset.setText(mCancelTxt);
            tvSelectorReset.setOnClickListener(mCancelListener);
        }

        if (!TextUtils.isEmpty(mConfirmTxt)) {
            tvSelectorConfirm.setText(mConfirmTxt);
            tvSelectorConfirm.setOnClickListener(mConfirmListener);
        }
    }

    /**
     * 获取数据源
     */
    public List<SelectorItemClass> getSelectedList() {
        return mSelectorList;
    }

    /**
     * 清空数据源
     */
    public void clearDatas() {
        mSelectorList.clear();
    }

    /**
     * 设置选项内容
     */
    public void addItemContent(String itemTitle, List<ItemEntity> dataList, boolean isSingleClick, BaseQuickAdapter.OnItemClickListener listener) {
        //判断已存在列表
        for (SelectorItemClass item : mSelectorList) {
            // A group with the same title is updated in place instead of added again. Views made
            // by an earlier build are not updated; build must run again to show the new data.
            if (item.mItemTitle.equals(itemTitle)) {
                item.mDataList = dataList;
                item.isSingleClick = isSingleClick;
                item.mListener = listener;
                return;
            }
        }

        SelectorItemClass selectorItemClass = new SelectorItemClass();
        selectorItemClass.mItemTitle = itemTitle;
        selectorItemClass.mDataList = dataList;
        selectorItemClass.isSingleClick = isSingleClick;
        selectorItemClass.mListener = listener;
        mSelectorList.add(selectorItemClass);
    }

    /**
     * 显示选择器
     */
    public void showSelector(View view) {
        if (mContentView.getContext() != null) {
            // The window attribute alpha makes the whole host window 70% opaque while the pop-up
            // is shown.
            mWindow = ((Activity) mContentView.getContext()).getWindow();
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.alpha = 0.7f;
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mWindow.setAttributes(lp);
        }
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关闭选择器
     */
    public void dismissSelector() {
        // Runs the caller's listener, restores full opacity, then closes the pop-up, so dismissal
        // by the user and by code end the same way.
        if (mOnDismissListener != null) mOnDismissListener.onDismiss();
        if (mWindow != null) {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.alpha = 1.0f;
            mWindow.setAttributes(lp);
        }
        if (mPopWindow != null) mPopWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        // Closing by outside touch or back reaches this callback, so that path also restores the
        // host window through dismissSelector.
        dismissSelector();
    }

    /**
     * 选择弹窗构建器
     */
    public static class PopupWindowBuilder {

        /**
         * Every setter writes straight into this instance, so all settings must be made before
         * create calls build.
         */
        private CombinationSelector mCombinationSelector;

        public PopupWindowBuilder(Activity activity) {
            mCombinationSelector = new CombinationSelector(activity);
        }

        /**
         * 设置布局
         */
        public PopupWindowBuilder setLayout(int resId) {
            mCombinationSelector.mLayoutResId = resId;
            return this;
        }

        /**
         * 被关闭时回调
         */
        public PopupWindowBuilder setOnDismiss(PopupWindow.OnDismissListener listener) {
            mCombinationSelector.mOnDismissListener = listener;
            return this;
        }

        /**
         * 确认按钮
         */
        public PopupWindowBuilder setConfirm(String confirmTxt, View.OnClickListener listener) {
            mCombinationSelector.mConfirmTxt = confirmTxt;
            mCombinationSelector.mConfirmListener = listener;
            return this;
        }

        /**
         * 取消按钮
         */
        public PopupWindowBuilder setCancel(String cancelTxt, View.OnClickListener listener) {
            mCombinationSelector.mCancelTxt = cancelTxt;
            mCombinationSelector.mCancelListener = listener;
            return this;
        }

        /**
         * 选项内容
         */
        public PopupWindowBuilder addItemContent(String title, List<ItemEntity> dataList, boolean isSingle,BaseQuickAdapter.OnItemClickListener listener) {
            mCombinationSelector.addItemContent(title, dataList, isSingle, listener);
            return this;
        }

        /**
         * 构建选择器
         */
        public CombinationSelector create() {
            mCombinationSelector.build();
            return mCombinationSelector;
        }
    }

}
