/*
 * Curtain remote screen with a toggle button and a stop control. Each click builds a one-entry
 * command map under the key "DEV_SWITCH_STA_*". The value is "1" when the toggle was not open, "2"
 * when it was open, and "0" for stop. The map is wrapped in a ControlEntity under the routed name
 * and sent as JSON through the presenter's setStatus. The toggle also plays a curtain animation on
 * the image view, and stop halts the animation the image view is showing. pageIndex links the two:
 * stop records a frame count, and a later close animates only when that count is non-zero.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_telecontrol.R;
import com.example.module_telecontrol.R2;
import com.google.gson.Gson;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.telecontrol.data.entity.ControlEntity;
import com.raltevex.school.teacher.telecontrol.ui.contract.SetStatusContract;
import com.raltevex.school.teacher.telecontrol.ui.presenter.SetStatusPresenter;
import com.raltevex.school.teacher.telecontrol.ui.widget.ControlButton;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Route(path = "/device/CurtainControlActivity")
public class CurtainControlActivity extends MvpActivity<SetStatusContract.Presenter, SetStatusContract.MvpView> implements SetStatusContract.MvpView {
    /**
     * The routed name; it is the top-level key of every JSON command this screen sends.
     */
    @Autowired(name = "name")
    String name;
    @Autowired(name = "id")
    String id;
    @BindView(R2.id.iv_curtain)
    ImageView ivCurtain;
    @BindView(R2.id.iv_button)
    ControlButton ivButton;
    @BindView(R2.id.cb_select)
    CheckBox cbSelect;

    @Override
    protected SetStatusContract.Presenter createPresenter() {
        return new SetStatusPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_control_curtain;
    }

    @BindView(R2.id.tv_title_back)
    TextView tvTitle;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("窗帘");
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


    private boolean isSelect = false;

    /**
     * One handler serves both controls, and the view id picks the branch.
     */
    @OnClick({R2.id.iv_button, R2.id.ll_stop})
    void onclick(View view) {
        // This local id hides the routed id field for the rest of the method.
        int id = view.getId();
        Map<String, String> map = new HashMap<>();
        if (id == R.id.iv_button) {
            // The button's state before setOpen decides the direction: if it is not open, this
            // click sends "1" and plays the opening animation.
            if (!ivButton.isOpen()) {
                // The opening animation comes from a drawable resource and starts at once. The
                // image view keeps it, so stop can reach it later.
                AnimationDrawable animationDrawable = (AnimationDrawable) getDrawable(R.drawable.curtain_open_anim);
                ivCurtain.setImageDrawable(animationDrawable);
                animationDrawable.start();
                map.put("DEV_SWITCH_STA_*", "1");
            } else {
                // pageIndex stays 0 until stop has run on an animation with frames, so a close
                // before that sends "2" without playing any animation.
                if (pageIndex != 0) {
                    AnimationDrawable animationDrawable1 = new AnimationDrawable();
                    // Passing false builds the closing frame sequence.
                    addFrame(animationDrawable1, false);
                    ivCurtain.setImageDrawable(animationDrawable1);
                    animationDrawable1.start();
                }
                map.put("DEV_SWITCH_STA_*", "2");
            }
            // setOpen runs on both branches, after the state has already been read above.
            ivButton.setOpen();
        } else if (id == R.id.ll_stop) {
            // Stop requires the image view to hold an AnimationDrawable, either the opening
            // resource or a sequence built by addFrame, because the drawable is cast.
            AnimationDrawable animationDrawable = (AnimationDrawable) ivCurtain.getDrawable();
            // pageIndex stores the animation's total frame count, not the frame where playback
            // stopped.
            pageIndex = animationDrawable.getNumberOfFrames();
            // Reads the animation's current frame index via reflection; the value is not used
            try {
                Field ff = animationDrawable.getClass().getDeclaredField("mCurFrame");
                ff.setAccessible(true);
                ff.getInt(animationDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stopping halts playback and leaves the current frame on screen.
            animationDrawable.stop();
            map.put("DEV_SWITCH_STA_*", "0");
        }

        // Only the command data is set on this entity; no device ids are added here.
        ControlEntity entity = new ControlEntity();
        entity.setData(map);

        Map<String, Object> map1 = new HashMap<>();
        // The entity is nested under the routed name, which is the single top-level key of the
        // JSON body.
        map1.put(name, entity);

        Log.e("request_info", new Gson().toJson(map1));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map1));
        mvpPresenter.setStatus(accessToken, requestBody);

    }

    private String accessToken;
    /**
     * The frame count captured by the last stop; a non-zero value lets a close click play the
     * closing animation.
     */
    private int pageIndex = 0;

    /**
     * Appends curtain frames to the given animation, showing each for 556 ms. With isOpen true it
     * adds nine frames, open01 up to open17. With false it adds ten frames: open01, then open17
     * back down to open01. This class only ever passes false.
     */
    private void addFrame(AnimationDrawable animationDrawable, boolean isOpen) {
        Drawable open01 = getResources().getDrawable(R.drawable.curtain_open01);
        Drawable open03 = getResources().getDrawable(R.drawable.curtain_open03);
        Drawable open05 = getResources().getDrawable(R.drawable.curtain_open05);
        Drawable open07 = getResources().getDrawable(R.drawable.curtain_open07);
        Drawable open09 = getResources().getDrawable(R.drawable.curtain_open09);
        Drawable open11 = getResources().getDrawable(R.drawable.curtain_open11);
        Drawable open13 = getResources().getDrawable(R.drawable.curtain_open13);
        Drawable open15 = getResources().getDrawable(R.drawable.curtain_open15);
        Drawable open17 = getResources().getDrawable(R.drawable.curtain_open17);
        if (isOpen) {
            animationDrawable.addFrame(open01, 556);
            animationDrawable.addFrame(open03, 556);
            animationDrawable.addFrame(open05, 556);
            animationDrawable.addFrame(open07, 556);
            animationDrawable.addFrame(open09, 556);
            animationDrawable.addFrame(open11, 556);
            animationDrawable.addFrame(open13, 556);
            animationDrawable.addFrame(open15, 556);
            animationDrawable.addFrame(open17, 556);
        } else {
            animationDrawable.addFrame(open01, 556);
            animationDrawable.addFrame(open17, 556);
            animationDrawable.addFrame(open15, 556);
            animationDrawable.addFrame(open13, 556);
            animationDrawable.addFrame(open11, 556);
            animationDrawable.addFrame(open09, 556);
            animationDrawable.addFrame(open07, 556);
            animationDrawable.addFrame(open05, 556);
            animationDrawable.addFrame(open03, 556);
            animationDrawable.addFrame(open01, 556);
        }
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
