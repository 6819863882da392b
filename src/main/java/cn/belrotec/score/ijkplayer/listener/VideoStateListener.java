package cn.belrotec.score.ijkplayer.listener;

/**
 * 暴露给外部的回调状态监听
 */

public interface VideoStateListener {
    //开始点击
    void onStartClick(int currentState);
    //开始播放
    void onStart();
    //显示播放中的界面
    void onPlaying();
    //显示正在准备界面
    void onPreparing();
    //播放暂停
    void onPause();
    //播放结束
    void onComplete();
    //回到初始正常状态
    void onStateNormal();
    //进度改变
    void onProgressChanged(int progress);
    /**
     * Signals that the timer for hiding the control view has started.
     */
    void onStartDismissControlViewTimer();
    /**
     * Reports a touch on the player.
     */
    void onTouch();
}
