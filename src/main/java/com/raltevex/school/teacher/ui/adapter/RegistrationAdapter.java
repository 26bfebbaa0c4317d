/*
 * Binds a registration group to a row showing its title, its member count and a four-column member
 * grid nested inside the row. A group of more than eight members first shows eight, with an expand
 * control that shows the whole list in that row's grid when tapped.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.NewItemText;
import com.raltevex.school.teacher.data.entity.MemberEntity;
import com.raltevex.school.teacher.data.entity.RegistrationInfoData;

import java.util.ArrayList;
import java.util.List;

public class RegistrationAdapter extends BaseQuickAdapter<RegistrationInfoData, BaseViewHolder> {

    public RegistrationAdapter(@Nullable List<RegistrationInfoData> data) {
        super(R.layout.item_registration, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegistrationInfoData item) {
        NewItemText nit_title = helper.getView(R.id.nit_title);
        nit_title.setText(item.title);

        List<MemberEntity> memberList = item.memberList;
        // A null member list counts as zero and shows an empty grid.
        int number = 0;
        if (memberList != null) {
            number = item.memberList.size();
        }
        helper.setText(R.id.tv_number, String.valueOf(number));
        helper.setGone(R.id.rl_open, false);
        RecyclerView rv = helper.getView(R.id.rv_member_view);
        // The nested grid and its adapter are created once per row view and reused when the row is
        // recycled.
        if (rv.getAdapter() == null) {
            rv.setLayoutManager(new GridLayoutManager(mContext, 4));
            rv.setAdapter(new MemberAdapter(null));
        }
        // A new list on each bind, captured by the expand listener below, so expanding one row
        // doesn't touch another row's data.
        List<MemberEntity> memberEntities = new ArrayList<>();
        // 超过8个成员时先只显示前8个，点击展开后显示全部
        if (memberList == null || item.memberList.size() <= 8) {
            helper.setGone(R.id.rl_open, false);
            if (memberList != null) {
                memberEntities.addAll(item.memberList);
            }
        } else {
            helper.setGone(R.id.rl_open, true);
            // For 10 members this copies indices 0 to 7 and shows the expand control; a tap hides
            // the control and swaps in all 10.
            for (int i = 0; i < 8; i++) {
                memberEntities.add(item.memberList.get(i));
            }
            helper.getView(R.id.rl_open).setOnClickListener(view -> {
                view.setVisibility(View.GONE);
                memberEntities.clear();
                memberEntities.addAll(item.memberList);
                ((MemberAdapter) (rv.getAdapter())).setNewData(memberEntities);
            });
        }
        ((MemberAdapter) (rv.getAdapter())).setNewData(memberEntities);
    }

}
