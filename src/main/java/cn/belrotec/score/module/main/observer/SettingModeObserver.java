/*
 * Calls a parameterless mode hook when the dark-setting update message arrives and ignores other
 * ids. The message param is not passed on, so an override gets no data from the message.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class SettingModeObserver implements IMessageReceiver {
    @Override
    public void onReceiveMessage(StoneMessage message) {
        if (message.messageId == (MesssageId.SettingEvent.UPDATE_DARK_SETTING)) {
            onUpdateSetMode();
        }
    }

    /**
     * 更新设置模式
     */
    public void onUpdateSetMode() {
    }
}
