/*
 * Shows a fan remote screen. It posts a status query for the target devices when it starts, then
 * sends one control command per button press through the presenter. initView fixes the access
 * token and deviceIds that onclick reuses, so it must run first. The power button also flips the
 * local turnon flag and swaps the fan image between a running frame animation and a still picture.
 * That display tracks only presses on this screen, not the status reply, which getSuc ignores.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_telecontrol.R;
import com.example.module_telecontrol.R2;
import com.google.gson.Gson;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.telecontrol.data.entity.ControlEntity;
import com.raltevex.school.teacher.telecontrol.ui.contract.SetStatusContract;
import com.raltevex.school.teacher.telecontrol.ui.presenter.SetStatusPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Route(path = "/device/FanControlFanActivity")
public class FanControlActivity extends MvpActivity<SetStatusContract.Presenter, SetStatusContract.MvpView> implements SetStatusContract.MvpView {
    @BindView(R2.id.iv_button)
    ImageView ivButton;
    @BindView(R2.id.iv_fan)
    ImageView ivFan;
    private boolean isOpen = false;
    @BindView(R2.id.tv_start)
    TextView tvStart;
    @Autowired(name = "name")
    String name;
    /**
     * Set from the "space" extra in initView; becomes null if that extra is absent.
     */
    private List<String> spaceId = new ArrayList<>();
    /**
     * Set in initView to the same list object used for the status query; every command targets it.
     */
    private List<String> deviceIds = new ArrayList<>();
    /**
     * Keys of the one-entry data map, each sent with the value "1".
     */
    private static final String DEV_SWITCH_STA="DEV_SWITCH_STA";
    private static final String DEV_TIMING="DEV_TIMING";
    private static final String DEV_WIND_SPEED="DEV_WIND_SPEED";
    private static final String DEV_WIND_TYPE="DEV_WIND_TYPE";
    private static final String DEV_ROCK_WIND="DEV_ROCK_WIND";

    @BindView(R2.id.cb_select)
    CheckBox cbSelect;
    private boolean isSelect = false;

    @Autowired(name = "id")
    String id;
    private String accessToken;
    @BindView(R2.id.tv_title_back)
    TextView tvTitle;

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected SetStatusContract.Presenter createPresenter() {
        return new SetStatusPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_control_fan;
    }

    @Override
    protected void initView(Bundle saveInstance) {
        tvTitle.setText("风扇遥控器");
        accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
        // The status query uses these ids, and they are kept for the commands sent from onclick.
        List<String> ids = new ArrayList<>();
        cbSelect.setOnCheckedChangeListener((compoundButton, b) -> isSelect = b);
        spaceId = getIntent().getStringArrayListExtra("space");
        // A non-empty "ids" extra replaces the fresh list; otherwise id is appended, giving one
        // element that is null when no id extra was passed.
        if (getIntent().getStringArrayListExtra("ids") != null && getIntent().getStringArrayListExtra("ids").size() > 0) {
            ids = getIntent().getStringArrayListExtra("ids");
        } else {
            ids.add(id);
        }
        deviceIds = ids;

        // With name "N" and ids ["7"], the body is {"N":{"device_ids":["7"]}}.
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("device_ids", ids);

        HashMap<String, Object> map2 = new HashMap<>();
        map2.put(name, map1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map2));
        mvpPresenter.getStatus(accessToken, requestBody);
    }

    @OnClick({R2.id.iv_button, R2.id.ll_timer, R2.id.ll_speed, R2.id.ll_air, R2.id.ll_swing})
    void onclick(View view) {
        int viewId = view.getId();
        HashMap<String,String> data=new HashMap<>();
        // library module: R.id values are not constants, so no switch
        if (viewId == R.id.iv_button) {
            data.put(DEV_SWITCH_STA,"1");
            if (!turnon) {
                // Starts the fan frame animation from a freshly loaded drawable each time the fan
                // is shown as on.
                AnimationDrawable drawable = (AnimationDrawable) getDrawable(R.drawable.fan_frame_anim);
                ivFan.setImageDrawable(drawable);
                drawable.start();
                tvStart.setText("点击关闭");
                ivButton.setImageResource(R.mipmap.icon_control_button_open);
            } else {
                // Casts the animation that the previous power press put into ivFan, rewinds it to
                // its first frame and stops it before the still image replaces it.
                AnimationDrawable drawable = (AnimationDrawable) ivFan.getDrawable();
                drawable.selectDrawable(0);
                drawable.stop();
                ivFan.setImageResource(R.drawable.bg_fan);
                tvStart.setText("点击开启");
                ivButton.setImageResource(R.mipmap.icon_control_button_close);
            }
            // Flipped after the display change, so the branch above reads the state from before
            // this press.
            turnon = !turnon;
        } else if (viewId == R.id.ll_timer) {
            data.put(DEV_TIMING,"1");
        } else if (viewId == R.id.ll_speed) {
            data.put(DEV_WIND_SPEED,"1");
        } else if (viewId == R.id.ll_air) {
            data.put(DEV_WIND_TYPE,"1");
        } else if (viewId == R.id.ll_swing) {
            data.put(DEV_ROCK_WIND,"1");
        }
        // The payload is {name: {"device_ids": [...], "data": {...}}}, as on the DVD screen.
        ControlEntity controlEntity=new ControlEntity();
        // Every command goes to deviceIds, since this method does not read the checkbox value.
        controlEntity.setData(data);
        controlEntity.setDevice_ids(deviceIds);

        HashMap<String, Object> map2 = new HashMap<>();
        map2.put(name, controlEntity);
        Log.e("request_info",new Gson().toJson(map2));
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map2));

        mvpPresenter.setStatus(accessToken, requestBody3);
    }

    /**
     * False at start, so the first power press shows the fan as running.
     */
    private boolean turnon = false;

    /**
     * These callbacks are empty, so loading, status results and failures change nothing on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSuc(HashMap map) {

    }

    @Override
    public void doSuc() {

    }

    @Override
    public void doFail(Throwable throwable) {

    }
}
