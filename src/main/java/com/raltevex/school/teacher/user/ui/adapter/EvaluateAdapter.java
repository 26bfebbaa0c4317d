/*
 * Shows remark strings as selectable chips and keeps up to three chosen strings in a list the host
 * can read back.
 */
package com.raltevex.school.teacher.user.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.user.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Selection is kept by string value, so equal strings in the data share one selection state.
     */
    private List<String> mSelectedList;

    public EvaluateAdapter(@Nullable List<String> data) {
        super(R.layout.user_item_remark_tv, data);
        mSelectedList=new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if(!TextUtils.isEmpty(item)){
            ((TextView)helper.itemView).setText(item);
        }
        helper.itemView.setSelected(mSelectedList.contains(item));
    }
    /**
     * Toggles the string at this position; adding is refused once three are held. Nothing is
     * refreshed here, so the caller must notify the adapter for the highlight to change.
     */
    public void selectPosition(int position){
        String teacherRemarkInfo = getItem(position);
        if(mSelectedList.contains(teacherRemarkInfo)){
            mSelectedList.remove(teacherRemarkInfo);        }
        else{
            //最多3个
            if(mSelectedList.size()==3)return;
            mSelectedList.add(teacherRemarkInfo);
        }
    }

    /**
     * Returns the live list, so changes made through it alter the selection itself.
     */
    public List<String> getSelectedList() {
        return mSelectedList;
    }
}
