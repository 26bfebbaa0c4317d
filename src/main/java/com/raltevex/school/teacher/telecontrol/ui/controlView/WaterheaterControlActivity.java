/*
 * Shows a water-heater remote that sends one command per tap to a single device. initView reads
 * the access token, puts the routed deviceId into ids, and requests current status with the body
 * {name: {"device_ids": [deviceId]}}. Each of the five buttons then builds a ControlEntity with
 * ids and one command key set to "1", wraps it under name, and posts it through the presenter's
 * setStatus. The loading, result and status callbacks have empty bodies, so nothing on screen
 * changes in response.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

@Route(path = "/device/WaterheaterActivity")
public class WaterheaterControlActivity extends
    MvpActivity<SetStatusContract.Presenter, SetStatusContract.MvpView>
    implements SetStatusContract.MvpView {

  /**
   * Intent extras placed by the injector. name keys every request body, and deviceId is the only
   * target.
   */
  @Autowired(name = "name")
  String name;
  @Autowired(name = "id")
  String deviceId;
  @BindView(R2.id.tv_title_back)
  TextView tvTitle;
  /**
   * Holds just deviceId once initView has run, and is the target of every command.
   */
  List<String> ids = new ArrayList<>();
  /**
   * Read from preferences under "hard_access_token" and passed with each presenter call.
   */
  private String accessToken;

  /**
   * Command keys for the data map of a request, each always sent with the value "1".
   */
  private static final String DEV_SWITCH_STA = "DEV_SWITCH_STA";//电源开关

  private static final String DEV_TEMP_PLUS = "DEV_TEMP_PLUS";// 温度+

  private static final String DEV_TEMP_MINUS = "DEV_TEMP_MINUS";// 温度-

  private static final String DEV_MODE = "DEV_MODE";// 模式

  private static final String DEV_POWER = "DEV_POWER";// 功率

  private static final String DEV_SET = "DEV_SET";// 设置

  @Override
  protected SetStatusContract.Presenter createPresenter() {
    return new SetStatusPresenter();
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_control_waterheater;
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
    tvTitle.setText("热水器遥控器");
    accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
    // Adding deviceId here means initView must run before any tap, or commands would go out with
    // an empty list.
    ids.add(deviceId);
    Map<String, List<String>> ro = new HashMap<>();
    ro.put("device_ids", ids);
    Map<String, Map<String, List<String>>> ros1 = new HashMap<>();
    ros1.put(name, ro);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        new Gson().toJson(ros1));
    mvpPresenter.getStatus(accessToken, body);

  }


  /**
   * Each of the five views maps to one key. For example, tapping ll_mode sends data
   * {"DEV_MODE":"1"} under name, targeted at ids.
   */
  @OnClick({R2.id.tv_plus, R2.id.iv_minus, R2.id.ll_mode, R2.id.ll_power, R2.id.ll_set})
  void onclick(View v) {
    ControlEntity entity = new ControlEntity();
    Map<String, String> das = new HashMap<>();
    if (v.getId() == R.id.tv_plus) {
      das.put(DEV_TEMP_PLUS, "1");
    } else if (v.getId() == R.id.iv_minus) {
            das.put(DEV_TEMP_MINUS, "1");
    } else if (v.getId() == R.id.ll_mode) {
            das.put(DEV_MODE, "1");
    } else if (v.getId() == R.id.ll_power) {
            das.put(DEV_POWER, "1");
    } else if (v.getId() == R.id.ll_set) {
            das.put(DEV_SET, "1");
    }
            // Unlike the TV screen, there is no alternate target list, so every command goes to
            // ids.
            entity.setDevice_ids(ids);
    entity.setData(das);
    Map<String, ControlEntity> ros1 = new HashMap<>();
    ros1.put(name, entity);
    Log.e("request_info", new Gson().toJson(ros1).toString());
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        new Gson().toJson(ros1));
    // Same presenter call and body shape as the status query, but with the command data added.
    mvpPresenter.setStatus(accessToken, body);
  }


  @Override
  public void showLoading() {

  }

  @Override
  public void doSuc() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void doFail(Throwable e) {

  }

  @Override
  public void getSuc(HashMap map) {

  }
}
