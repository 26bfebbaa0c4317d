/*
 * Plays one video full screen. onCreate reads the title, url and id from intent extras, sets the
 * fullscreen and keep-screen-on flags, then sets up the player and starts it. Pause and resume
 * toggle audio-focus muting and player pausing in mirrored order. Destroy signals completion to
 * the shared player manager's listener, if any, and then releases its media player.
 */
package com.raltevex.school.teacher.ui.page.resource;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.YCVideoPlayer;
import com.raltevex.school.teacher.common.util.MediaUtils;

@Route(path = "/app/PlayerActivity")
public class PlayerActivity extends AppCompatActivity {

    /**
     * The autowired url, title and id are overwritten in onCreate from the extras "url", "title"
     * and "id".
     */
    @Autowired
    String mUrl;
    @Autowired
    String mTitle;

    @Autowired
    String mCover;

    @Autowired
    String mFileId;


    private YCVideoPlayer mPlayer;
    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mUrl = intent.getStringExtra("url");
        // The raw url is passed through CommonUtils.getFullPic before it reaches the player.
        mUrl = CommonUtils.getFullPic(mUrl);
        mFileId = intent.getStringExtra("id");

        mPlayer = findViewById(R.id.video_player);
        // The player's own back control goes through onBackPressed, so it clears callbacks the
        // same way as the hardware back key.
        mPlayer.setOnBackListener(()->onBackPressed());
        mPlayer.setUp(mUrl,true,mTitle);
        mPlayer.startVideo();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Muting comes before pausing here, and resume undoes the steps in reverse order.
        MediaUtils.muteAudioFocus(this,true);
        mPlayer.onVideoPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.onVideoResume();
        MediaUtils.muteAudioFocus(this,false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener may be absent; when present, it gets onCompletion before the shared media
        // player is released.
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onCompletion();
        }
        GSYVideoManager.instance().releaseMediaPlayer();
    }

    @Override
    public void onBackPressed() {
        // Callbacks are cleared before the activity finishes, so the player stops calling back
        // into it while it closes.
        mPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

}
