/*
 * Plays one class-album video in one of two modes, chosen by the "position" extra. initView picks
 * the mode, sets up the YCVideoPlayer and starts playback, and the lifecycle callbacks pause,
 * resume and release the shared GSYVideoManager player. In detail mode the title can be renamed
 * through another route, and the video can be deleted through the presenter, whose doSuc posts
 * AlbumRefreshEvent and closes the screen. In submit mode tv_submit posts RefreshAlbumEvent with
 * the position and the typed name. An AlbumEditEvent received on the main thread updates the shown
 * title.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.zhouwei.library.CustomPopWindow;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.event.RefreshAlbumEvent;
import com.raltevex.school.teacher.common.util.MediaUtils;
import com.raltevex.school.teacher.common.widget.YCVideoPlayer;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.event.AlbumEditEvent;
import com.raltevex.school.teacher.user.data.entity.event.AlbumRefreshEvent;
import com.raltevex.school.teacher.user.ui.contract.ClassAlbumDetailContract;
import com.raltevex.school.teacher.user.ui.presenter.ClassAlbumDetailPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @descption 班级专辑 视频
 */
@Route(path = "/user/ClassVideoDetailActivity")
public class ClassVideoDetailActivity extends MvpActivity<ClassAlbumDetailContract.Presenter
        , ClassAlbumDetailContract.MvpView> implements ClassAlbumDetailContract.MvpView{

    @Autowired
    String mUrl;
    @Autowired
    String mTitle;
    @Autowired
    String id_2;
    @Autowired
    String name;

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_edit_name)
    TextView tvEditName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * In submit mode this value, read from the "position" extra, is posted back in
     * RefreshAlbumEvent together with the typed name.
     */
    int position = -1;//-1 详情  其他 提交

    /**
     * Kept so a repeated delete tap can dismiss the earlier popup, and so the popup's cancel
     * button can close it.
     */
    private CustomPopWindow mDeletePopWindow;

    //播放器
    private YCVideoPlayer mPlayer;

    @Override
    protected void onPause() {
        super.onPause();
        // Passes true to MediaUtils.muteAudioFocus and pauses playback while the screen is in the
        // background; onResume undoes both steps in reverse order.
        MediaUtils.muteAudioFocus(this, true);
        mPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.onVideoResume();
        MediaUtils.muteAudioFocus(this, false);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // A listener still registered on the shared GSYVideoManager is told that playback
        // completed before the media player is released; the null check covers the case where no
        // listener is set.
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onCompletion();
        }
        GSYVideoManager.instance().releaseMediaPlayer();
    }

    @Override public void onBackPressed() {
        // Clears the player's callbacks before leaving. The player's own back control also arrives
        // here through setOnBackListener.
        mPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected ClassAlbumDetailContract.Presenter createPresenter() {
        return new ClassAlbumDetailPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.user_class_video_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Reads the "title", "url" and "position" extras, which replace any mUrl and mTitle values
        // injected from the "mUrl" and "mTitle" keys.
        mTitle = intent.getStringExtra("title");
        mUrl = intent.getStringExtra("url");
        position = intent.getIntExtra("position", -1);
        if(position == -1){ //详情
            // In detail mode the url extra is treated as a relative path and a fixed host is
            // prepended, so "/a.mp4" becomes that host followed by "/a.mp4". The rename label is
            // shown and the submit row is hidden.
            mUrl = "https://res.edu-media.example" + mUrl;
            tvEditName.setVisibility(View.VISIBLE);
            llSubmit.setVisibility(View.GONE);
        }else{//提交
            tvEditName.setVisibility(View.GONE);
            llSubmit.setVisibility(View.VISIBLE);
            // Submit mode hides the rename label and the delete button, leaving only the name
            // field and the submit row.
            tvDelete.setVisibility(View.GONE);
        }
        tvEditName.setText(mTitle);

        // onPause, onResume and onBackPressed use mPlayer directly, so they depend on initView
        // having set it.
        mPlayer = (YCVideoPlayer) findViewById(R.id.video_player);
        mPlayer.setOnBackListener(()->{
            onBackPressed();
        });
        // The player is set up with the final URL and title, and playback starts right away.
        mPlayer.setUp(mUrl, true, mTitle);
        mPlayer.startVideo();
    }

    @OnClick({R.id.iv_back, R.id.tv_edit_name, R.id.tv_delete, R.id.tv_submit})
    public void clickView(View view){
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_edit_name) {//修改专辑名称
            ARouter.getInstance().build("/user/ClassAlbumEditNameActivity")
                    .withString("id", id_2)
                    .withInt("album_media_type", 9)
                    .navigation();
        } else if (id == R.id.tv_delete) {
            showPopupWindow(view);
        } else if (id == R.id.tv_submit) {
            // The typed name is posted as it stands, even when empty, and then the screen closes.
            EventBus.getDefault().post(new RefreshAlbumEvent(position, etName.getText().toString()));
            finish();
        }
    }

    private void showPopupWindow(View view){
        // Dismisses any popup left from an earlier tap so that only one is ever showing, then
        // builds a new one.
        if (null != mDeletePopWindow) {
            mDeletePopWindow.dissmiss();
        }

        View popView = LayoutInflater.from(this).inflate(R.layout.user_pw_delete, null);
        initPopupWindowView(popView);
        //处理popWindow 显示内容
        mDeletePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .enableOutsideTouchableDissmiss(true)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void initPopupWindowView(View popView){
        // mDeletePopWindow is assigned only after this method returns, but the listener reads it
        // at click time, when it is already set.
        popView.findViewById(R.id.tv_cancel).setOnClickListener((view)->{
            mDeletePopWindow.dissmiss();
        });
        popView.findViewById(R.id.tv_delete).setOnClickListener((view)->{
            // Confirming asks the presenter to delete id_2, with 0 as the second argument; doSuc
            // is the success path that refreshes the album list and finishes.
            mvpPresenter.deleteClassVideo(id_2, 0);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doFail(String message) {

    }

    @Override
    public void doSuc(int msg) {
        //专辑列表刷新一下
        EventBus.getDefault().post(new AlbumRefreshEvent());
        // Posts AlbumRefreshEvent so album-list subscribers reload, then closes the screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshName(AlbumEditEvent event){
        // Updates the label and runs setUp again with the same mUrl, so the player shows the new
        // name as its title.
        if(event != null){
            event.getUrl();
            String newName = event.getNewName();

            tvEditName.setText(newName);
            mPlayer.setUp(mUrl, true, newName);
        }
    }
}
