/*
 * A bottom popup with one wheel that picks from a list of ItemEntity, shown by name, with a reset
 * button and a confirm button. PopupWindowBuilder fills in the layout, data, button texts and
 * callbacks. create() then calls build, which inflates the view and wires the listeners, so build
 * must run before show, resetContent or setCurrentData. show dims the activity window to alpha
 * 0.7. dismissSelector restores alpha 1 and is reached from both buttons and from the popup's own
 * dismiss listener. The wheel adapter holds the same mDataList instance, so data changes mutate
 * that list in place.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MyWheelConnector implements PopupWindow.OnDismissListener {

    private PopupWindow mPopWindow;

    private Activity mActivity;
    public CallBack mConfirmListener;
    /**
     * If empty or null, the confirm button keeps the text from the layout. The same holds for
     * mCancelTxt and the reset button.
     */
    public String mConfirmTxt;
    public View mContentView;


    public CallBack mCancelListener;
    public String mCancelTxt;
    /**
     * The layout must contain tv_selector_reset, tv_selector_confirm and wheel_content, because
     * build looks these ids up without checks.
     */
    public int mLayoutResId = R.layout.pop_wheel_selector;
    public SelectItem selectItem;
    private Window mWindow;
    /**
     * This same instance is handed to every SelectorItemAdapter, so the wheel always reads the
     * current contents.
     */
    public List<ItemEntity> mDataList;
    private WheelView contentView;

    public MyWheelConnector(Activity activity) {
        this.mActivity = activity;
        this.mDataList = new ArrayList<>();

    }

    /**
     * Needs build() to have run first; contentView is null before then.
     */
    public void resetContent(List<ItemEntity> dataList) {
        this.mDataList.clear();
        this.mDataList.addAll(dataList);
        // Attaching a fresh adapter makes the wheel pick up the new item count.
        this.contentView.setAdapter(new SelectorItemAdapter(this.mDataList));
    }

    public void build() {

        mContentView = LayoutInflater.from(mActivity).inflate(mLayoutResId, null);

        mPopWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        // A fully transparent background, together with outside-touchable, lets a tap outside the
        // popup close it.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopWindow.setOutsideTouchable(true);
        // Closing the popup by any route calls onDismiss, which restores the window alpha.
        mPopWindow.setOnDismissListener(this);

        TextView reset = (TextView) mContentView.findViewById(R.id.tv_selector_reset);
        TextView confirm = (TextView) mContentView.findViewById(R.id.tv_selector_confirm);

        contentView = (WheelView) mContentView.findViewById(R.id.wheel_content);
        contentView.setTextColorCenter(mActivity.getResources().getColor(R.color.title_color));
        contentView.setTextColorOut(mActivity.getResources().getColor(R.color.text_gray));
        contentView.setCyclic(false);
        // A colour value of 0 is fully transparent, so no divider is drawn.
        contentView.setDividerColor(0);
        contentView.setTextSize(18f);
        contentView.setLineSpacingMultiplier(2f);
        contentView.setAdapter(new SelectorItemAdapter(this.mDataList));
        this.contentView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                Log.e("select_name",mDataList.get(index).getName()+mDataList.get(index).getId());
               // Runs every time the wheel settles on an item. selectItem is called without a null
               // check, so setSelectItem must be set before the wheel is scrolled.
               selectItem.selectItem(mDataList.get(index).getId());
            }
        });

        if (!TextUtils.isEmpty(this.mCancelTxt)) {
            reset.setText(this.mCancelTxt);
        }
        reset.setOnClickListener((View v)->{
            if (mCancelListener != null) {
                // Reset reports empty strings for both id and name.
                mCancelListener.callback(this, "", "");
            }
            dismissSelector();
        });

        if (!TextUtils.isEmpty(this.mConfirmTxt)) {
            confirm.setText(this.mConfirmTxt);
        }
        confirm.setOnClickListener((View v)->{
            if (mConfirmListener != null) {
                int index = contentView.getCurrentItem();
                // With an empty list the index is out of range, so no callback is made, but the
                // popup still closes.
                if(index < mDataList.size() && index > -1) {
                    String id = mDataList.get(index).getId();
                    String name = mDataList.get(index).getName();
                    mConfirmListener.callback(this, id, name);
                }
            }
            dismissSelector();
        });

    }

    public void show(View view) {
        if (mContentView.getContext() != null) {
            // The view was inflated with mActivity, so this cast gets that activity's window.
            mWindow = ((Activity)mContentView.getContext()).getWindow();
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.alpha = 0.7f;
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mWindow.setAttributes(lp);
        }
        // The anchor view only supplies the window to attach to. The popup always sits at the
        // bottom of the screen.
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void dismissSelector() {
        // mWindow is still null if show was never called, so only the popup itself is closed.
        if(mWindow != null) {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.alpha = 1f;
            mWindow.setAttributes(lp);
        }
        if (mPopWindow != null) {
            // dismiss() triggers onDismiss, which enters this method once more and sets alpha to 1
            // again.
            mPopWindow.dismiss();
        }
    }

    /**
     * Does a linear search by id. An unknown id or an empty list leaves the index at 0, which
     * selects the first item.
     */
    public void setCurrentData(String id) {

        WheelView contentView = (WheelView) mContentView.findViewById(R.id.wheel_content);
        int index = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getId().equals(id)) {
                index=i;
                break;
            }
        }

        contentView.setCurrentItem(index);
    }

    @Override
    public void onDismiss() {
        dismissSelector();
    }

    public interface CallBack {
        public void callback(MyWheelConnector contector, String id, String name);
    }

    /**
     * create() calls build, which reads the button texts and the layout id once. Those setters
     * must therefore come before create.
     */
    public static class PopupWindowBuilder{

        private MyWheelConnector mCombinationSelector;

        public PopupWindowBuilder(Activity activity) {
            mCombinationSelector = new MyWheelConnector(activity);
        }

        public PopupWindowBuilder setLayout(int id){
            mCombinationSelector.mLayoutResId = id;
            return this;
        }

        /**
         * Copies into the existing list rather than replacing it, so the instance shared with the
         * adapter stays the same.
         */
        public PopupWindowBuilder setContent(List<ItemEntity> dataList) {
            mCombinationSelector.mDataList.clear();
            mCombinationSelector.mDataList.addAll(dataList);
            return this;
        }

        public PopupWindowBuilder setConfirm(String confirmTxt, CallBack confirmListener) {
            mCombinationSelector.mConfirmTxt = confirmTxt;
            mCombinationSelector.mConfirmListener = confirmListener;
            return this;
        }

        public PopupWindowBuilder setSelectItem(SelectItem selectItem){
            mCombinationSelector.selectItem=selectItem;
            return this;
        }

        public PopupWindowBuilder setCancel(String cancelTxt,CallBack closeListener) {
            mCombinationSelector.mCancelTxt = cancelTxt;
            mCombinationSelector.mCancelListener = closeListener;
            return this;
        }

        public MyWheelConnector create() {
            mCombinationSelector.build();
            return mCombinationSelector;
        }
    }

    /**
     * Shows each entity's name as the wheel text.
     */
    public static class SelectorItemAdapter implements WheelAdapter {
        private List<ItemEntity> mDataList;

        public SelectorItemAdapter(List<ItemEntity> dataList) {
            this.mDataList = dataList;
        }

        @Override
        public int getItemsCount() {
            if (mDataList == null)
                return 0;
            return mDataList.size();
        }

        @Override
        public Object getItem(int i) {
            return mDataList.get(i).getName();
        }

        @Override
        public int indexOf(Object o) {
            return 0;
        }
    }

    public interface SelectItem{
        public void selectItem(String id);
    }
}
