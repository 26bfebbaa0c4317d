/*
 * Shows a projector remote that queries device status once on setup and then sends one command per
 * button press through the presenter's setStatus. Button taps all go through setStatus, which maps
 * the tapped view's id to a command key with value "1". The round direction pad goes through a
 * listener set in initListener. Both paths build {name: ControlEntity} bodies and log them before
 * sending. The checkbox toggles isSelect, which only setStatus consults.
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
import com.dlong.rep.dlroundmenuview.DLRoundMenuView;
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
 * Description : 投影仪遥控器界面创建
 */
@Route(path = "/device/ProjectorControlActivity")
public class ProjectorControlActivity extends MvpActivity<SetStatusContract.Presenter, SetStatusContract.MvpView> implements
        SetStatusContract.MvpView {

    /**
     * Top-level JSON key of each request, injected from the "name" extra.
     */
    @Autowired(name = "name")
    String name;
    /**
     * Fallback single device id when the "ids" extra is absent or empty; the local id in setStatus
     * hides this field.
     */
    @Autowired(name = "id")
    String id;

    @BindView(R.id.tv_title_back)
    TextView tvTitle;
    @BindView(2131492960)
    DLRoundMenuView dlRmv;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;

    private String switcher = "0";
    private String accessToken;
    /**
     * Default command targets; initView replaces this list with a non-empty "ids" extra.
     */
    List<String> ids = new ArrayList<>();
    /**
     * Targets for setStatus while the checkbox is checked; null when the "space" extra is absent.
     */
    List<String> spaceId = new ArrayList<>();
    private final static String DEV_MENU = "DEV_MENU";
    private final static String DEV_SWITCH_STA = "DEV_SWITCH_STA";
    private final static String DEV_ZOOM_PLUS = "DEV_ZOOM_PLUS";
    private final static String DEV_ZOOM_MINUS = "DEV_ZOOM_MINUS";
    private final static String DEV_UP = "DEV_UP";
    private final static String DEV_DOWN = "DEV_DOWN";
    private final static String DEV_LEFT = "DEV_LEFT";
    private final static String DEV_RIGHT = "DEV_RIGHT";
    private final static String DEV_HOME_PAGE = "DEV_HOME_PAGE";
    private final static String DEV_RETURN = "DEV_RETURN";
    private final static String DEV_VOLUME_PLUS = "DEV_VOLUME_PLUS";
    private final static String DEV_VOLUME_MINUS = "DEV_VOLUME_MINUS";
    private final static String DEV_CHANNEL_PLUS = "DEV_CHANNEL_PLUS";
    private final static String DEV_CHANNEL_MINUS = "DEV_CHANNEL_MINUS";
    private final static String DEV_SIGNAL_SOURCE = "DEV_SIGNAL_SOURCE";
    private final static String DEV_LUMINANCE = "DEV_LUMINANCE";
    private final static String DEV_SILENCE = "DEV_SILENCE";
    private final static String DEV_CONFIRM = "DEV_CONFIRM";
    /**
     * Kept in step with cbSelect by the listener set in initView.
     */
    private boolean isSelect = false;


    @Override
    protected SetStatusContract.Presenter createPresenter() {
        return new SetStatusPresenter();
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_control_projector;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("投影仪遥控器");
        // Token stored under "hard_access_token", passed with the status query and with every
        // command.
        accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
        spaceId = getIntent().getStringArrayListExtra("space");
        // Same id selection as the air conditioner screen: a non-empty "ids" extra, otherwise a
        // list holding just id.
        if (getIntent().getStringArrayListExtra("ids") != null && getIntent().getStringArrayListExtra("ids").size() > 0) {
            ids = getIntent().getStringArrayListExtra("ids");
        } else {
            ids.add(id);
        }
        // The listener only records the state; nothing is sent when the box changes.
        cbSelect.setOnCheckedChangeListener((compoundButton, b) -> {
            this.isSelect = b;
        });
        // Status query body of the form {name: {"device_ids": ids}}, built before any command
        // listener is set.
        Map<String, Object> data = new HashMap<>();
        data.put("device_ids", ids);
        Map<String, Object> filterMap = new HashMap<>();
        filterMap.put(name, data);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(filterMap));
        mvpPresenter.getStatus(accessToken, requestBody);
        initListener();
    }


    /**
     * Binds setStatus to the ten listed views by resource id; the branches below compare against
     * the named ids.
     */
    @OnClick({2131493150, 2131493125, 2131493086, 2131493090, 2131493350, 2131493129, 2131493130, 2131493122,
            2131493138, 2131493151})
    void setStatus(View view) {
        // The int view id shadows the String field id, so only the view's resource id is compared
        // below.
        int id = view.getId();
        Map<String, String> data = new HashMap<>();
        // Each matched button puts one key with value "1". A view matching no branch leaves data
        // empty, and an empty command is still sent.
        if (id == R.id.iv_minus) {
            data.put(DEV_ZOOM_MINUS, "1");
        } else if (id == R.id.iv_plus) {
            data.put(DEV_ZOOM_PLUS, "1");
        } else if (id == R.id.tv_confirm) {
            data.put(DEV_CONFIRM, "1");
        } else if (id == R.id.ll_channel_minus) {
            data.put(DEV_VOLUME_MINUS, "1");
        } else if (id == R.id.ll_channel_plus) {
            data.put(DEV_VOLUME_PLUS, "1");
        } else if (id == R.id.ll_back) {
            data.put(DEV_RETURN, "1");
        } else if (id == R.id.ll_menu) {
            data.put(DEV_MENU, "1");
        } else if (id == R.id.ll_silence) {
            data.put(DEV_SILENCE, "1");
        } else if (id == R.id.ll_brightness) {
            data.put(DEV_LUMINANCE, "1");
        } else if (id == R.id.ll_signal) {
            data.put(DEV_SIGNAL_SOURCE, "1");
        }
        ControlEntity controlEntity = new ControlEntity();
        // A checked box sends to spaceId, otherwise to ids; the choice is read at tap time.
        if (isSelect) {
            controlEntity.setDevice_ids(spaceId);
        } else {
            controlEntity.setDevice_ids(ids);
        }
        controlEntity.setData(data);
        Map<String, Object> filterMap = new HashMap<>();
        filterMap.put(name, controlEntity);
        // Logs the same JSON that is sent, at error level under the tag "request_info".
        Log.e("request_info", new Gson().toJson(filterMap));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(filterMap));
        mvpPresenter.setStatus(accessToken, requestBody);
    }

    /**
     * Wires the direction pad so positions 0 to 3 map clockwise from up: 0 up, 1 right, 2 down, 3
     * left. Any other position sends an empty data map.
     */
    private void initListener() {
        dlRmv.setOnMenuClickListener(position -> {
            Map<String, String> data = new HashMap<>();
            switch (position) {
                case 0:
                    data.put(DEV_UP, "1");
                    break;
                case 1:
                    data.put(DEV_RIGHT, "1");
                    break;
                case 2:
                    data.put(DEV_DOWN, "1");
                    break;
                case 3:
                    data.put(DEV_LEFT, "1");
                    break;
            }
            ControlEntity controlEntity = new ControlEntity();
            // Direction commands always go to ids; isSelect is not read here.
            controlEntity.setDevice_ids(ids);
            controlEntity.setData(data);
            Map<String, Object> filterMap = new HashMap<>();
            filterMap.put(name, controlEntity);
            Log.e("request_info", new Gson().toJson(filterMap));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(filterMap));
            mvpPresenter.setStatus(accessToken, requestBody);
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSuc(HashMap string) {

    }

    @Override
    public void doSuc() {

    }

    @Override
    public void doFail(Throwable throwable) {

    }

}
