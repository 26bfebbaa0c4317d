/*
 * Lets the user set a fan's speed with a seek bar and posts each released value as a
 * device-control request through the SetStatus presenter. initView reads the access token from
 * preferences and the device lists from the Intent, then installs the listeners. The checkbox
 * listener and the seek bar listener share the isSelect flag. That flag picks whether a request
 * targets the space's devices or the chosen ones. name and id must already be injected before
 * initView runs, since both feed the request it builds.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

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

@Route(path = "/device/FanSpeedControlActivity")
public class FanSpeedControlActivity extends MvpActivity<SetStatusContract.Presenter, SetStatusContract.MvpView> implements SetStatusContract.MvpView {
    /**
     * Key in the control data map whose value is the speed as a decimal string; for example,
     * progress 3 gives the entry DEV_FAN_* = "3".
     */
    private static final String SPEED = "DEV_FAN_*";
    @BindView(R2.id.iv_fan)
    ImageView ivFan;
    @BindView(R2.id.sb_speed)
    SeekBar sbSpeed;
    @BindView(R2.id.tv_speed)
    TextView tvSpeed;
    @BindView(R2.id.cb_select)
    CheckBox cbSelect;
    /**
     * Mirrors the checkbox; true sends the request to spaceId instead of ids.
     */
    private boolean isSelect = false;
    private List<String> spaceId = new ArrayList<>();
    @Autowired(name = "name")
    String name;
    @Autowired(name = "id")
    String id;
    /**
     * Targets used when the checkbox is off: the Intent's "ids" list if it has at least one entry,
     * otherwise a one-element list holding id.
     */
    List<String> ids = new ArrayList<>();
    private String accessToken;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read once here and passed with every setStatus call, so a token changed later in
        // preferences is not seen until the screen is recreated.
        accessToken = PreferencesHelper.getInstance().getString(this, "hard_access_token");
        // Replaces the empty default list with the Intent's "space" extra, which is null when that
        // extra is absent.
        spaceId = getIntent().getStringArrayListExtra("space");
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.isSelect = isChecked;
        });
        // Example: an "ids" extra of ["a","b"] is used as is, while a missing or empty extra falls
        // back to [id], so ids always holds at least one entry.
        if (getIntent().getStringArrayListExtra("ids") != null && getIntent().getStringArrayListExtra("ids").size() > 0) {
            ids = getIntent().getStringArrayListExtra("ids");
        } else {
            ids.add(id);
        }

        sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The speed is sent only once the user releases the bar
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvSpeed.setText(seekBar.getProgress() + "");
                Map<String, String> data = new HashMap<>();
                // A fresh frame animation is loaded on each release; at progress 0 the still fan
                // image is shown instead, so the animation runs only while a nonzero speed is set.
                AnimationDrawable rocketAnimation = (AnimationDrawable) getDrawable(R.drawable.fan_frame_anim);
                if (seekBar.getProgress() > 0) {
                    ivFan.setImageDrawable(rocketAnimation);
                    rocketAnimation.start();
                } else {
                    ivFan.setImageResource(R.drawable.bg_fan);
                }
                data.put(SPEED, seekBar.getProgress() + "");
                ControlEntity controlEntity = new ControlEntity();
                // isSelect is read at release time, so toggling the checkbox affects only later
                // releases.
                if (isSelect) {
                    controlEntity.setDevice_ids(spaceId);
                } else {
                    controlEntity.setDevice_ids(ids);
                }
                controlEntity.setData(data);
                Map<String, ControlEntity> map1 = new HashMap<>();
                // Wraps the entity under the Intent's name, giving a body shaped like {name:
                // entity}.
                map1.put(name, controlEntity);
                Log.e("request_info", new Gson().toJson(map1));
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map1));
                // Sent on every release, even when the value equals the previous one.
                mvpPresenter.setStatus(accessToken, body);
            }
        });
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
        return R.layout.activity_control_fanspeed;
    }

    @Override
    protected SetStatusContract.Presenter createPresenter() {
        return new SetStatusPresenter();
    }

    /**
     * The result callbacks below do nothing, so the slider and label keep the user's value whether
     * or not the request succeeds.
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
