/*
 * Shows a bottom popup for picking a value level by level, with a horizontal row of titles (one
 * per level) and a vertical list of the current level's items. Items for each level live in
 * mMapDatas under the level index, and each title's id is that index as a string. Picking an item
 * renames the current title, marks the item selected, and reports the chosen id, level and titles
 * to the callback; a caller can then supply the next level with addNewDataInShow. The adapters are
 * created in build, so any method that touches them needs build or show to have run first.
 */
package com.raltevex.school.teacher.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Describe: 组合选择器
 */
public class WheelConnector implements PopupWindow.OnDismissListener {

    private PopupWindow mPopWindow;

    private Activity mActivity;

    private Window mWindow;
    private RecyclerView mTitleView;
    private RecyclerView mItemView;

    private SelectorTitleAdapter mTitleAdapter;
    private SelectorItemAdapter mItemAdapter;

    /**
     * Index of the level whose items are listed; it links item clicks back to their title and map
     * entry.
     */
    private int mCurrentPosition;

    public WheelConnector(Activity activity) {
        this.mActivity = activity;
        mTitleList = new ArrayList<>();
        mMapDatas = new HashMap<>();
    }

    public int mLayoutResId = R.layout.pop_wheel_connector;

    public CallBack mCallBack;

    public interface CallBack {
        void callback(WheelConnector popupWindow, String data, int currPage, List<ItemEntity> titleList);
    }

    public View mContentView;

    public List<ItemEntity> mTitleList;
    public Map<Integer, List<ItemEntity>> mMapDatas;

    /**
     * Uses the current map size as the key, so levels added only this way are numbered 0, 1, 2 in
     * order. build relies on this when it shows the entry keyed size - 1.
     */
    public void addNewData(List<ItemEntity> datas) {
        mMapDatas.put(mMapDatas.size(), datas);
    }

    /**
     * Always writes level 1 and makes it current. It replaces that level's items and resets its
     * title to the prompt, or adds that title when only level 0 exists. It uses both adapters, so
     * it must come after build.
     */
    public void addNewDataInShow(List<ItemEntity> datas) {
        mCurrentPosition = 1;
        mMapDatas.put(mCurrentPosition, datas);

        if (mTitleList.size() == 1) {
            mTitleList.add(new ItemEntity(String.valueOf(mCurrentPosition), "请选择"));
        } else {
            mTitleList.get(mCurrentPosition).setName("请选择");
        }

        mItemAdapter.setNewData(mMapDatas.get(mCurrentPosition));

        mTitleAdapter.notifyDataSetChanged();
    }

    /**
     * Empties titles and levels. With no titles left, the next build regenerates one title for
     * each level added after this call.
     */
    public void clearData() {
        mCurrentPosition = -1;
        mMapDatas.clear();
        mTitleList.clear();
        mItemAdapter.notifyDataSetChanged();
        mTitleAdapter.notifyDataSetChanged();
    }

