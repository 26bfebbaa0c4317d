/*
 * Device tab of the control screen's pager. It sets up a vertical list when its view is created
 * and fills it only when a DeviceEvent arrives, delivered on the main thread. Each event yields
 * one row per type-name key, with the full grouping passed to DeviceListAdapter. Tapping a row's
 * root view toggles that row's selected flag and redraws only that row.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.common.base.BaseFragment;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.event.DeviceEvent;
import com.raltevex.school.teacher.telecontrol.ui.adapter.DeviceListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceListFragment extends BaseFragment {


    private RecyclerView mRvContentView;
    private DeviceListAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_device_list;
    }

    public static Bundle getBundle() {
        return new Bundle();
    }

    @Override
    protected void initView(View view) {
        mRvContentView = (RecyclerView) view.findViewById(R.id.rv_device_list_view);
        mRvContentView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    /**
     * Each event replaces the adapter, so row selections made under an earlier event are not kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeWelcome(DeviceEvent event) {
        List<ItemEntity> deviceName = new ArrayList<>();
        for (String name : event.getInfoMap().keySet()) {
            // The type name serves as both the item key and its label.
            deviceName.add(new ItemEntity(name, name));
        }
        mAdapter = new DeviceListAdapter(deviceName, event.getInfoMap());
        mRvContentView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.fl_device_root) {
                ItemEntity itemEntity = (ItemEntity) adapter.getItem(position);
                // Selection state lives on the ItemEntity itself; notifyItemChanged rebinds only
                // that position.
                itemEntity.setSelect(!itemEntity.isSelect());
                adapter.notifyItemChanged(position);
            }
        });

    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }
}
