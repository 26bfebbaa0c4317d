/*
 * Video player view built on GSYVideoPlayer, with its own layout, a title, a back button, a bottom
 * play/pause button and a loading view. Each playback state change goes through setStateAndUi,
 * which picks one visibility combination for the top bar, bottom bar, start button and loading
 * view. Taps on the video surface switch between a full and a reduced combination through
 * onClickUiToggle. A 2500 ms timer hides all controls, and touches restart or cancel it. The views
 * looked up in init must exist before setUp, setOnBackListener or any state change uses them.
 */
package com.raltevex.school.teacher.common.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.raltevex.school.teacher.R;

import java.util.Timer;
import java.util.TimerTask;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public class YCVideoPlayer extends GSYVideoPlayer {

    private ImageView backButton;
    private TextView titleView;
    private ImageView bottomControlButton;

    /**
     * Public so callers can reach it. When it is an ENDownloadView, setControlVisibility also
     * drives its animation.
     */
    public View loadingView;

    public YCVideoPlayer(Context context) {
        super(context);
    }

    public YCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startPlayLogic() {
        // Every start goes through prepareAndPlay, so the hide timer is armed each time playback
        // starts.
        prepareAndPlay();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // These ids must exist in the layout returned by getLayoutId. The bottom control is routed
        // to this view's onClick.
        backButton = (ImageView) findViewById(R.id.back);
        titleView = (TextView) findViewById(R.id.title);
        bottomControlButton = (ImageView) findViewById(R.id.bottom_control);
        loadingView = findViewById(R.id.loading);
        bottomControlButton.setOnClickListener(this);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // The base setup runs even for a null title; only the title text and the return value
        // depend on it. The method returns false for a null title and true otherwise, whatever
        // super.setUp returned.
        super.setUp(url, cacheWithPlay, title);
        if (title == null) return false;
        titleView.setText(title);
        return true;
    }

    public void setOnBackListener(BackClickListener backListener) {
        // Each call replaces the back button's listener. The lambda calls backListener on every
        // tap, so passing null fails on the first tap.
        backButton.setOnClickListener(v -> backListener.onBackClick());
    }

    public void prepareAndPlay() {
        // Arms the auto-hide timer right after preparation starts, so controls shown while
        // preparing disappear after 2500 ms unless a touch cancels the timer.
        prepareVideo();
        scheduleHide();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.surface_container:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // Each finger lift on the surface restarts the 2500 ms hide countdown.
                        scheduleHide();

                        // A lift that ends a gesture with mChangePosition or mChangeVolume set
                        // does not toggle the controls; a plain tap does.
                        if (!mChangePosition && !mChangeVolume) {
                            onClickUiToggle();
                        }

                        break;
                }
                break;
            case R.id.progress:
                switch (event.getAction()) {
                    // Pressing the seek bar stops the hide timer so the controls stay up while
                    // dragging, and lifting re-arms it.
                    case MotionEvent.ACTION_DOWN:
                        cancelHide();
                        break;
                    case MotionEvent.ACTION_UP:
                        scheduleHide();
                        break;
                }
                break;
        }
        // The base class still receives every event, so its own gesture handling runs after these
        // timer updates.
        return super.onTouch(v, event);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.bottom_control) {
            // With no URL set, only a short toast is shown and the state stays as it was.
            if (TextUtils.isEmpty(mUrl)) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                // Before a fresh start or a retry after an error, a URL not starting with "file"
                // on a non-Wi-Fi connection calls showWifiDialog instead, but only when
                // mNeedShowWifiTip is set.
                if (!mUrl.startsWith("file") && !CommonUtil.isWifiConnected(getContext()) && mNeedShowWifiTip) {
                    showWifiDialog();
                    return;
                }
                startPlayLogic();
            } else if (mCurrentState == CURRENT_STATE_PLAYING) {
                // Pauses the player held by GSYVideoManager directly, then records PAUSE so the
                // controls and start button update.
                com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getMediaPlayer().pause();
                setStateAndUi(CURRENT_STATE_PAUSE);
                // Callbacks fire only when this view is the current media listener.
                // mIfCurrentIsFullscreen picks the fullscreen variant.
                if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                    }
                }
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                // On resume the callback is told before playback restarts, the reverse of the
                // pause order above.
                if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                    }
                }
                com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getMediaPlayer().start();
                setStateAndUi(CURRENT_STATE_PLAYING);
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                // After completion the button calls startPlayLogic again. In preparing or
                // buffering states the tap changes nothing here.
                startPlayLogic();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.widge_layout_player;
    }

    @Override
    public void setStateAndUi(int state) {
        // Reads mCurrentState after the base class has handled the state, then applies this view's
        // layout for it. Example: PLAYING shows the top bar, bottom bar and start button, hides
        // the loading view and arms the hide timer. ERROR and buffering leave the timer as it was.
        super.setStateAndUi(state);
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
                showIdleControls();
                cancelHide();
                break;
            case CURRENT_STATE_PREPAREING:
                showPrepareControls();
                scheduleHide();
                break;
            case CURRENT_STATE_PLAYING:
                showControlsPlaying();
                scheduleHide();
                break;
            case CURRENT_STATE_PAUSE:
                showControlsPaused();
                cancelHide();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                showControlsCompleted();
                cancelHide();
                break;
            case CURRENT_STATE_ERROR:
                showTopAndStart();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                showTopAndLoading();
                break;
        }
    }

    @Override
    public void onClickUiToggle() {
        // Each state alternates between two layouts, keyed on whether the bottom bar is visible.
        // For example, a tap while playing with the bottom bar shown hides everything, and the
        // next tap shows the playing controls again. States not listed ignore taps.
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (mBottomContainer.getVisibility() == VISIBLE) {
                hideBottomBar();
            } else {
                showTopOnly();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mBottomContainer.getVisibility() == VISIBLE) {
                hideAllControls();
            } else {
                showControlsPlaying();
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mBottomContainer.getVisibility() == VISIBLE) {
                hidePausedControls();
            } else {
                showControlsPaused();
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mBottomContainer.getVisibility() == VISIBLE) {
                showStartButtonOnly();
            } else {
                showControlsCompleted();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mBottomContainer.getVisibility() == VISIBLE) {
                showLoadingOnly();
            } else {
                showTopAndLoading();
            }
        }
    }

    private void showIdleControls() {
        setControlVisibility(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
        updateStartButton();
    }

    private void showPrepareControls() {
        setControlVisibility(VISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    public void hideBottomBar() {
        setControlVisibility(VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    public void showTopOnly() {
        setControlVisibility(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
    }

    public void hideAllControls() {
        setControlVisibility(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    public void showControlsPlaying() {
        setControlVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
        updateStartButton();
    }

    public void hidePausedControls() {
        setControlVisibility(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    public void showControlsPaused() {
        setControlVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
        updateStartButton();
    }

    public void showStartButtonOnly() {
        setControlVisibility(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
        updateStartButton();
    }

    public void showControlsCompleted() {
        setControlVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
        updateStartButton();
    }

    public void showLoadingOnly() {
        setControlVisibility(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
        updateStartButton();
    }

    public void showTopAndLoading() {
        setControlVisibility(VISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    public void showTopAndStart() {
        setControlVisibility(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
        updateStartButton();
    }

    /**
     * Arguments are, in order, top bar, bottom bar, start button and loading view, each a View
     * visibility constant. For an ENDownloadView loading view, showing it starts the animation
     * only if getCurrentState() is 0, and hiding it resets it.
     */
    public void setControlVisibility(int topVisible, int bottomVisible, int startVisible, int loadingVisible) {
        mTopContainer.setVisibility(topVisible);
        mBottomContainer.setVisibility(bottomVisible);
        mStartButton.setVisibility(startVisible);
        loadingView.setVisibility(loadingVisible);
        if (loadingView instanceof ENDownloadView) {
            if (loadingVisible == VISIBLE) {
                if (((ENDownloadView) loadingView).getCurrentState() == 0)
                    ((ENDownloadView) loadingView).start();
            } else {
                ((ENDownloadView) loadingView).reset();
            }
        }
    }

    public void updateStartButton() {
        // The bottom control's icon is only updated inside this check, so if the start button is
        // not an ENPlayView, neither button changes.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView playView = (ENPlayView) mStartButton;
            playView.setDuration(500);
            // PLAYING shows the pause icon; every other state shows the play icon.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                playView.play();
                bottomControlButton.setImageResource(R.mipmap.user_ic_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                playView.pause();
                bottomControlButton.setImageResource(R.mipmap.user_ic_video_play_icon);
            } else {
                playView.pause();
                bottomControlButton.setImageResource(R.mipmap.user_ic_video_play_icon);
            }

        }
    }

    /**
     * Static, so all player instances share one Timer reference. scheduleHide or cancelHide on any
     * instance replaces or cancels the timer last created by any of them.
     */
    protected static Timer dismissTimer;
    /**
     * Per-instance task, cancelled by cancelHide together with the shared timer.
     */
    protected HideControlsTask hideTask;

    /**
     * Runs on the Timer's background thread, so the hide itself is posted to the UI thread.
     */
    public class HideControlsTask extends TimerTask {

        @Override
        public void run() {
            // Does nothing in NORMAL, ERROR and AUTO_COMPLETE, so a timer still pending when
            // playback stops or ends cannot hide those controls.
            if (mCurrentState != CURRENT_STATE_NORMAL
                    && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                // The hide only happens when the context is an Activity. With any other context
                // the task ends without changing anything.
                if (getContext() != null && getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(() -> hideAllControls());
                }
            }
        }
    }

    public void scheduleHide() {
        // A cancelled java.util.Timer cannot schedule again, so each call cancels the old one and
        // builds a fresh Timer and task. Example: a tap at 0 ms would hide at 2500 ms, but a
        // second tap at 1000 ms moves the hide to 3500 ms.
        cancelHide();
        dismissTimer = new Timer();
        hideTask = new HideControlsTask();
        dismissTimer.schedule(hideTask, 2500);
    }

    public void cancelHide() {
        // The null checks cover calls made before any scheduleHide. Cancelling an already
        // cancelled Timer or task has no further effect.
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
        if (hideTask != null) {
            hideTask.cancel();
        }
    }

    /**
     * Implemented by the caller of setOnBackListener to react to back button taps.
     */
    public interface BackClickListener {
        void onBackClick();
    }
}
