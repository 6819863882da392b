/*
 * Forwards the version-update message's untyped param to an empty hook for a subclass to override;
 * every other message id is ignored.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class UpdateVersionObserver implements IMessageReceiver {
    @Override
    public void onReceiveMessage(StoneMessage message) {

        if (message.messageId == (MesssageId.UpdateEvent.UPDATE_VERSION)) {
            onUpdateVersion(message.param);
        }
    }

    /**
     * 更新版本事件
     */
    public void onUpdateVersion(Object data) {

    }
}
