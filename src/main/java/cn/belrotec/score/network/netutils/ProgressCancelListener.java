/*
 * Callback through which a progress dialog cancels its running request.
 */
package cn.belrotec.score.network.netutils;

/**
 * des:进度取消监听
 */
public interface ProgressCancelListener {

    public void onCancelProgress();
}
