/*
 * Callbacks for IMediaPlayer events: preparation, completion, info, video size with sample aspect
 * ratio, buffering percent, seek completion and errors; onInfo and onError return a boolean.
 */
package cn.belrotec.score.ijkplayer.listener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface VideoListener {
    void onPrepared(IMediaPlayer mp);
    void onCompletion(IMediaPlayer mp);
    boolean onInfo(IMediaPlayer mp, int what, int extra);
    void onVideoSizeChanged(IMediaPlayer mp, int width, int height,int sarNum, int sarDen);
    void onBufferingUpdate(IMediaPlayer mp, int percent);
    void onSeekComplete(IMediaPlayer mp);
    boolean onError(IMediaPlayer mp, int what, int extra);
}
