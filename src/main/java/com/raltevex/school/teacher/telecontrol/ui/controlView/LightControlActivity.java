/*
 * Shows a light switch screen. On open it asks the presenter for the status of the target devices.
 * Each tap on the button plays the light's frame animation and posts a switch command. The on/off
 * value sent comes from isOpen, which only doSuc flips, so commands alternate only as requests
 * succeed. deviceIds is set once in initView and shared by every switch command.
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Routing matches this path string exactly, so callers must use the same spelling and letter case.
 */
@Route(path = "/device/LightCOntrolActivity")
public class LightControlActivity extends MvpActivity<SetStatusContract.Presenter,
        SetStatusContract.MvpView> implements SetStatusContract.MvpView {

    private boolean isSelect = false;
    /**
     * Assumed state of the lights; it starts false, so the first tap sends "1".
     */
    private boolean isOpen = false;
    @BindView(R2.id.iv_button)
    ImageView ivButton;
    @BindView(R2.id.iv_light)
    ImageView ivLight;
    @BindView(R2.id.cb_select)
    CheckBox cbSelect;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "id")
    String id;
    @BindView(R2.id.tv_title_back)
    TextView tvTitle;
    private List<String> spaceId = new ArrayList<>();
    private List<String> deviceIds = new ArrayList<>();
    private String accessToken;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("灯");
        accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
        // This local list shadows the id field; this.id below reaches the field.
        List<String> id = new ArrayList<>();
        spaceId = getIntent().getStringArrayListExtra("space");
        // A non-empty "ids" extra is used as is; otherwise the list holds only the single id from
        // the Intent.
        if (getIntent().getStringArrayListExtra("ids") != null && getIntent().getStringArrayListExtra("ids").size() > 0) {
            id = getIntent().getStringArrayListExtra("ids");
        } else {
            id.add(this.id);
        }
        deviceIds = id;
        // The status query body has the shape {name: {"device_ids": [...]}}, with the device list
        // under a fixed key.
        Map<String, List<String>> map = new HashMap<>();
        map.put("device_ids", id);
        Map<String, Map<String, List<String>>> map1 = new HashMap<>();
        map1.put(name, map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map1));
        // Sent once per initView; getSuc ignores the reply, so the stored isOpen is not updated
        // from it.
        mvpPresenter.getStatus(accessToken, body);
        // The checkbox state is tracked here; the switch request below sends these device ids.
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.isSelect = isChecked;
        });
    }

    @OnClick(R2.id.iv_button)
    void onclick(View view) {
        // The handler is bound only to iv_button, so this check holds whenever it is called
        // through the binding.
        int id = view.getId();
        if (id == R.id.iv_button) {
            // Casts ivLight's current drawable, so the layout must give that view an
            // AnimationDrawable or the tap throws ClassCastException.
            AnimationDrawable rocketAnimation = (AnimationDrawable) ivLight.getDrawable();
            rocketAnimation.start();

            Map<String, String> data = new HashMap<>();
            // Example: with isOpen false the tap sends "1"; after doSuc flips it to true, the next
            // tap sends "0". A failed request leaves isOpen unchanged, so the same value is sent
            // again.
            data.put("DEV_SWITCH_STA_*", isOpen ? "0" : "1");
            ControlEntity controlEntity = new ControlEntity();
            controlEntity.setData(data);
            controlEntity.setDevice_ids(deviceIds);
            Map<String, ControlEntity> map1 = new HashMap<>();
            map1.put(name, controlEntity);
            Log.e("request_info", new Gson().toJson(map1));
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map1));
            mvpPresenter.setStatus(accessToken, body);
        }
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
        return R.layout.activity_control_light;
    }

    @Override
    protected SetStatusContract.Presenter createPresenter() {
        return new SetStatusPresenter();
    }

    @Override
    public void doSuc() {
        // Flips the stored state each time the presenter reports success, which decides the value
        // the next tap sends.
        isOpen = !isOpen;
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

    @Override
    public void doFail(Throwable error) {

    }
}
