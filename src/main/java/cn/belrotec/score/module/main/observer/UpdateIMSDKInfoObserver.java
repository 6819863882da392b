/*
 * Calls an empty, parameterless hook when the IM user-info update message arrives and ignores
 * every other id. The message param is dropped, so an override gets no data from the message.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class UpdateIMSDKInfoObserver implements IMessageReceiver {
    @Override
    public void onReceiveMessage(StoneMessage message) {

        if (message.messageId == (MesssageId.ImSDKInfoEvent.UPDATE_IM_USER_INFO)) {
            onUpdateImSDKInfo();
        }
    }

    /**
     * 更新IM SDK信息
     */
    public void onUpdateImSDKInfo() {

    }
}
