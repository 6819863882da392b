/*
 * Ignores every incoming message and never calls its goal-tip hook, so any behavior here must come
 * from a subclass.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class MatchTipGoalInfoObserver implements IMessageReceiver {
    @Override
    public void onReceiveMessage(StoneMessage message) {

    }

    /**
     * 这是提及进球信息
     */
    public void onTipsGoalInfo() {

    }
}
