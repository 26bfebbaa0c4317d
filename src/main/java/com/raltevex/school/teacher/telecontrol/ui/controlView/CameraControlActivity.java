/*
 * Sends camera remote commands for one device or a group of devices. initView takes the target
 * devices from the intent: the "ids" list, or the single routed id when that list is missing or
 * empty. It then asks the presenter for status with a JSON body of the form {name: {"device_ids":
 * [...]}}. A DeviceItemView passed to onItemClick becomes the only selected item in its row, and
 * its tag is stored on the row. After that, the tags of all five option rows are sent as one
 * command map through the presenter's setStatus. The checkbox decides whether commands go to the
 * "space" list instead of the device list.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_telecontrol.R;
import com.example.module_telecontrol.R2;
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

@Route(path = "/device/CameraControlActivity")
public class CameraControlActivity extends MvpActivity<SetStatusContract.Presenter, SetStatusContract.MvpView> implements SetStatusContract.MvpView {
    @Autowired(name = "name")
    String name;
    @Autowired(name = "id")
    String id;
    @BindView(R2.id.ll_resource)
    LinearLayout llResource;
    @BindView(R2.id.ll_camera)
    LinearLayout llCamera;
    @BindView(R2.id.ll_play)
    LinearLayout llPlay;
    @BindView(R2.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R2.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(R2.id.cb_select)
    CheckBox cbSelect;
    /**
     * Devices that commands go to by default; initView replaces this with the intent's list or
     * adds the routed id to it.
     */
    List<String> ids = new ArrayList<>();
    /**
     * initView replaces this with the intent's "space" list, which is null when that extra is
     * absent.
     */
    List<String> spaceId = new ArrayList<>();
    /**
     * Keys of the command map built in onItemClick; each key carries the current tag of one option
     * row.
     */
    private static final String DEV_SWITCH_STA = "DEV_SWITCH_STA";
    private static final String DEV_CAPTURE = "DEV_CAPTURE";
    private static final String DEV_PLAY = "DEV_PLAY";
    private static final String DEV_MENU = "DEV_MENU";
    private static final String DEV_CONFIRM = "DEV_CONFIRM";

    @Override
    protected SetStatusContract.Presenter createPresenter() {
        return new SetStatusPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_control_camera;
    }

    @BindView(R2.id.tv_title_back)
    TextView tvTitle;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("单反相机遥控器");
        // The token is read once here and reused for every presenter call made from this screen.
        accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
        spaceId = getIntent().getStringArrayListExtra("space");
        // Falls back to the single routed id when the "ids" extra is missing or empty. For
        // example, with no extra and id "7", ids becomes ["7"].
        if (getIntent().getStringArrayListExtra("ids") != null && getIntent().getStringArrayListExtra("ids").size() > 0) {
            ids = getIntent().getStringArrayListExtra("ids");
        } else {
            ids.add(id);
        }
        // Only records the checkbox state; the choice takes effect on the next command sent from
        // onItemClick.
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isSelect = isChecked;
        });

        Map<String, Object> map = new HashMap<>();
        map.put("device_ids", ids);

        Map<String, Object> map1 = new HashMap<>();
        // The routed name becomes the top-level JSON key. For example, name "cam" and ids ["7"]
        // give {"cam":{"device_ids":["7"]}}.
        map1.put(name, map);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map1));
        mvpPresenter.getStatus(accessToken, requestBody);

    }


    @Override
    public void doFail(Throwable throwable) {

    }

    @Override
    public void doSuc() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSuc(HashMap map) {
    }

    /**
     * Views that are not a DeviceItemView are ignored. The parent of the view must be a
     * LinearLayout, because it is cast and its children are scanned.
     */
    public void onItemClick(View view) {
        if (view instanceof DeviceItemView) {
            // Clears the selection on every DeviceItemView in the same row before selecting the
            // clicked one, so each row keeps a single selected item.
            for (int i = 0; i < ((LinearLayout) view.getParent()).getChildCount(); i++) {
                if (((LinearLayout) view.getParent()).getChildAt(i) instanceof DeviceItemView) {
                    ((DeviceItemView) ((LinearLayout) view.getParent()).getChildAt(i)).setNotSelected();
                }
            }
            ((DeviceItemView) view).selectItem();
            ((LinearLayout) view.getParent()).setTag(view.getTag());
            // Every row's tag is read, not just the one that changed, so each of the five rows
            // must already carry a tag when this runs.
            Map<String, String> map = new HashMap<>();
            map.put(DEV_SWITCH_STA, llResource.getTag().toString());
            map.put(DEV_CAPTURE, llCamera.getTag().toString());
            map.put(DEV_MENU, llMenu.getTag().toString());
            map.put(DEV_CONFIRM, llConfirm.getTag().toString());
            map.put(DEV_PLAY, llPlay.getTag().toString());

            ControlEntity entity = new ControlEntity();
            // With the checkbox ticked, the command targets the space list; otherwise it targets
            // the device list.
            if (isSelect) {
                entity.setDevice_ids(spaceId);
            } else {
                entity.setDevice_ids(ids);
            }
            entity.setData(map);

            Map<String, Object> map1 = new HashMap<>();
            // Uses the same wrapping as initView: the routed name is the only top-level key, and
            // the entity is its value.
            map1.put(name, entity);
            Log.e("request_info", new Gson().toJson(map1));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new Gson().toJson(map1));
            mvpPresenter.setStatus(accessToken, requestBody);
        }
    }

    private boolean isSelect = false;
    private String accessToken;

    @Override
    protected boolean isDark() {
        return true;
    }
    @Override
    protected boolean isHideStateBar() {
        return true;
    }
}
