/*
 * Shows an air conditioner remote. On setup it reads the target device ids and an access token,
 * then asks the presenter for device status once. After that, each mode tap, fan speed tap or seek
 * bar release builds one JSON command and hands it to the presenter's setStatus. Every command
 * body has the shape {name: ControlEntity}, where the ControlEntity carries one key with a string
 * value plus a list of device ids. The select checkbox flips isSelect, which switches later
 * commands from ids to spaceId; the status query always uses ids.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_telecontrol.R;
import com.google.gson.Gson;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.widget.DeviceItemView;
import com.raltevex.school.teacher.telecontrol.data.entity.ControlEntity;
import com.raltevex.school.teacher.telecontrol.ui.contract.SetStatusContract;
import com.raltevex.school.teacher.telecontrol.ui.presenter.SetStatusPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Route(path = "/device/PrecisionAirconditionerActivity")
public class PrecisionAirconditionerActivity extends MvpActivity<SetStatusContract.Presenter, SetStatusContract.MvpView> implements
        SetStatusContract.MvpView {

    /**
     * Top-level JSON key of every request body, filled by the generated ARouter injector from the
     * "name" extra.
     */
    @Autowired(name = "name")
    String name;
    /**
     * Single device id, used only when the "ids" extra is missing or empty.
     */
    @Autowired(name = "id")
    String id;
    /**
     * Devices that commands go to while the checkbox is unchecked; initView replaces this list
     * with the "ids" extra when that extra is non-empty.
     */
    List<String> ids = new ArrayList<>();
    /**
     * Devices that commands go to while the checkbox is checked; initView overwrites this with the
     * "space" extra, which is null when that extra is absent.
     */
    List<String> spaceId = new ArrayList<>();

    @BindView(R.id.dtv_stop)
    DeviceItemView dtvStop;
    @BindView(R.id.dtv_start)
    DeviceItemView dtvStart;
    @BindView(R.id.dtv_close)
    DeviceItemView dtvClose;
    @BindView(R.id.dtv_speed_auto)
    DeviceItemView dtvAuto;
    @BindView(R.id.dtv_speed_high)
    DeviceItemView dtvHigh;
    @BindView(R.id.dtv_speed_low)
    DeviceItemView dtvLow;
    @BindView(R.id.dtv_speed_middle)
    DeviceItemView dtvMiddle;
    @BindView(R.id.sb_temp)
    SeekBar sbTemp;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.sb_wet)
    SeekBar sbWet;
    @BindView(R.id.tv_wet)
    TextView tvWet;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_title_back)
    TextView tvTitle;
    /**
     * Read from preferences in initView and passed with every presenter call.
     */
    private String accessToken;
    private final static String DEV_MODE = "DEV_MODE";
    /**
     * Mirrors cbSelect; true routes commands to spaceId instead of ids.
     */
    private boolean isSelect = false;

    /**
     * Mode items that onItemModeClick treats as a single-choice group; filled in initView.
     */
    List<DeviceItemView> modeList = new ArrayList<>();
    /**
     * Fan speed items that onItemSpeedClick treats as a single-choice group; filled in initView.
     */
    List<DeviceItemView> speedList = new ArrayList<>();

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
        return R.layout.activity_control_precision_airconditioner;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("空调遥控器");
        // The groups must be filled before any item click, since the click handlers clear the
        // selection by walking these lists.
        modeList.add(dtvStart);
        modeList.add(dtvStop);
        modeList.add(dtvClose);
        speedList.add(dtvHigh);
        speedList.add(dtvLow);
        speedList.add(dtvMiddle);
        speedList.add(dtvAuto);
        accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
        spaceId = getIntent().getStringArrayListExtra("space");
        // A non-empty "ids" list wins; otherwise ids keeps its empty list and gets the single id,
        // which is itself null if the "id" extra was absent.
        if (getIntent().getStringArrayListExtra("ids") != null && getIntent().getStringArrayListExtra("ids").size() > 0) {
            ids = getIntent().getStringArrayListExtra("ids");
        } else {
            ids.add(id);
        }
        cbSelect.setOnCheckedChangeListener((compoundButton, b) -> {
            isSelect = b;
        });
        // Status query body: for example, name "ac" and ids ["a1"] give
        // {"ac":{"device_ids":["a1"]}}. It always uses ids, whatever the checkbox says.
        Map<String, Object> data = new HashMap<>();
        data.put("device_ids", ids);
        Map<String, Object> filterMap = new HashMap<>();
        filterMap.put(name, data);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(filterMap));
        mvpPresenter.getStatus(accessToken, requestBody);
        initListen();
    }


    /**
     * Both seek bar handlers send only on release, so one drag gives one request carrying the
     * final progress.
     */
    private void initListen() {
        sbWet.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Map<String, String> data = new HashMap<>();
                // Progress is sent as a decimal string, so progress 24 becomes "24", and the label
                // is set to the same text.
                data.put("DEV_TARGET_MOIS", seekBar.getProgress() + "");
                tvWet.setText(seekBar.getProgress() + "");
                ControlEntity controlEntity = new ControlEntity();
                // The checkbox state is read at release time, not when the activity started.
                if (isSelect) {
                    controlEntity.setDevice_ids(spaceId);
                } else {
                    controlEntity.setDevice_ids(ids);
                }
                controlEntity.setData(data);
                Map<String, Object> filterMap = new HashMap<>();
                filterMap.put(name, controlEntity);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(filterMap));
                mvpPresenter.setStatus(accessToken, requestBody);
            }
        });
        sbTemp.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Map<String, String> data = new HashMap<>();
                // Same flow as the humidity bar, but under the temperature key.
                data.put("DEV_TARGET_TEMP", seekBar.getProgress() + "");
                tvTemp.setText(seekBar.getProgress() + "");
                ControlEntity controlEntity = new ControlEntity();
                if (isSelect) {
                    controlEntity.setDevice_ids(spaceId);
                } else {
                    controlEntity.setDevice_ids(ids);
                }
                controlEntity.setData(data);
                Map<String, Object> filterMap = new HashMap<>();
                filterMap.put(name, controlEntity);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(filterMap));
                mvpPresenter.setStatus(accessToken, requestBody);
            }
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

    /**
     * Clears every mode item, marks the tapped one, then sends DEV_MODE with the view's tag as the
     * value. The tag must be non-null, since toString is called on it. Views that are not a
     * DeviceItemView are ignored.
     */
    public void onItemModeClick(View view) {
        if (view instanceof DeviceItemView) {
            for (int i = 0; i < modeList.size(); i++) {
                modeList.get(i).setNotSelected();
            }
            ((DeviceItemView) view).selectItem();
            Map<String, String> data = new HashMap<>();
            data.put(DEV_MODE, view.getTag().toString());
            ControlEntity controlEntity = new ControlEntity();
            if (isSelect) {
                controlEntity.setDevice_ids(spaceId);
            } else {
                controlEntity.setDevice_ids(ids);
            }
            controlEntity.setData(data);
            Map<String, Object> filterMap = new HashMap<>();
            filterMap.put(name, controlEntity);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(filterMap));
            mvpPresenter.setStatus(accessToken, requestBody);
        }
    }

    /**
     * Same single-choice flow as onItemModeClick, applied to the speed group and sending the tag
     * under DEV_SPEED.
     */
    public void onItemSpeedClick(View view) {
        if (view instanceof DeviceItemView) {
            for (int i = 0; i < speedList.size(); i++) {
                speedList.get(i).setNotSelected();
            }
            ((DeviceItemView) view).selectItem();
            Map<String, String> data = new HashMap<>();
            data.put("DEV_SPEED", view.getTag().toString());
            ControlEntity controlEntity = new ControlEntity();
            if (isSelect) {
                controlEntity.setDevice_ids(spaceId);
            } else {
                controlEntity.setDevice_ids(ids);
            }
            controlEntity.setData(data);
            Map<String, Object> filterMap = new HashMap<>();
            filterMap.put(name, controlEntity);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(filterMap));
            mvpPresenter.setStatus(accessToken, requestBody);
        }
    }
}
