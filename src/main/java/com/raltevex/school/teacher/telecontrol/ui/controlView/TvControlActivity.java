/*
 * Shows a TV remote screen that sends one key command per tap to the devices it was opened for. On
 * start, initView reads the stored access token and the target ids, then asks the presenter for
 * current status with a JSON body keyed by name. Each round-menu or button tap builds a
 * ControlEntity holding a target list and a single command key set to "1", wraps it under name,
 * and posts it through the presenter's setStatus. The checkbox switches button taps, but not menu
 * taps, to the space list. The status reply arrives in getSuc, which keeps the switch state in
 * switcher.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dlong.rep.dlroundmenuview.DLRoundMenuView;
import com.dlong.rep.dlroundmenuview.Interface.OnMenuClickListener;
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/device/TvControlActivity")
public class TvControlActivity extends MvpActivity<SetStatusContract.Presenter, SetStatusContract
    .MvpView> implements SetStatusContract.MvpView {


  /**
   * Filled from intent extras by the injector. name is the only top-level key of every request
   * body and of the status reply, and deviceId is both the fallback target and the key that getSuc
   * reads.
   */
  @Autowired(name = "name")
  String name;
  @Autowired(name = "id")
  String deviceId;
  @BindView(R2.id.dl_rmv)
  DLRoundMenuView dlRmv;
  @BindView(R2.id.ll_video)
  LinearLayout llVideo;
  @BindView(R2.id.ll_back)
  LinearLayout llBack;
  @BindView(R2.id.ll_menu)
  LinearLayout llMenu;
  @BindView(R2.id.ll_signal)
  LinearLayout llSignal;
  @BindView(R2.id.iv_button)
  ControlButton ivSwitcher;
  @BindView(R2.id.cb_select)
  CheckBox cbSelect;
  @BindView(R2.id.tv_title_back)
  TextView tvTitle;

  /**
   * Mirrors the checkbox. When true, setStatus targets spaceId instead of ids.
   */
  private boolean isSelect = false;
  /**
   * Raw switch state from the last status reply. It starts as "0" and becomes an empty string if
   * the reply lacks the key.
   */
  private String switcher = "0";
  /**
   * Targets for status and commands: either the non-empty "ids" extra or a one-element list
   * holding deviceId.
   */
  List<String> ids = new ArrayList<>();
  /**
   * Replaced in initView by the "space" extra and used as the target list only while the checkbox
   * is ticked.
   */
  private List<String> spaceId = new ArrayList<>();
  /**
   * Read from preferences under "hard_access_token" and passed with every presenter call.
   */
  private String accessToken;
  /**
   * Command keys written into the data map of a request. Each is sent with the value "1".
   */
  private String DEV_SWITCH_STA = "DEV_SWITCH_STA";//开关
  private String DEV_CHANNEL_PLUS = "DEV_CHANNEL_PLUS";//频道+
  private String DEV_CHANNEL_MINUS = "DEV_CHANNEL_MINUS";//频道-
  private String DEV_MENU = "DEV_MENU";//菜单
  private String DEV_SIGNAL_SOURCE = "DEV_SIGNAL_SOURCE";//信号源
  private String DEV_SILENCE = "DEV_SILENCE";//静音
  private String DEV_RETURN = "DEV_RETURN";//返回
  private String DEV_CONFIRM = "DEV_CONFIRM";//确认
  private String DEV_VOLUME_PLUS = "DEV_VOLUME_PLUS";//音量+
  private String DEV_VOLUME_MINUS = "DEV_VOLUME_MINUS";//音量-

  @Override
  protected SetStatusContract.Presenter createPresenter() {
    return new SetStatusPresenter();
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_control_tv;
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
    tvTitle.setText("电视遥控器");
    accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
    spaceId = this.getIntent().getStringArrayListExtra("space");
    // A non-empty "ids" extra wins. Otherwise the routed deviceId becomes the single target, so a
    // launch that carries only "id" still has one device.
    if (this.getIntent().getStringArrayListExtra("ids") != null &&
        this.getIntent().getStringArrayListExtra("ids").size() > 0) {
      ids = this.getIntent().getStringArrayListExtra("ids");
    } else {
      ids.add(deviceId);
    }
    // Builds the status query. For example, name "tv" and ids ["d1"] serialize to
    // {"tv":{"device_ids":["d1"]}}.
    Map<String, List<String>> ro = new HashMap<>();
    ro.put("device_ids", ids);
    Map<String, Map<String, List<String>>> ros1 = new HashMap<>();
    ros1.put(name, ro);
    Log.e("tv_request", new Gson().toJson(ros1).toString());
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        new Gson().toJson(ros1));
    // The reply is delivered to getSuc, which parses it.
    mvpPresenter.getStatus(accessToken, body);

    // Only records the state. It takes effect on the next button tap in setStatus.
    cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
      isSelect = isChecked;
    });
    dlRmv.setOnMenuClickListener(new OnMenuClickListener() {
      @Override
      public void OnMenuClick(int id) {
        Log.e("menu_info", id + "---------");
        ControlEntity entity = new ControlEntity();
        Map<String, String> das = new HashMap<>();
        // Menu item 0 sends channel up, and every other item id sends channel down.
        if (id == 0) {
          das.put(DEV_CHANNEL_PLUS, "1");
        } else {
          das.put(DEV_CHANNEL_MINUS, "1");
        }
        // Menu taps always target ids, whatever the checkbox says.
        entity.setDevice_ids(ids);
        entity.setData(das);
        Map<String, ControlEntity> ros1 = new HashMap<>();
        ros1.put(name, entity);
        Log.e("request_info", new Gson().toJson(ros1).toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            new Gson().toJson(ros1));
        mvpPresenter.setStatus(accessToken, body);
      }
    });
  }


  /**
   * Each of the eight bound views maps to exactly one command key, so a request carries a single
   * key with value "1". For example, tapping iv_plus sends data {"DEV_VOLUME_PLUS":"1"} under
   * name.
   */
  @OnClick({R2.id.ll_video, R2.id.ll_back, R2.id.ll_menu, R2.id.ll_signal, R2.id.iv_button, R2
      .id.iv_minus, R2.id.iv_plus, R2.id.tv_confirm})
  void setStatus(View v) {
    ControlEntity entity = new ControlEntity();
    Map<String, String> das = new HashMap<>();
    if (v.getId() == R.id.ll_video) {
      das.put(DEV_SILENCE, "1");

    } else if (v.getId() == R.id.ll_back) {
      das.put(DEV_RETURN, "1");

    } else if (v.getId() == R.id.ll_menu) {
      das.put(DEV_MENU, "1");
    } else if (v.getId() == R.id.ll_signal) {
      das.put(DEV_SIGNAL_SOURCE, "1");

    } else if (v.getId() == R.id.iv_button) {

      // The power button updates its own look before the command goes out. The value sent is "1"
      // whatever switcher holds.
      ivSwitcher.setOpen();
      das.put(DEV_SWITCH_STA, "1");

    } else if (v.getId() == R.id.iv_minus) {

      das.put(DEV_VOLUME_MINUS, "1");

    } else if (v.getId() == R.id.iv_plus) {

      das.put(DEV_VOLUME_PLUS, "1");

    } else if (v.getId() == R.id.tv_confirm) {

      das.put(DEV_CONFIRM, "1");

    }

    // With the checkbox ticked, the same command goes to every id in spaceId rather than to ids.
    if (isSelect) {
      entity.setDevice_ids(spaceId);
    } else {
      entity.setDevice_ids(ids);
    }
    entity.setData(das);
    Map<String, ControlEntity> ros1 = new HashMap<>();
    ros1.put(name, entity);
    Log.e("request_info", new Gson().toJson(ros1).toString());
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        new Gson().toJson(ros1));
    mvpPresenter.setStatus(accessToken, body);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void doSuc() {
    //操作成功
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void doFail(Throwable e) {

  }

  @Override
  public void getSuc(HashMap map) {
    try {
      JSONObject json = new JSONObject(map);
      Log.e("json_info", json.toString());
      // If any level is missing, getJSONObject throws JSONException, which is printed and leaves
      // switcher unchanged.
      JSONObject json1 = json.getJSONObject(name).getJSONObject(deviceId).getJSONObject("data")
          .getJSONObject("cloud_state");
      json1.optString(DEV_SWITCH_STA);
      json1.optString(DEV_RETURN);
      json1.optString(DEV_MENU);
      json1.optString(DEV_SIGNAL_SOURCE);
      // optString returns an empty string when the key is absent, so switcher can end up empty
      // rather than "0".
      switcher = json1.optString(DEV_SWITCH_STA);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
