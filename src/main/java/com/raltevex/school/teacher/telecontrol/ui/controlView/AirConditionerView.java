/*
 * Shows a remote control for an air conditioner and keeps it in step with a device service through
 * SetStatusPresenter. initView loads the stored access token and the target ids, then requests the
 * current state. getSuc parses the reply into the shared fields state, speed, temp and mode, and
 * redraws the controls. Each button press changes one of those fields, redraws it and sends a
 * setStatus request keyed by the routed name, aimed at either the space ids or the device ids
 * depending on the checkbox. Those fields are the only basis for the next press, so a press made
 * before getSuc arrives starts from zero.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.raltevex.school.teacher.telecontrol.ui.widget.ControlButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/device/aircondition")
public class AirConditionerView extends MvpActivity<SetStatusContract.Presenter, SetStatusContract.MvpView> implements SetStatusContract.MvpView {
    @BindView(R2.id.tv_temp)
    TextView tvTemp;
    @BindView(R2.id.tv_mode)
    TextView tvMode;
    @BindView(R2.id.iv_speed)
    ImageView ivSpeed;
    @BindView(R2.id.tv_auto)
    TextView tvAuto;
    @BindView(R2.id.iv_button)
    ControlButton ivSwitcher;
    @BindView(R2.id.ll_circle)
    LinearLayout llCircle;
    @BindView(R2.id.iv_mode)
    ImageView ivMode;
    @BindView(R2.id.cb_select)
    CheckBox cbSelect;
    @BindView(R2.id.tv_title_back)
    TextView tvTitle;

    /**
     * Read from preferences in initView and passed with both the status query and every setStatus
     * call.
     */
    private String accessToken;
    private String deviceName;
    /**
     * Injected from the "name" extra; it is the top-level JSON key of both requests and of the
     * reply that getSuc reads.
     */
    @Autowired(name = "name")
    String name;
    /**
     * Injected from the "id" extra; it is the fallback single target and the key that selects this
     * device's entry in the status reply.
     */
    @Autowired(name = "id")
    String deviceId;

    /**
     * Device ids targeted while the checkbox is off; initView replaces the list with the "ids"
     * extra when that extra is non-empty, otherwise it holds only deviceId.
     */
    private List<String> ids = new ArrayList();
    /**
     * Targets used instead of ids while the checkbox is on; initView overwrites it with the
     * "space" extra, which is null when that extra is absent.
     */
    private List<String> spaceId = new ArrayList();
    private boolean isSelect = false;
    /**
     * Last known device values, seeded by getSuc and stepped by presses: mode cycles 0 to 4, speed
     * cycles 0 to 3, and temp has no range check.
     */
    private int mode = 0;
    private int speed = 0;
    private int state = 0;
    private int temp = 0;

    @Override
    protected SetStatusContract.Presenter createPresenter() {
        return new SetStatusPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_control_airconditioner;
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
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("空调遥控器");
        accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
        spaceId = getIntent().getStringArrayListExtra("space");
        // A missing or empty "ids" list falls back to the single routed deviceId, so ids holds at
        // least one entry after this step.
        if (getIntent().getStringArrayListExtra("ids") != null && getIntent().getStringArrayListExtra("ids").size() > 0) {
            ids = getIntent().getStringArrayListExtra("ids");
        } else {
            ids.add(deviceId);
        }

        cbSelect.setOnCheckedChangeListener((compoundButton, b) -> {
            isSelect = b;
        });

        //获取硬件的状态
        HashMap map = new HashMap();
        // The query body has the shape {name: {"device_ids": ids}}; with name "air" and ids ["d1"]
        // it serializes to {"air":{"device_ids":["d1"]}}.
        map.put("device_ids", ids);
        HashMap requestObj = new HashMap();
        requestObj.put(name, map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), new Gson().toJson
                        (requestObj));
        // The reply arrives in getSuc, which sets the initial values of the controls.
        mvpPresenter.getStatus(accessToken, body);
    }


    /**
     * Every click sends a setStatus request, even when map stays empty.
     */
    @OnClick({R2.id.iv_add, R2.id.ll_mode, R2.id.ll_speed, R2.id.iv_minus, R2.id.iv_button})
    void onclick(View view) {
        // The map collects only the key the pressed button changed.
        HashMap map = new HashMap();
        // The ids are compared through R because the R2 constants serve only the annotations.
        if (view.getId() == R.id.iv_add) {
            // temp is stepped before it is sent, so the request carries the new target: 25 becomes
            // 26 and "26" goes out as DEV_TARGET_TEMP.
            setTempInfo(true);
            map.put(DEV_TARGET_TEMP, "" + temp);
            tvTemp.setText("" + temp);
        } else if (view.getId() == R.id.iv_minus) {
            setTempInfo(false);
            map.put(DEV_TARGET_TEMP, "" + temp);
            tvTemp.setText("" + temp);
        } else if (view.getId() == R.id.ll_mode) {
            // setMode advances and redraws the mode, and only the new index is sent.
            setMode();
            map.put(DEV_MODE, "" + mode);
        } else if (view.getId() == R.id.ll_speed) {
            // setSpeed advances and redraws the speed, and only the new level is sent.
            setSpeed();
            map.put(DEV_SPEED, "" + speed);
        } else if (view.getId() == R.id.iv_mode) {
            setMode();
        } else if (view.getId() == R.id.iv_button) {
            // Toggles state, redraws the switch and sends the new switch value.
            state = state == 1 ? 0 : 1;
            map.put(DEV_SWITCH_STA, "" + state);
            ivSwitcher.setOpen(new Double(state).intValue() == 1 ? true : false);
        }

        //发送请求
        ControlEntity control = new ControlEntity();
        // With the checkbox on the command goes to the space ids, otherwise to the device ids.
        if (isSelect) {
            control.setDevice_ids(spaceId);
        } else {
            control.setDevice_ids(ids);
        }
        control.setData(map);
        HashMap requestObj = new HashMap();
        // The control is wrapped under the routed name, in the same shape as the status query in
        // initView.
        requestObj.put(name, control);
        Log.e("request_info", new Gson().toJson(requestObj));
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), new Gson().toJson
                        (requestObj));
        // The result reaches doSuc or doFail, which leave the screen as already redrawn locally.
        mvpPresenter.setStatus(accessToken, body);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSuc(HashMap response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            Log.e("json_info", jsonObject.toString());
            // The state is read from reply[name][deviceId].data.cloud_state; a missing level
            // throws JSONException, which is caught, so every field keeps its earlier value.
            JSONObject jsonObject1 = jsonObject.getJSONObject(name).getJSONObject(deviceId).getJSONObject("data").getJSONObject("cloud_state");
            String swich = jsonObject1.optString(DEV_SWITCH_STA);
            String speed = jsonObject1.optString(DEV_SPEED);
            // The display and the local temp take the current temperature, so the next plus or
            // minus press steps from the measured value and not from a previous target.
            String temp = jsonObject1.optString(DEV_CURRENT_TEMP);
            String modle = jsonObject1.optString(DEV_MODE);
            // Speed is applied first, so if a later value fails to parse, the speed display stays
            // updated while switch, temperature and mode keep their old values.
            setSpeedInfo(speed);
            // Values come as numeric strings such as "1.0", so they are parsed as Double and
            // truncated to int; an empty string throws NumberFormatException, which is caught and
            // printed below.
            state = new Double(swich).intValue();
            ivSwitcher.setOpen(new Double(swich).intValue() == 1 ? true : false);
            tvTemp.setText("" + (new Double(temp).intValue()));
            getMode(modle);
            this.temp = new Double(temp).intValue();

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doSuc() {

    }

    @Override
    public void doFail(Throwable item) {

    }

    /**
     * Parses the mode string into this.mode and redraws the circle background, icon and label for
     * indexes 0 to 4; both getSuc and setMode call it, which keeps the field and the display
     * together.
     */
    private void getMode(String mode) {
        String modelstring = "制冷";
        this.mode = new Double(mode).intValue();
        switch (this.mode) {
            case 0:
                llCircle.setBackgroundResource(R.drawable.bg_circle_blue);
                modelstring = "制冷";
                ivMode.setImageResource(R.mipmap.icon_control_model_refrigeration);
                break;
            case 1:
                modelstring = "制暖";
                llCircle.setBackgroundResource(R.drawable.bg_circle_red);
                ivMode.setImageResource(R.mipmap.icon_control_model_heating);
                break;
            case 2:
                modelstring = "自动";
                llCircle.setBackgroundResource(R.drawable.bg_circle_blue);
                ivMode.setImageResource(R.mipmap.icon_control_model_auto);
                break;
            case 3:
                llCircle.setBackgroundResource(R.drawable.bg_circle_green);
                modelstring = "送风";
                ivMode.setImageResource(R.mipmap.icon_control_model_wind);
                break;
            case 4:
                modelstring = "除湿";
                llCircle.setBackgroundResource(R.drawable.bg_circle_yellow);
                ivMode.setImageResource(R.mipmap.icon_control_model_dehumidification);
                break;
            default:
                break;
        }
        tvMode.setText(modelstring);
    }

    /**
     * Hides both speed widgets, then shows one: 0 shows the auto text, 1 to 3 show the matching
     * speed icon, and any other value shows neither.
     */
    private void setSpeedInfo(String speed) {
        this.speed = new Double(speed).intValue();
        tvAuto.setVisibility(View.GONE);
        ivSpeed.setVisibility(View.GONE);
        switch (this.speed) {
            case 0:
                tvAuto.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivSpeed.setVisibility(View.VISIBLE);
                ivSpeed.setImageResource(R.mipmap.icon_air_speed1);
                break;
            case 2:
                ivSpeed.setVisibility(View.VISIBLE);
                ivSpeed.setImageResource(R.mipmap.icon_air_speed2);
                break;
            case 3:
                ivSpeed.setVisibility(View.VISIBLE);
                ivSpeed.setImageResource(R.mipmap.icon_air_speed3);
                break;
            default:
                break;
        }
    }

    private void setTempInfo(boolean isAddition) {
        if (isAddition) {
            temp++;
        } else {
            temp--;
        }
    }

    /**
     * Cycles 0, 1, 2, 3, 4, then back to 0, and redraws by passing the new value through getMode
     * as a string.
     */
    private void setMode() {
        if (mode == 4) {
            mode = 0;
        } else {
            mode++;
        }
        getMode(mode + "");
    }

    /**
     * Cycles 0 to 3 and wraps, so 3 becomes 0, then redraws through setSpeedInfo.
     */
    private void setSpeed() {
        if (speed == 3) {
            speed = 0;
        } else {
            speed++;
        }
        setSpeedInfo(speed + "");
    }


    /**
     * These keys both read cloud_state and build setStatus data; the reply supplies
     * DEV_CURRENT_TEMP, while commands send DEV_TARGET_TEMP.
     */
    private static final String DEV_SWITCH_STA = "DEV_SWITCH_STA";
    private static final String DEV_SPEED = "DEV_SPEED";
    private static final String DEV_CURRENT_TEMP = "DEV_CURRENT_TEMP";
    private static final String DEV_MODE = "DEV_MODE";
    private static final String DEV_TARGET_TEMP = "DEV_TARGET_TEMP";
}
