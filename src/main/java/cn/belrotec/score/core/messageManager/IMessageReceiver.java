/*
 * Callback interface that MessageManagerCenter calls on the main thread for each delivered
 * message.
 */
package cn.belrotec.score.core.messageManager;

public interface IMessageReceiver {
    /** 接收消息 */
    void onReceiveMessage(StoneMessage message);
}
