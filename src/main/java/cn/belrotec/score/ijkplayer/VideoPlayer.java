/*
 * Wraps an Android MediaPlayer in a FrameLayout holding a full-size SurfaceView. Callers first set
 * a path (and optional headers) with setPath. load then builds a fresh player, starts it once
 * async preparation finishes, and forwards every player event to the VideoListener through one
 * shared playerHandle. A surface callback attaches or detaches the display whenever the surface
 * appears or goes away, so load works whether the surface exists yet or not. pause, resume, stop
 * and release manage the player's life, and the stopped flag tells resume when it has to reload
 * rather than restart.
 */
package cn.belrotec.score.ijkplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import cn.belrotec.score.ijkplayer.listener.VideoListener;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The live video view of the match pages: plays the stream at path on a surface with Android's
 * MediaPlayer and reports its events to the VideoListener.
 */
public class VideoPlayer extends FrameLayout {
    private final SurfaceView surfaceView;
    /**
     * Null until load runs and null again after release; every method checks it before use.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Non-null only while the surface exists. load attaches it if the surface came first;
     * otherwise surfaceCreated attaches it later.
     */
    private SurfaceHolder surfaceHolder;
    private String path;
    private Map<String, String> headers;
    private VideoListener videoListener;
    /**
     * True after a successful stop until release clears it. A stopped MediaPlayer cannot start
     * again without being prepared again, so resume reloads when this is set.
     */
    private boolean stopped;
    /**
     * The one object passed to every VideoListener callback in place of the MediaPlayer. Its start
     * acts on whatever player is current, and does nothing when there is none.
     */
    private final IMediaPlayer playerHandle = new IMediaPlayer() {
        @Override
        public void start() {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    };

    public VideoPlayer(Context context) {
        this(context, null);
    }

    /**
     * Inflating the view from layout XML uses this constructor; all three constructors end in the
     * last one.
     */
    public VideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Keeps surfaceHolder in step with the surface's life, so a player built before or after
        // the surface always gets the current display.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (mediaPlayer != null) {
                    // Detaching here keeps the player from holding a surface that no longer
                    // exists.
                    mediaPlayer.setDisplay(null);
                }
            }
        });
    }

    public void setPath(String path) {
        setPath(path, null);
    }

    /**
     * Only stores the values, and headers may be null. A new path takes effect on the next load,
     * so the current stream keeps playing until then.
     */
    public void setPath(String path, Map<String, String> headers) {
        this.path = path;
        this.headers = headers;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    /**
     * Opens path and starts playing once prepared; an earlier stream is released first.
     */
    public void load() throws IOException {
        // This check runs before release, so a missing path throws and leaves any current stream
        // untouched.
        if (path == null) {
            throw new IOException("no video path");
        }
        // Frees the previous player and resets stopped, so every load starts from a new
        // MediaPlayer.
        release();
        mediaPlayer = new MediaPlayer();
        // An IOException from setDataSource propagates to the caller of load.
        mediaPlayer.setDataSource(getContext(), Uri.parse(path), headers);
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        // Playback starts here rather than after prepareAsync, because prepareAsync returns before
        // the stream is ready.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                if (videoListener != null) {
                    videoListener.onPrepared(playerHandle);
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (videoListener != null) {
                    videoListener.onCompletion(playerHandle);
                }
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Returns false when no listener is set. For the error callback, MediaPlayer then
                // goes on to call its completion listener.
                return videoListener != null && videoListener.onInfo(playerHandle, what, extra);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return videoListener != null && videoListener.onError(playerHandle, what, extra);
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (videoListener != null) {
                    // MediaPlayer's size callback carries only width and height, so 1 and 1 are
                    // passed for the last two values.
                    videoListener.onVideoSizeChanged(playerHandle, width, height, 1, 1);
                }
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (videoListener != null) {
                    videoListener.onBufferingUpdate(playerHandle, percent);
                }
            }
        });
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (videoListener != null) {
                    videoListener.onSeekComplete(playerHandle);
                }
            }
        });
        // Returns at once. onPrepared later starts playback, and a failure arrives through the
        // error listener.
        mediaPlayer.prepareAsync();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pause() {
        // Pause is called only on a playing player; otherwise nothing happens.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Goes on playing; with no stream open yet, path is loaded.
     */
    public void resume() throws IOException {
        // After stop, stopped is true, so load runs and release inside it clears the flag. After
        // pause, the player exists and is not playing, so start resumes it. With no player at all,
        // load runs.
        if (mediaPlayer == null || stopped) {
            load();
        } else if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            try {
                // MediaPlayer.stop throws IllegalStateException in some states. stopped is set
                // only after it succeeds, so a failed stop leaves resume treating the player as
                // paused.
                mediaPlayer.stop();
                stopped = true;
            } catch (IllegalStateException e) {
                // not prepared yet: nothing to stop
            }
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            // Nulling the field makes the later calls no-ops until the next load, and clearing
            // stopped lets resume restart normally.
            mediaPlayer.release();
            mediaPlayer = null;
            stopped = false;
        }
    }
}
