/*
 * Switches a socket on and off. It reads the access token and the target ids, and each button
 * press sends the power command with the value opposite to the tracked state. That state flips
 * only in doSuc, so the label and selected look change only after the presenter reports success. A
 * failed command leaves both as they were.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_telecontrol.R;
import com.google.gson.Gson;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.telecontrol.data.entity.ControlEntity;
import com.raltevex.school.teacher.telecontrol.ui.contract.SetStatusContract;
import com.raltevex.school.teacher.telecontrol.ui.presenter.SetStatusPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Socket screen: the button switches the socket on and off (DEV_SWITCH_STA 1 on, 0 off).
 */
@Route(path = "/device/SocketControlActivity")
public class SocketControlActivity extends MvpActivity<SetStatusContract.Presenter, SetStatusContract.MvpView> implements SetStatusContract.MvpView {

    /**
     * Power command key; this screen sends "1" to switch on and "0" to switch off.
     */
    private static final String DEV_SWITCH_STA = "DEV_SWITCH_STA";//电源开关
    @Autowired(name = "name")
    String name;
    @Autowired(name = "id")
    String id;
    /**
     * The "ids" extra (from the device pages), else the single "id" (from the device list).
     */
    List<String> ids = new ArrayList<>();
    private String accessToken;
    /**
     * Starts false without asking the device, so the first press always sends "1". It tracks
     * commands that succeeded, not a state read back from the socket.
     */
    private boolean isOpen = false;
    /**
     * Kept so doSuc can relabel it and mark it selected.
     */
    private TextView tvSwitch;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_back)).setText("插座");
        accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
        // A non-empty "ids" list wins; otherwise the single id extra becomes a one-entry list.
        if (getIntent().getStringArrayListExtra("ids") != null && getIntent().getStringArrayListExtra("ids").size() > 0) {
            ids = getIntent().getStringArrayListExtra("ids");
        } else {
            ids.add(id);
        }
        tvSwitch = findViewById(R.id.tv_switch);
        // The button sends the opposite of the state last confirmed by the server.
        tvSwitch.setOnClickListener(v -> setSwitch(isOpen ? "0" : "1"));
    }

    /**
     * Sends {name: {"device_ids": ids, "data": {"DEV_SWITCH_STA": value}}}.
     */
    private void setSwitch(String value) {
        // A fresh map on each press keeps each command to the one power key.
        Map<String, String> data = new HashMap<>();
        data.put(DEV_SWITCH_STA, value);
        ControlEntity controlEntity = new ControlEntity();
        controlEntity.setDevice_ids(ids);
        controlEntity.setData(data);
        Map<String, ControlEntity> map1 = new HashMap<>();
        // The device name is the only top-level key of the JSON object, with device_ids and data
        // nested under it.
        map1.put(name, controlEntity);
        // Gson turns the map into the JSON text sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map1));
        mvpPresenter.setStatus(accessToken, body);
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_control_socket;
    }

    /**
     * Supplies the SetStatusPresenter that setSwitch sends commands through as mvpPresenter.
     */
    @Override
    protected SetStatusContract.Presenter createPresenter() {
        return new SetStatusPresenter();
    }

    /** The server took the command: the socket is now in the other state. */
    @Override
    public void doSuc() {
        // Example: isOpen is false, a press sends "1", and success makes isOpen true, sets the
        // label to "关" and selects the button. The next press then sends "0".
        isOpen = !isOpen;
        // The label names the action the next press will take, not the current state.
        tvSwitch.setText(isOpen ? "关" : "开");
        tvSwitch.setSelected(isOpen);
    }

    @Override
    public void getSuc(HashMap hashMap) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A failure leaves isOpen and the label unchanged, so the next press sends the same value
     * again.
     */
    @Override
    public void doFail(Throwable error) {

    }
}
