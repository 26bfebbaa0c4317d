/*
 * Draws each mode entry as a label with an icon above it. The "-1" value, used by SpaceListAdapter
 * as its expand marker, gets an empty label and a different icon.
 */
package com.raltevex.school.teacher.telecontrol.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_telecontrol.R;

import java.util.List;

public class SpaceModeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


  public SpaceModeAdapter(List<String> data) {
    super(R.layout.item_space_mode, data);


  }

  @Override protected void convert(BaseViewHolder helper, String item) {


    TextView textView = helper.getView(R.id.tv_mode_name);

    Drawable drawable;

    if("-1".equals(item)){
      textView.setText("");
      drawable = mContext.getResources().getDrawable(R.mipmap.icon_date);
    }else {
      textView.setText("上课模式");
      drawable = mContext.getResources().getDrawable(R.mipmap.icon_device_storage);
    }

    // setCompoundDrawables draws the drawable within the bounds it already has, so they are set to
    // the drawable's minimum size first; without this the icon would have empty bounds.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

    textView.setCompoundDrawables(null, drawable, null, null);

  }
}
