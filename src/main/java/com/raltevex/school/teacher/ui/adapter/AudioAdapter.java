/*
 * Renders audio clips as bars whose width grows in three steps with the clip length. Each item is
 * a string whose second |-separated part is the length in seconds. Call setWidth before items
 * bind, because bar widths are fractions of it. Clicks on the bar, and on the remove icon when it
 * is shown, are registered for the base adapter's child-click listener.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;

import java.util.List;

public class AudioAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Full width the bars scale against; it stays 0 until setWidth, so every bar is 0 wide before
     * then.
     */
    private int mWidth;
    private boolean mShowRemove=true;

    public AudioAdapter(@Nullable List<String> data) {
        super(R.layout.item_audio, data);
    }

    public AudioAdapter(@Nullable List<String> data, boolean showRemove) {
        super(R.layout.item_audio, data);
        this.mShowRemove=showRemove;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // An item with no | throws on str[1], and the text "null" leaves the length at 0. Example:
        // "a|75.4" gives 75.4 s, a half-width bar and the label 75".
        String[] str = item.split("\\|");
        double length = 0;
        if (str[1] != null && !"null".equals(str[1])) {
            length = Double.parseDouble(str[1]);
        }
        int width=0;
        // Under 60 s a bar gets a quarter of mWidth, under 120 s a half, otherwise three quarters.
        // mWidth/4*3 divides first, so 1001 yields 750.
        if (length<60){
            width=mWidth/4;
        }else if (length<120){
            width=mWidth/2;
        }else {
            width=mWidth/4*3;
        }
        LinearLayout flAudioBody = helper.getView(R.id.fl_audio_body);
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) flAudioBody.getLayoutParams();
        layoutParams.width=width;
        flAudioBody.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_audio_time, (int) length + "\"");
        helper.addOnClickListener(R.id.fl_audio_body);
        if (mShowRemove){
            helper.setVisible(R.id.iv_audio_remove,true);
            helper.addOnClickListener(R.id.iv_audio_remove);
        }else{
            helper.setVisible(R.id.iv_audio_remove,false);
        }
    }
}
