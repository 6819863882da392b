/*
 * Extends the JiaoZi standard player with a cover image laid over its poster, a fullscreen flag
 * and orientation of its own, and forwarding of its events to an optional VideoStateListener. Each
 * state override runs the base behaviour first, then shows or hides the cover and notifies the
 * listener. Clicks and touches notify the listener before the base class handles them.
 * gotoFullscreen, gotoNormalScreen and onClick keep the fullscreen flag and the library-wide
 * orientation in line with this player.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.belrotec.score.ijkplayer.listener.VideoStateListener;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * The JiaoZi player of the video lists and pages. It reports its states to a VideoStateListener
 * (a tap on start with the video's playID), shows ivCover until the video plays, and goes
 * fullscreen in SELF_FULLSCREEN_ORIENTATION.
 */
public class VideoPlayerStandard extends JzvdStd {
    public int playID;
    /**
     * Orientation for this player only; it starts as the library default and is copied into the
     * shared static each time gotoFullscreen runs.
     */
    public int SELF_FULLSCREEN_ORIENTATION = Jzvd.FULLSCREEN_ORIENTATION;
    public ImageView ivCover;
    /**
     * Set while the user has put the player in fullscreen with its button, so the orientation
     * sensor leaves it there.
     */
    public boolean fullscreen;
    private VideoStateListener videoStateListener;

    public VideoPlayerStandard(Context context) {
        super(context);
    }

    public VideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The base class calls init while it builds the player, so ivCover exists once construction
     * ends. The cover goes into the poster's parent just above the poster and fills it, so it
     * covers the poster until playback starts.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        ivCover = new ImageView(context);
        ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup parent = (ViewGroup) posterImageView.getParent();
        parent.addView(ivCover, parent.indexOfChild(posterImageView) + 1,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Not clickable, so it does not consume taps and they reach the player's own views beneath
        // it.
        ivCover.setClickable(false);
    }

    public void setVideoStateListener(VideoStateListener listener) {
        this.videoStateListener = listener;
    }

    @Override
    public void gotoFullscreen() {
        // Jzvd.FULLSCREEN_ORIENTATION is static and shared by every player, so this player's value
        // is written into it right before the base class switches to fullscreen.
        Jzvd.FULLSCREEN_ORIENTATION = SELF_FULLSCREEN_ORIENTATION;
        super.gotoFullscreen();
    }

    @Override
    public void gotoNormalScreen() {
        // Leaving fullscreen by any path clears the flag that onClick sets.
        fullscreen = false;
        super.gotoNormalScreen();
    }

    @Override
    public void startVideo() {
        super.startVideo();
        if (videoStateListener != null) {
            videoStateListener.onStart();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == startButton && videoStateListener != null) {
            videoStateListener.onStartClick(playID);
        }
        if (v == fullscreenButton) {
            // Read before super.onClick toggles the screen. A click from normal screen gives true,
            // because the player is about to go fullscreen; a click while fullscreen gives false.
            fullscreen = screen != SCREEN_FULLSCREEN;
        }
        super.onClick(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch on the player is reported before the base class handles it, whether or not
        // the base class consumes it.
        if (videoStateListener != null) {
            videoStateListener.onTouch();
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        if (ivCover != null) {
            ivCover.setVisibility(View.VISIBLE);
        }
        if (videoStateListener != null) {
            videoStateListener.onStateNormal();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (videoStateListener != null) {
            videoStateListener.onPreparing();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (ivCover != null) {
            ivCover.setVisibility(View.GONE);
        }
        if (videoStateListener != null) {
            videoStateListener.onPlaying();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (videoStateListener != null) {
            videoStateListener.onPause();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (videoStateListener != null) {
            videoStateListener.onComplete();
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (videoStateListener != null) {
            videoStateListener.onProgressChanged(progress);
        }
    }

    @Override
    public void startDismissControlViewTimer() {
        super.startDismissControlViewTimer();
        if (videoStateListener != null) {
            videoStateListener.onStartDismissControlViewTimer();
        }
    }
}
