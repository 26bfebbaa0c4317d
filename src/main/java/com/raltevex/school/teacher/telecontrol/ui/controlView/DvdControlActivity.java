/*
 * Shows a DVD remote screen. On start it posts a status query for the target devices, then turns
 * each button or round-menu press into one control command posted through the presenter. Both
 * requests are JSON bodies keyed by the intent's name extra. The accessToken, ids and name set up
 * in initView are shared by every later command, so initView must run before any click is handled.
 * The checkbox decides, for button presses only, whether commands go to the space list or to the
 * device ids.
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

@Route(path = "/device/DvdControlActivity")
public class DvdControlActivity extends MvpActivity<SetStatusContract.Presenter, SetStatusContract.MvpView> implements SetStatusContract.MvpView {
    /**
     * Command keys sent as the single entry of the data map, each with the value "1"; which key is
     * sent depends on the control that was pressed.
     */
    private static final String DEV_SWITCH_STA="DEV_SWITCH_STA";
    private static final String DEV_VOLUME_PLUS="DEV_VOLUME_PLUS";
    private static final String DEV_VOLUME_MINUS="DEV_VOLUME_MINUS";
    private static final String DEV_CONFIRM="DEV_CONFIRM";
    private static final String DEV_NEXT_PIECE="DEV_NEXT_PIECE";
    private static final String DEV_FAST_REVERSE="DEV_FAST_REVERSE";
    private static final String DEV_SPEED="DEV_SPEED";
    private static final String DEV_PREVIOUS_PIECE="DEV_PREVIOUS_PIECE";
    private static final String DEV_PLAY="DEV_PLAY";
    private static final String DEV_PAUSE="DEV_PAUSE";
    private static final String DEV_STOP="DEV_STOP";
    private static final String DEV_QUIT="DEV_QUIT";
    private static final String DEV_RETURN="DEV_RETURN";
    private static final String DEV_MENU="DEV_MENU";
    private static final String DEV_DELIVER_FROM_GODOWN="DEV_DELIVER_FROM_GODOWN";

    @Autowired(name = "name")
    String name;
    @BindView(R2.id.cb_select)
    CheckBox cbSelect;
    /**
     * Mirrors the checkbox; while true, setStatus sends to spaceId instead of ids.
     */
    private boolean isSelect = false;

    @Autowired(name = "id")
    String id;
    /**
     * Read once in initView from preferences and passed with every presenter call.
     */
    private String accessToken;
    @BindView(R2.id.dl_rmv)
    DLRoundMenuView dlRmv;
    @BindView(R2.id.tv_title_back)
    TextView tvTitle;

    private String switcher = "0";
    /**
     * Device ids for both the status query and commands; replaced by the intent list when one is
     * given, otherwise holds just id.
     */
    List<String> ids = new ArrayList<>();
    /**
     * Filled from the "space" intent extra; becomes null if that extra is absent, since the intent
     * result overwrites this empty list.
     */
    List<String> spaceId = new ArrayList<>();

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
        return R.layout.activity_control_dvd;
    }

    @Override
    protected void initView(Bundle saveInstance) {
        tvTitle.setText("DVD遥控器");

        accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
        spaceId = getIntent().getStringArrayListExtra("space");
        // A non-empty "ids" list wins; otherwise the single id extra is appended to the empty
        // default, giving a one-element list that holds null when no id was passed.
        if (getIntent().getStringArrayListExtra("ids") != null && getIntent().getStringArrayListExtra("ids").size() > 0) {
            ids = getIntent().getStringArrayListExtra("ids");
        } else {
            ids.add(id);
        }

        // Status query body: for name "N" and ids ["7","8"], Gson gives
        // {"N":{"device_ids":["7","8"]}}.
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("device_ids", ids);

        HashMap<String, Object> map2 = new HashMap<>();
        map2.put(name, map1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map2));
        mvpPresenter.getStatus(accessToken, requestBody);
        // Listeners are attached only after the token and ids are ready, since each click reads
        // them.
        initListener();
    }

    private void initListener() {
        cbSelect.setOnCheckedChangeListener((compoundButton, b) -> isSelect=b);
        // Positions 0 to 3 map to previous, speed, next and fast-reverse; any other position
        // leaves data empty, but a request is still sent. These commands always use ids, whatever
        // the checkbox says.
        dlRmv.setOnMenuClickListener(position -> {
            HashMap<String,String> data=new HashMap<>();
            switch (position){
                case 0:
                    data.put(DEV_PREVIOUS_PIECE,"1");
                    break;
                case 1:
                    data.put(DEV_SPEED,"1");
                    break;
                case 2:
                    data.put(DEV_NEXT_PIECE,"1");
                    break;
                case 3:
                    data.put(DEV_FAST_REVERSE,"1");
                    break;
            }
            ControlEntity controlEntity=new ControlEntity();
            controlEntity.setDevice_ids(ids);
            controlEntity.setData(data);
            HashMap<String, Object> map2 = new HashMap<>();
            map2.put(name, controlEntity);
            // Logs the exact JSON body at error level before sending.
            Log.e("request_info",new Gson().toJson(map2));
            RequestBody requestBody3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map2));

            mvpPresenter.setStatus(accessToken, requestBody3);
        });
    }

    @OnClick({R2.id.iv_minus, R2.id.iv_plus, R2.id.tv_confirm, R2.id.ll_play, R2.id.ll_pause, R2.id.ll_stop, R2.id.ll_exit, R2.id.ll_back,
            R2.id.ll_menu, R2.id.ll_out})
    void setStatus(View view) {
        int viewId = view.getId();
        // Holds at most one key, since the chain below matches at most one view id.
        HashMap<String,String> data=new HashMap<>();
        // library module: R.id values are not constants, so no switch
        if (viewId == R.id.iv_minus) {
            data.put(DEV_VOLUME_MINUS,"1");
        } else if (viewId == R.id.iv_plus) {
            data.put(DEV_VOLUME_PLUS,"1");
        } else if (viewId == R.id.tv_confirm) {
            data.put(DEV_CONFIRM,"1");
        } else if (viewId == R.id.ll_play) {
            data.put(DEV_PLAY,"1");
        } else if (viewId == R.id.ll_pause) {
            data.put(DEV_PAUSE,"1");
        } else if (viewId == R.id.ll_stop) {
            data.put(DEV_STOP,"1");
        } else if (viewId == R.id.ll_exit) {
            data.put(DEV_QUIT,"1");
        } else if (viewId == R.id.ll_back) {
            data.put(DEV_RETURN,"1");
        } else if (viewId == R.id.ll_menu) {
            data.put(DEV_MENU,"1");
        } else if (viewId == R.id.ll_out) {
            data.put(DEV_DELIVER_FROM_GODOWN,"1");
        }

        ControlEntity controlEntity=new ControlEntity();
        // The checkbox picks the target list; spaceId may be null if no space extra was passed.
        if (isSelect){
            controlEntity.setDevice_ids(spaceId);
        }else {
            controlEntity.setDevice_ids(ids);
        }
        controlEntity.setData(data);
        // Same outer shape as the status query, but the inner object is the ControlEntity carrying
        // both device ids and data.
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put(name, controlEntity);
        Log.e("request_info",new Gson().toJson(map2));
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map2));

        mvpPresenter.setStatus(accessToken, requestBody3);
    }

    /**
     * The view callbacks below do nothing, so loading state, status results and command failures
     * are not shown.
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
