/*
 * Door control screen: on start it posts a status request for the door devices it was given, then
 * keeps one of four option items selected as the user taps them. The device ids come from the
 * "ids" extra or, failing that, from the injected id field. They are keyed by the injected name in
 * a JSON body sent through the SetStatus presenter, whose callbacks this view implements.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_telecontrol.R;
import com.google.gson.Gson;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.widget.DeviceItemView;
import com.raltevex.school.teacher.telecontrol.ui.contract.SetStatusContract;
import com.raltevex.school.teacher.telecontrol.ui.presenter.SetStatusPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Route(path = "/device/DoorControlActivity")
public class DoorControlActivity extends MvpActivity<SetStatusContract.Presenter,SetStatusContract.MvpView> implements SetStatusContract.MvpView {
    private static final String DEV_SWITCH = "DEV_SWITCH";
    private static final String REMOTE_CONTROL = "REMOTE_CONTROL";
    private String accessToken;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "id")
    String id;
    @BindView(R.id.tv_title_back)
    TextView tvTitle;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.dtv_lock)
    DeviceItemView dtvLock;
    @BindView(R.id.dtv_open)
    DeviceItemView dtvOpen;
    @BindView(R.id.dtv_forbid)
    DeviceItemView dtvForbid;
    @BindView(R.id.dtv_use)
    DeviceItemView dtvUse;
    List<String> ids=new ArrayList<>();
    private List<String> spaceId=new ArrayList<>();
    private boolean isSelect=false;

    @Override
    protected SetStatusContract.Presenter createPresenter() {
        return new SetStatusPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_control_door;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("门");
        // Reads the access token stored under "hard_access_token"; it is passed unchanged to the
        // presenter.
        accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
        // The "space" extra: the devices of this type in the current space (DevicesListActivity).
        spaceId=getIntent().getStringArrayListExtra("space");
        // A non-empty "ids" list wins. When it is missing or empty, the single injected id is
        // used, so the request names at least one entry.
        if(getIntent().getStringArrayListExtra("ids")!=null && getIntent().getStringArrayListExtra("ids").size()>0){
            ids=getIntent().getStringArrayListExtra("ids");
        }else {
            ids.add(id);
        }
        // Builds the body as {name: {"device_ids": ids}}. For example, with name "n" and ids
        // ["a","b"], Gson writes {"n":{"device_ids":["a","b"]}}.
        HashMap params = new HashMap();
        params.put("device_ids", ids);
        HashMap hashMap = new HashMap();
        hashMap.put(name, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(hashMap));
        // Sends the request through the presenter, which answers via the getSuc, doSuc and doFail
        // callbacks.
        mvpPresenter.getStatus(accessToken,body);

        // The checkbox only mirrors its checked state into isSelect.
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> isSelect=isChecked);
        dtvLock.setOnClickListener(listener);
        dtvOpen.setOnClickListener(listener);
        dtvForbid.setOnClickListener(listener);
        dtvUse.setOnClickListener(listener);
    }

    // Keeps a single DeviceItemView selected among its siblings
    private View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v instanceof DeviceItemView) {
                // Assumes the clicked item sits directly inside a LinearLayout; any other parent
                // makes the cast throw. Every DeviceItemView child is cleared first and the
                // clicked one is selected last, so that item ends up as the only selected one.
                for (int i = 0; i < ((LinearLayout) v.getParent()).getChildCount(); i++) {
                    if (((LinearLayout) v.getParent()).getChildAt(i) instanceof DeviceItemView) {
                        ((DeviceItemView) ((LinearLayout) v.getParent()).getChildAt(i)).setNotSelected();
                    }
                }
                ((DeviceItemView)v).selectItem();
            }
        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSuc(HashMap status) {

    }

    @Override
    public void doSuc() {

    }

    @Override
    public void doFail(Throwable t) {

    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }
}
