/*
 * Routes incoming messages to one of six match-event hooks chosen by message id and passes the
 * message param through unchanged. The hooks cover score, half-time score, corners, red cards,
 * yellow cards and match state. The hooks are empty here, so a subclass overrides the ones it
 * needs. Ids outside these six reach no hook.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class MatchEventInfoObserver implements IMessageReceiver {
    @Override
    public void onReceiveMessage(StoneMessage message) {

        // Ids are tested in a fixed order and the chain stops at the first match, so one message
        // fires at most one hook.
        if (message.messageId == (MesssageId.MatchEvent.ScoreChange)) {
            onScoreChange(message.param);
        } else if (message.messageId == (MesssageId.MatchEvent.HalfScoreChange)) {
            onHalfScoreChange(message.param);
        } else if (message.messageId == (MesssageId.MatchEvent.CornerChange)) {
            onCornerChange(message.param);
        } else if (message.messageId == (MesssageId.MatchEvent.RedChange)) {
            onRedChange(message.param);
        } else if (message.messageId == (MesssageId.MatchEvent.YellowChange)) {
            onYellowChange(message.param);
        } else if (message.messageId == (MesssageId.MatchEvent.MatchState)) {
            onMatchSateChange(message.param);
        } else if (message.messageId != "") {
            String mid = message.messageId;
        }
    }

    /**
     * 得分 发生变化
     *
     * @param data
     */
    public void onScoreChange(Object data) {

    }

    /**
     * 半场得分 发生变化
     *
     * @param data
     */
    public void onHalfScoreChange(Object data) {

    }

    /**
     * 角球 发生变化
     *
     * @param data
     */
    public void onCornerChange(Object data) {

    }

    /**
     * 红卡 发生变化
     *
     * @param data
     */
    public void onRedChange(Object data) {

    }

    /**
     * 黄卡 发生变化
     *
     * @param data
     */
    public void onYellowChange(Object data) {

    }

    /**
     * 比赛状态 发生变化
     *
     * @param data
     */
    public void onMatchSateChange(Object data) {

    }
}
