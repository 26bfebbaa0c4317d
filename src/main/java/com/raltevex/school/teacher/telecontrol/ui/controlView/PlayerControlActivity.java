/*
 * Remote control screen: it queries the target devices' status on open, then turns each of five
 * button taps into a one-key control command sent through the SetStatus presenter. initView must
 * run first because it sets the token, the device lists and the checkbox listener that setStatus
 * reads. The checkbox picks whether commands go to the space's devices or to the chosen ones,
 * while the status query always uses ids.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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

@Route(path = "/device/PlayerControlActivity")
public class PlayerControlActivity extends MvpActivity<SetStatusContract.Presenter,
        SetStatusContract.MvpView> implements SetStatusContract.MvpView {
    private static final String DEV_SWITCH_STA = "DEV_SWITCH_STA";
    /**
     * Command keys; each tap sends exactly one of them, with the value "1".
     */
    private static final String DEV_VOLUME_MINUS = "DEV_VOLUME_MINUS";
    private static final String DEV_VOLUME_PLUS = "DEV_VOLUME_PLUS";
    private static final String DEV_CONFIRM = "DEV_CONFIRM";
    private static final String DEV_SILENCE = "DEV_SILENCE";
    private static final String DEV_MENU = "DEV_MENU";
    private String switcher = "0";
    @Autowired(name = "name")
    String name;
    @Autowired(name = "id")
    String id;
    /**
     * Devices addressed when the checkbox is off, and always by the status query.
     */
    List<String> ids = new ArrayList<>();
    List<String> spaceId = new ArrayList<>();

    @BindView(R2.id.cb_select)
    CheckBox cbSelect;
    @BindView(R2.id.tv_title_back)
    TextView tvTitle;
    private boolean isSelect = false;
    private String accessToken;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("功放遥控器");
        accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
        // Null when the Intent lacks a "space" extra; it is read by setStatus only while the
        // checkbox is ticked.
        spaceId = getIntent().getStringArrayListExtra("space");
        // Example: a non-empty "ids" extra such as ["a","b"] is used as is; a missing or empty one
        // leaves [id].
        if (getIntent().getStringArrayListExtra("ids") != null && getIntent().getStringArrayListExtra("ids").size() > 0) {
            ids = getIntent().getStringArrayListExtra("ids");
        } else {
            ids.add(id);
        }
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.isSelect = isChecked;
        });
        // Status query body has the shape {name: {"device_ids": [...]}}.
        Map<String, List<String>> map = new HashMap<>();
        map.put("device_ids", ids);
        Map<String, Map<String, List<String>>> map1 = new HashMap<>();
        map1.put(name, map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map1));
        mvpPresenter.getStatus(accessToken, body);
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
        return R.layout.activity_control_player;
    }

    @Override
    protected SetStatusContract.Presenter createPresenter() {
        return new SetStatusPresenter();
    }

    /**
     * One handler for all five buttons; the clicked view's id picks the command key.
     */
    @OnClick({R2.id.iv_minus, R2.id.iv_plus, R2.id.tv_confirm, R2.id.ll_video, R2.id.ll_menu})
    void setStatus(View view) {
        int id = view.getId();
        Map<String, String> data = new HashMap<>();
        // iv_minus maps to DEV_VOLUME_MINUS, iv_plus to DEV_VOLUME_PLUS, tv_confirm to
        // DEV_CONFIRM, ll_video to DEV_SILENCE and ll_menu to DEV_MENU; through the bound buttons,
        // data holds exactly one entry.
        if (id == R.id.iv_minus) {
            data.put(DEV_VOLUME_MINUS, "1");
        } else if (id == R.id.iv_plus) {
            data.put(DEV_VOLUME_PLUS, "1");
        } else if (id == R.id.tv_confirm) {
            data.put(DEV_CONFIRM, "1");
        } else if (id == R.id.ll_video) {
            data.put(DEV_SILENCE, "1");
        } else if (id == R.id.ll_menu) {
            data.put(DEV_MENU, "1");
        }
        ControlEntity controlEntity = new ControlEntity();
        // isSelect is read at tap time, so the checkbox can switch targets between taps.
        if (isSelect) {
            controlEntity.setDevice_ids(spaceId);
        } else {
            controlEntity.setDevice_ids(ids);
        }
        controlEntity.setData(data);

        // Wrapped under the same name key the status query uses, giving {name: entity}.
        Map<String, ControlEntity> map = new HashMap<>();
        map.put(name, controlEntity);

        Log.e("request_info", new Gson().toJson(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Each tap posts its own request; nothing is batched or merged.
        mvpPresenter.setStatus(accessToken, body);
    }

    /**
     * The result callbacks are empty, so the screen keeps no record of what a device did.
     */
    @Override
    public void doSuc() {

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
