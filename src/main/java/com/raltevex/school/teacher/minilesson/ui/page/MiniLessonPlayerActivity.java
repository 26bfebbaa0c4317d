/*
 * Plays one video full screen with the screen kept on, using the title and url from the launching
 * intent. Pausing the activity pauses playback and calls MediaUtils.muteAudioFocus with true;
 * resuming reverses both, in the opposite order. Destroying it notifies the shared GSYVideoManager
 * listener of completion, if one is set, and releases the media player.
 */
package com.raltevex.school.teacher.minilesson.ui.page;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.raltevex.school.teacher.common.util.MediaUtils;
import com.raltevex.school.teacher.common.widget.YCVideoPlayer;
import com.raltevex.school.teacher.minilesson.R;

public class MiniLessonPlayerActivity extends AppCompatActivity {

    String mTitle;
    String mUrl;
    private YCVideoPlayer mPlayer;

    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_lesson_player);

        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mUrl = intent.getStringExtra("url");

        //初始化播放器
        mPlayer = (YCVideoPlayer) findViewById(R.id.video_player);
        //返回事件监听
        mPlayer.setOnBackListener(this::onBackPressed);
        // The url can be a local file path or a full server URL, depending on the list screen.
        mPlayer.setUp(mUrl, true, mTitle);
        mPlayer.startVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaUtils.muteAudioFocus(this, true);
        mPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.onVideoResume();
        MediaUtils.muteAudioFocus(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // GSYVideoManager is a shared instance that outlives this activity. Its listener hears
        // about completion before the player is released.
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onCompletion();
        }
        GSYVideoManager.instance().releaseMediaPlayer();
    }

    @Override
    public void onBackPressed() {

        // Clears the callbacks before the activity closes, so player events no longer reach it.
        mPlayer.setVideoAllCallBack(null);
        super.onBackPressed();

    }
}
