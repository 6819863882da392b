// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): the player handed to the app's listeners and the info codes they read.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;

    void start();
}
