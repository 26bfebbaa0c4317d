/*
 * Shows scene modes as horizontally spaced cards. Each card's side margins are adjusted by its
 * position, and its icon is chosen from keywords in the mode name.
 */
package com.raltevex.school.teacher.telecontrol.ui.adapter;

import android.support.v7.widget.CardView;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.telecontrol.data.entity.GetScenceEntity;

import java.util.List;

public class SpaceCommonModeAdapter extends BaseQuickAdapter<GetScenceEntity.DataBean, BaseViewHolder> {

  public SpaceCommonModeAdapter( List<GetScenceEntity.DataBean> data) {
    super(R.layout.item_control_common_mode, data);
  }

  @Override protected void convert(BaseViewHolder helper, GetScenceEntity.DataBean item) {

    CardView cardView =  helper.getView(R.id.cv_common_mode_body);
    FrameLayout.LayoutParams lp = ( FrameLayout.LayoutParams) cardView.getLayoutParams();

    // Edge cards get 15 dp on the outer side and 7 dp on the inner side, so neighbouring cards sit
    // 14 dp apart. A single-item list hits the first branch and gets 15 dp left and 7 dp right.
    // Margins are rewritten on every bind because a recycled card may have held an edge position
    // before.
    if (helper.getLayoutPosition() == 0) {
      lp.leftMargin = DisplayUtil.dip2px(mContext, 15);
      lp.rightMargin = DisplayUtil.dip2px(mContext, 7);
    }else if (helper.getLayoutPosition() == getItemCount() - 1) {
      lp.leftMargin = DisplayUtil.dip2px(mContext, 7);
      lp.rightMargin = DisplayUtil.dip2px(mContext, 15);
    }else {
      lp.leftMargin = DisplayUtil.dip2px(mContext, 7);
      lp.rightMargin = DisplayUtil.dip2px(mContext, 7);
    }

    cardView.setLayoutParams(lp);

    helper.setText(R.id.tv_mode,item.getName());

    // The name is checked for the class, end-of-class, audio-video and lunch-break keywords in
    // that order, and the first match wins. A name containing none of them keeps whatever icon the
    // view already had.
    if(item.getName().contains("上课")){
      helper.setImageResource(R.id.iv_mode,R.mipmap.icon_mode_class);
    }else if(item.getName().contains("下课")){
      helper.setImageResource(R.id.iv_mode,R.mipmap.icon_mode_finish);
    }else if(item.getName().contains("影音")){
      helper.setImageResource(R.id.iv_mode,R.mipmap.icon_mode_video);

    }else if(item.getName().contains("午休")){
      helper.setImageResource(R.id.iv_mode,R.mipmap.icon_mode_lunchbreak);
    }

  }
}
