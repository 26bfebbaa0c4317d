/*
 * A fragment that shows a vertical list of spaces through SpaceListAdapter. initView fills that
 * list with five ItemEntity objects made with the no-argument constructor, so it always shows five
 * rows of whatever the adapter renders for them.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.common.base.BaseFragment;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.telecontrol.ui.adapter.SpaceListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpaceListFragment extends BaseFragment {

    /**
     * Returns an empty Bundle; the fragment reads no arguments.
     */
    public static Bundle getBundle() {
        return new Bundle();
    }

    private RecyclerView mRvContentView;
    private SpaceListAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_space_list;
    }

    @Override
    protected void initView(View view) {

        mRvContentView = (RecyclerView) view.findViewById(R.id.rv_space_list_view);
        mRvContentView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Five separate instances, so the list shows five rows.
        List<ItemEntity> dataList = new ArrayList<>();
        dataList.add(new ItemEntity());
        dataList.add(new ItemEntity());
        dataList.add(new ItemEntity());
        dataList.add(new ItemEntity());
        dataList.add(new ItemEntity());

        mAdapter = new SpaceListAdapter(dataList);
        mRvContentView.setAdapter(mAdapter);



    }
}
