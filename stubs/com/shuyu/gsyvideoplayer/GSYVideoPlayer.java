// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoPlayer: the base of a video player
// view. It inflates the subclass's layout (getLayoutId) and uses these views of it, by id name: start
// (play/pause button), layout_top and layout_bottom (the control bars), surface_container (a
// FrameLayout the video is drawn in; a horizontal drag on it seeks, a vertical one sets the volume)
// and progress (a SeekBar, 0 to 100). It plays its URL through GSYVideoManager's shared
// MediaPlayer and moves through the CURRENT_STATE_* states, each passed to setStateAndUi.
// The cache flag of setUp is kept but nothing is cached: the URL is always played as given.
// Written from the project's calls (ui/widget/YCVideoPlayer and the screens that hold it).
package com.shuyu.gsyvideoplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYVideoPlayer extends FrameLayout implements View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener, GSYVideoManager.PlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * Told when the user pauses or resumes with the play button: onClickStop, onClickStopFullscreen,
     * onClickResume, onClickResumeFullscreen. Arguments: the URL given to setUp, the title, the player.
     */
    public interface VideoAllCallBack {
        /**
         * This stub's interface has only these four methods. GSYVideoPlayer's VideoAllCallBack
         * declares many more, such as onPrepared and onAutoComplete, and this stub never calls
         * them.
         */
        void onClickStop(String url, String title, Object... objects);

        void onClickStopFullscreen(String url, String title, Object... objects);

        void onClickResume(String url, String title, Object... objects);

        void onClickResumeFullscreen(String url, String title, Object... objects);
    }

    private static final int PROGRESS_MAX = 100;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mCache;
    /** Set while a drag on the surface seeks (mChangePosition) or sets the volume (mChangeVolume). */
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    /** This stand-in has no full-screen mode; the flag stays false. */
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedShowWifiTip = true;
    protected VideoAllCallBack mVideoAllCallBack;
    protected View mStartButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;
    protected SeekBar mProgressBar;

    private TextureView textureView;
    private boolean pausedByHost;
    private int stateBeforeBuffering;
    private float downX, downY;
    private int seekFrom, seekTo, volumeFrom;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
            if (mp != null && isCurrentMediaListener() && mProgressBar != null && !mChangePosition) {
                int duration = mp.getDuration();
                if (duration > 0) mProgressBar.setProgress((int) (mp.getCurrentPosition() * (long) PROGRESS_MAX / duration));
            }
            if (mCurrentState == CURRENT_STATE_PLAYING) postDelayed(this, 500);
        }
    };

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        inflate(context, getLayoutId(), this);
        mStartButton = findViewById(id("start"));
        mTopContainer = findViewById(id("layout_top"));
        mBottomContainer = findViewById(id("layout_bottom"));
        mTextureViewContainer = findViewById(id("surface_container"));
        mProgressBar = findViewById(id("progress"));
        if (mStartButton != null) mStartButton.setOnClickListener(this);
        if (mTextureViewContainer != null) mTextureViewContainer.setOnTouchListener(this);
        if (mProgressBar != null) {
            mProgressBar.setMax(PROGRESS_MAX);
            mProgressBar.setOnSeekBarChangeListener(this);
            mProgressBar.setOnTouchListener(this);
        }
    }

    /** The id of that name among the app's resources (the layout is the app's); 0 if there is none. */
    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    /** Keeps the URL and title for the next start; a video already playing goes on. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void startVideo() {
        startPlayLogic();
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        pausedByHost = false;
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        GSYVideoManager.instance().prepare(getContext(), mUrl, this);
    }

    private void addTextureView() {
        if (mTextureViewContainer == null) return;
        if (textureView != null) mTextureViewContainer.removeView(textureView);
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                if (isCurrentMediaListener()) GSYVideoManager.instance().setDisplay(new Surface(st));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (isCurrentMediaListener()) GSYVideoManager.instance().setDisplay(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        mTextureViewContainer.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    public boolean isCurrentMediaListener() {
        return GSYVideoManager.instance().listener() == this;
    }

    public void setStateAndUi(int state) {
        mCurrentState = state;
        removeCallbacks(progressTick);
        if (state == CURRENT_STATE_PLAYING) {
            post(progressTick);
        } else if (state == CURRENT_STATE_NORMAL && mProgressBar != null) {
            mProgressBar.setProgress(0);
            mProgressBar.setSecondaryProgress(0);
        } else if (state == CURRENT_STATE_AUTO_COMPLETE && mProgressBar != null) {
            mProgressBar.setProgress(PROGRESS_MAX);
        }
    }

    /** Shows or hides both control bars. */
    public void onClickUiToggle() {
        int visibility = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        if (mTopContainer != null) mTopContainer.setVisibility(visibility);
        if (mBottomContainer != null) mBottomContainer.setVisibility(visibility);
    }

    /** Asks whether to play over the mobile network; yes starts playing. */
    protected void showWifiDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage("当前为非WiFi网络，是否继续播放？")
                .setPositiveButton("继续播放", (dialog, which) -> {
                    dialog.dismiss();
                    startPlayLogic();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onClick(View v) {
        if (v != mStartButton || TextUtils.isEmpty(mUrl)) return;
        MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (!mUrl.startsWith("file") && !CommonUtil.isWifiConnected(getContext()) && mNeedShowWifiTip) {
                showWifiDialog();
                return;
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING && mp != null) {
            mp.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE && mp != null) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
            }
            mp.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mTextureViewContainer) return false;
        MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        float x = event.getX(), y = event.getY();
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                mChangePosition = false;
                mChangeVolume = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX, dy = y - downY;
                boolean seekable = mp != null && isCurrentMediaListener()
                        && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE);
                if (!mChangePosition && !mChangeVolume) {
                    if (Math.abs(dx) > slop && Math.abs(dx) >= Math.abs(dy) && seekable) {
                        mChangePosition = true;
                        seekFrom = mp.getCurrentPosition();
                    } else if (Math.abs(dy) > slop && Math.abs(dy) > Math.abs(dx) && audio != null) {
                        mChangeVolume = true;
                        volumeFrom = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                    }
                }
                if (mChangePosition && seekable) {
                    // A drag across the whole width moves through the whole video.
                    int duration = mp.getDuration();
                    seekTo = Math.max(0, Math.min(duration, seekFrom + (int) (dx / v.getWidth() * duration)));
                    if (mProgressBar != null && duration > 0) mProgressBar.setProgress((int) (seekTo * (long) PROGRESS_MAX / duration));
                } else if (mChangeVolume) {
                    // Up the height raises the volume from silent to full.
                    int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int volume = Math.max(0, Math.min(max, volumeFrom - Math.round(dy / v.getHeight() * max)));
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mChangePosition && mp != null && isCurrentMediaListener()) mp.seekTo(seekTo);
                break;
        }
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
        if (mp != null && isCurrentMediaListener()
                && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            mp.seekTo((int) ((long) seekBar.getProgress() * mp.getDuration() / PROGRESS_MAX));
        }
    }

    /** The screen went to the background: a video that plays or is loading is paused. */
    public void onVideoPause() {
        MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
        if (!isCurrentMediaListener()) return;
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mp != null) mp.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
            pausedByHost = true;
        } else if (mCurrentState == CURRENT_STATE_PREPAREING) {
            pausedByHost = true;
        }
    }

    /** The screen came back: a video paused by onVideoPause plays on. */
    public void onVideoResume() {
        if (!pausedByHost) return;
        pausedByHost = false;
        MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
        if (mCurrentState == CURRENT_STATE_PAUSE && mp != null && isCurrentMediaListener()) {
            mp.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onPrepared() {
        if (pausedByHost) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            return;
        }
        GSYVideoManager.instance().getMediaPlayer().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    @Override
    public void onCompletion() {
        pausedByHost = false;
        if (textureView != null && mTextureViewContainer != null) mTextureViewContainer.removeView(textureView);
        textureView = null;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState != CURRENT_STATE_PLAYING_BUFFERING_START) {
            stateBeforeBuffering = mCurrentState;
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(stateBeforeBuffering);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (mProgressBar != null) mProgressBar.setSecondaryProgress(percent);
    }
}