    /**
     * Can be called repeatedly: the view, popup, lists and adapters are created once, while the
     * popup settings are reapplied on each call.
     */
    public void build() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(mActivity).inflate(mLayoutResId, null);
        }

        if (mPopWindow == null) {
            mPopWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mPopWindow.setFocusable(true);
        // A background drawable is set along with outside touch, so a touch outside the popup can
        // close it.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setOnDismissListener(this);

        if (mTitleView == null) {
            mTitleView = mContentView.findViewById(R.id.connector_title);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mTitleView.setLayoutManager(layoutManager);
            mTitleAdapter = new SelectorTitleAdapter(mTitleList);
            mTitleView.setAdapter(mTitleAdapter);
            // Choosing a title switches the list to that level; later levels and their titles stay
            // as they are.
            mTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
                mItemAdapter.setNewData(mMapDatas.get(position));
                mCurrentPosition = position;
            });
        }

        if (mItemView == null) {
            mItemView = mContentView.findViewById(R.id.connector_content);
            mItemView.setLayoutManager(new LinearLayoutManager(mActivity));
            mItemAdapter = new SelectorItemAdapter(null);
            mItemView.setAdapter(mItemAdapter);

            // The title whose id matches the current level takes the clicked item's name. Then
            // every item in the level whose id equals the clicked one is marked selected and the
            // rest are cleared, so items with a duplicate id are all marked; selectId stays empty
            // if nothing matches.
            mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (ItemEntity bean : mTitleList) {
                    if (bean.getId().equals(String.valueOf(mCurrentPosition))) {
                        bean.setName(mMapDatas.get(mCurrentPosition).get(position).getName());
                    }
                }
                String selectId = "";
                for (ItemEntity bean : mMapDatas.get(mCurrentPosition)) {
                    if (bean.getId().equals(((ItemEntity) adapter.getItem(position)).getId())) {
                        selectId = bean.getId();
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                }
                mTitleAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();

                if (mCallBack != null) {
                    mCallBack.callback(WheelConnector.this, selectId, mCurrentPosition, mTitleList);
                }
            });
        }

        // Runs only on the first build or after clearData. It creates one prompt title per level
        // key and leaves the current level at the last key iterated. The list then shows the entry
        // keyed size - 1, which is the last level when the keys run from 0 upward.
        if (mTitleList.isEmpty()) {

            mTitleList.clear();
            Iterator<Integer> iterator = mMapDatas.keySet().iterator();
            while (iterator.hasNext()) {
                int key = iterator.next();
                mTitleList.add(new ItemEntity(String.valueOf(key), "请选择"));
                mCurrentPosition = key;
            }

            mItemAdapter.setNewData(mMapDatas.get(mMapDatas.size() - 1));
        }
    }

    /**
     * 显示在屏幕底部
     *
     * @param parentView
     */
    public void show(View parentView) {
        // Builds or refreshes here, because the builder's create does not build.
        build();

        // Relies on the content view's context being an Activity. The window's alpha stays at 0.7
        // while the popup is up, until dismissSelector sets it back.
        if (mContentView.getContext() != null) {
            mWindow = ((Activity) mContentView.getContext()).getWindow();
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 0.7f;
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mWindow.setAttributes(params);
        }
        mPopWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Restores full alpha before dismissing. onDismiss also calls this, so the window is restored
     * however the popup closes.
     */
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
     * 构建器
     */
    public static class PopupWindowBuilder {

        private WheelConnector mCombinationSelector;

        public PopupWindowBuilder(Activity activity) {
            this.mCombinationSelector = new WheelConnector(activity);
        }

        /**
         * Replaces all levels with a single level 0. create does not build, so the view is made on
         * the first show.
         */
        public PopupWindowBuilder addInitialData(List<ItemEntity> mContents) {
            this.mCombinationSelector.mMapDatas.clear();
            this.mCombinationSelector.mMapDatas.put(0, mContents);
            return this;
        }

        public PopupWindowBuilder addClickListener(CallBack callBack) {
            this.mCombinationSelector.mCallBack = callBack;
            return this;
        }

        public WheelConnector create() {
            return this.mCombinationSelector;
        }
    }

    public static class SelectorTitleAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {

        public SelectorTitleAdapter(@Nullable List<ItemEntity> data) {
            super(R.layout.item_pop_wheel_connector_title, data);
        }

        /**
         * The title view is cast to NewItemText, so the title layout must use that type for this
         * id.
         */
        @Override
        protected void convert(BaseViewHolder helper, ItemEntity item) {
            ((NewItemText) helper.getView(R.id.tv_connector_title)).setText(item.getName());
        }
    }

    public static class SelectorItemAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {

        public SelectorItemAdapter(@Nullable List<ItemEntity> data) {
            super(R.layout.item_pop_wheel_connector, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemEntity item) {
            // Selected items show in red and the rest in the normal text colour; the flag is set
            // by the item click handler in build.
            helper.setText(R.id.tv_connector_text, item.getName());
            helper.setTextColor(R.id.tv_connector_text, item.isSelect() ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.text_black));

        }
    }
}
