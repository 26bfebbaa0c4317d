/*
 * Lists spaces as vertically stacked cards, each containing a four-column grid of mode entries.
 * The grid starts collapsed to three entries plus an expand marker and opens to the full set when
 * the marker is tapped. Expansion is stored on the ItemEntity's select flag, so it survives
 * rebinding and recycling.
 */
package com.raltevex.school.teacher.telecontrol.ui.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class SpaceListAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {

  public SpaceListAdapter(List<ItemEntity> data) {
    super(R.layout.item_space_list, data);
  }

  @Override protected void convert(BaseViewHolder helper, ItemEntity item) {

    CardView cardView = helper.getView(R.id.cv_body);

    FrameLayout.LayoutParams lp = ( FrameLayout.LayoutParams) cardView.getLayoutParams();

    // The first card gets 15 dp on top, the last gets 25 dp at the bottom, and the others get 7 dp
    // top and 8 dp bottom; a single card counts as first.
    if (helper.getLayoutPosition() == 0) {
      lp.topMargin = DisplayUtil.dip2px(mContext, 15);
      lp.bottomMargin = DisplayUtil.dip2px(mContext, 8);
    }else if (helper.getLayoutPosition() == getItemCount() - 1) {
      lp.topMargin = DisplayUtil.dip2px(mContext, 7);
      lp.bottomMargin = DisplayUtil.dip2px(mContext, 25);
    }else {
      lp.topMargin = DisplayUtil.dip2px(mContext, 7);
      lp.bottomMargin = DisplayUtil.dip2px(mContext, 8);
    }

    cardView.setLayoutParams(lp);

    RecyclerView rvModeView = helper.getView(R.id.rv_space_mode_view);
    // A new four-column grid manager is attached on every bind, while the nested adapter is
    // created only once per recycled view.
    rvModeView.setLayoutManager(new GridLayoutManager(mContext,4));
    if (rvModeView.getAdapter() == null) {
      SpaceModeAdapter modeAdapter = new SpaceModeAdapter(null);
      rvModeView.setAdapter(modeAdapter);
    }

    List<String> strings = new ArrayList<>();
    strings.add("1");
    strings.add("2");
    strings.add("3");
    strings.add("4");
    strings.add("5");
    strings.add("6");

    if (item.isSelect()) {

      ((SpaceModeAdapter) rvModeView.getAdapter()).setNewData(strings);
    }else {

      List<String> cutString = new ArrayList<>();

      // More than four entries are collapsed: the six entries become "1", "2", "3", "-1", where
      // "-1" is the value SpaceModeAdapter draws as the expand icon. Four or fewer entries are
      // shown unchanged.
      if(strings.size() > 4){
        for (int i = 0; i < 3; i++){
          cutString.add(strings.get(i));
        }
        cutString.add("-1");

        ((SpaceModeAdapter) rvModeView.getAdapter()).setNewData(cutString);
      }else {
        ((SpaceModeAdapter) rvModeView.getAdapter()).setNewData(strings);

      }

    }

    ((SpaceModeAdapter) rvModeView.getAdapter()).setOnItemClickListener(
        (adapter, view, position) -> {

          // Tapping the marker marks the space selected and rebinds only this row. The rebind
          // takes the expanded branch and shows all six entries.
          if ("-1".equals(adapter.getItem(position))) {
            item.setSelect(true);
            notifyItemChanged(helper.getLayoutPosition());
          }

        });
  }
}
