/*
 * Shows a vertical list of alarm info rows and opens the alarm detail screen through ARouter when
 * a row is tapped. initView builds the adapter and fills it with six fixed strings. EventBus
 * delivers ControlAlarmInfoEvent on the main thread, and showEdit uses it to switch the adapter's
 * edit mode.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_telecontrol.R;
import com.example.module_telecontrol.R2;
import com.raltevex.school.teacher.common.base.BaseFragment;
import com.raltevex.school.teacher.common.data.entity.event.ControlAlarmInfoEvent;
import com.raltevex.school.teacher.telecontrol.ui.adapter.ControlAlarmInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ControlAlarmInfoFragment extends BaseFragment {

    /**
     * Created in initView, so it stays null until the view is set up.
     */
    private ControlAlarmInfoAdapter mAdapter;

    @BindView(R2.id.rv_alarm_info_list)
    RecyclerView mRvAlarmInfoList;

    /**
     * Wraps the type string under the key "type" for a caller to pass as this fragment's
     * arguments.
     */
    public static Bundle getBundle(String type) {
        Bundle b = new Bundle();
        b.putString("type", type);
        return b;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_control_alarm_info;
    }

    @Override
    protected void initView(View view) {
        mRvAlarmInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data, and setNewData below supplies the rows.
        mAdapter = new ControlAlarmInfoAdapter(null);
        mRvAlarmInfoList.setAdapter(mAdapter);

        List<String> list = new ArrayList<>();
        list.add("11111");
        list.add("22222");
        list.add("33333");
        list.add("444444");
        list.add("555555");
        list.add("66666");
        mAdapter.setNewData(list);

        // Each row opens the same route, whatever its position.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ARouter.getInstance().build("/telecontrol/ControlAlarmDetailActivity").navigation();
        });
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showEdit(ControlAlarmInfoEvent event) {
        // An event can arrive before initView has created the adapter, so it is ignored in that
        // case.
        if(mAdapter != null) {
            mAdapter.showEdit(event.show);
        }
    }
}
