/*
 * Settings screen for warnings: voice and vibration toggles, an alert interval chosen from six
 * options, and a test button that plays a looping alarm sound. The choices are stored through
 * PreferencesHelper under "warning_voice", "warning_shock" and "warning_time". The interval is
 * stored as an index into mTimeList. The time selector is built on first use and kept in step with
 * mTimePos. The MediaPlayer is created in playRing and released by closeRing, which onDestroy also
 * calls.
 */
package com.raltevex.school.teacher.ui.page.warning;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.Animatable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.widget.WheelSelector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/WarningSettingActivity")
public class WarningSettingActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.iv_switch_voice)
    View mViewVoice;
    @BindView(R.id.iv_switch_shock)
    View mViewShock;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_play_anim)
    ImageView mIvPlayAnim;
    @BindView(R.id.iv_play_icon)
    ImageView mIvPlayIcon;
    private WheelSelector mTimeSelector;
    private List<ItemEntity> mTimeList = new ArrayList<>();
    /**
     * Holds the id of the chosen option, which equals its index in mTimeList. initView replaces it
     * with the stored value.
     */
    private String mTimePos = "3";//默认选中1min
    private MediaPlayer mPlayer;
    private AssetManager mAssetManager;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_warning_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("设置");
        // The ids "0" to "5" match the list positions, so the stored int serves both as a list
        // index and as the selector id.
        mTimeList.add(new ItemEntity("0","10s"));
        mTimeList.add(new ItemEntity("1","20s"));
        mTimeList.add(new ItemEntity("2","30s"));
        mTimeList.add(new ItemEntity("3","1min"));
        mTimeList.add(new ItemEntity("4","2min"));
        mTimeList.add(new ItemEntity("5","5min"));

        // A selected play icon marks the idle state; clickView clears it while the sound plays.
        mIvPlayIcon.setSelected(true);

        boolean voice = PreferencesHelper.getInstance().getBoolean(this,"warning_voice");//默认选中 true
        boolean shock = PreferencesHelper.getInstance().getBoolean(this,"warning_shock");
        // With nothing stored, the index defaults to 2, so mTimeList.get(2) shows "30s". A stored
        // value outside 0 to 5 would make get() throw.
        int pos = PreferencesHelper.getInstance().getInt(this,"warning_time",2);

        // A toggle's selected state is the inverse of its stored flag: a stored voice value of
        // true leaves the view unselected.
        mViewVoice.setSelected(!voice);
        mViewShock.setSelected(!shock);
        mTvTime.setText(mTimeList.get(pos).getName());
        mTimePos = String.valueOf(pos);
    }

    @OnClick({R.id.iv_switch_shock,R.id.iv_switch_voice,R.id.ll_test_play,R.id.tv_time})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.iv_switch_shock:
                // The new state is the old one flipped, and the flag stored is the inverse of the
                // new state. For example, an unselected view becomes selected and false is saved,
                // which keeps the inverse rule from initView.
                mViewShock.setSelected(!view.isSelected());
                PreferencesHelper.getInstance().setBoolean(this,"warning_shock",!view.isSelected());
                break;
            case R.id.iv_switch_voice:
                mViewVoice.setSelected(!view.isSelected());
                PreferencesHelper.getInstance().setBoolean(this,"warning_voice",!view.isSelected());
                break;
            case R.id.ll_test_play:
                // The background must be an Animatable drawable. The visibility of mIvPlayAnim is
                // the play state: GONE means idle, so each tap starts or stops the test sound.
                Animatable anim = (Animatable) mIvPlayAnim.getBackground();
                if (mIvPlayAnim.getVisibility() == View.GONE){
                    mIvPlayIcon.setSelected(false);
                    mIvPlayAnim.setVisibility(View.VISIBLE);
                    if (!anim.isRunning()){
                        anim.start();
                    }
                    playRing();
                }else {
                    closeRing();
                    if (anim.isRunning()) anim.stop();
                    mIvPlayIcon.setSelected(true);
                    mIvPlayAnim.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_time:
                showSelector(view);
                break;
        }
    }

    private void showSelector(View view) {
        // The selector is built only once. Cancel moves the wheel back to the last confirmed id.
        // Confirm saves the id with Integer.valueOf, so ids must stay numeric strings.
        if (mTimeSelector == null){
            mTimeSelector = new WheelSelector.PopupWindowBuilder(this).setContent(mTimeList)
                    .setCancel("取消",(selector, content, pos) -> selector.setCurrentData(mTimePos))
                    .setConfirm("确定",(selector, pos, content) -> {
                        mTvTime.setText(content);
                        mTimePos = pos;
                        PreferencesHelper.getInstance().setInt(this,"warning_time",Integer.valueOf(mTimePos));
                    }).create();
        }
        // Each time it opens, the wheel is reset to the last confirmed choice.
        mTimeSelector.setCurrentData(mTimePos);
        mTimeSelector.show(view);
    }

    private void playRing(){
        // A new player is created for each test play. It reads "alarm.mp3" from the app assets and
        // prepares synchronously on the calling thread. It then loops until closeRing stops it. On
        // an IOException the trace is printed and no sound plays.
        mPlayer = null;
        try {
            mPlayer = new MediaPlayer();
            mAssetManager = getAssets();
            AssetFileDescriptor afd = mAssetManager.openFd("alarm.mp3");
            mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mPlayer.prepare();
            mPlayer.setLooping(true);
            mPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void closeRing(){
        // The null check makes closeRing do nothing when no sound has been played or it was
        // already released.
        if (mPlayer != null){
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing the player here stops a test sound that is still looping when the screen
        // closes.
        closeRing();
        super.onDestroy();
    }
}
