/*
 * Dispatches match-list messages: one receive method compares the message id against fourteen
 * known ids and calls the matching empty hook, which a subclass overrides. Most hooks get the raw
 * param as Object, filter updates get it cast to a List, and the refresh-list and show-all hooks
 * take no data. Ids from both the match-message and match-event groups are handled together. One
 * receiver can therefore follow list refreshes, live scores, odds flushes and state flushes.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

import java.util.List;

public class MatchInfoObserver implements IMessageReceiver {

    @Override
    public void onReceiveMessage(StoneMessage message) {
        // Ids are compared with equals, so matching depends on string content. The chain stops at
        // the first match, and an unknown id is ignored.
        if (message.messageId.equals(MesssageId.MatchMessageId.FilterList)) {
            // A param that is not a List throws ClassCastException before the hook runs.
            onSetFilterWithUpdate((List) message.param);
        } else if (message.messageId.equals(MesssageId.MatchMessageId.RefreshFocuse)) {
            onUpdateFocus(message.param);
        } else if (message.messageId.equals(MesssageId.MatchMessageId.RefreshList)) {
            onRefreshList();
        } else if (message.messageId.equals(MesssageId.MatchEvent.Live_Score_Event)) {
            onUpdateLiveScore(message.param);
        } else if (message.messageId.equals(MesssageId.MatchEvent.Live_DataCount_Event)) {
            onUpdateDataCount(message.param);
        } else if (message.messageId.equals(MesssageId.MatchEvent.Live_MATCH_Event)) {
            onUpdateLiveMatchEvent(message.param);
        } else if (message.messageId.equals(MesssageId.MatchMessageId.RefreshCell)) {
            onUpdateCellView(message.param);
        } else if (message.messageId.equals(MesssageId.MatchEvent.FLUSH_STATE_Event)) {
            onFlushStateInfo(message.param);
        } else if (message.messageId.equals(MesssageId.MatchEvent.FLUSH_HOME_ODDS_Event)) {
            onFlushMainOddsInfo(message.param);
        } else if (message.messageId.equals(MesssageId.MatchMessageId.RefreshResultList)) {
            onRefreshResultList(message.param);
        } else if (message.messageId.equals(MesssageId.MatchEvent.FLUSH_ODDS_PAGES_EVENT)) {
            onFlushOddsPageInfo(message.param);
        } else if (message.messageId.equals(MesssageId.MatchEvent.FLUSH_ODDS_LIVE_EVENT)) {
            onFlushOddsLiveInfo(message.param);
        } else if (message.messageId.equals(MesssageId.MatchEvent.ALL_SHOW_MATCH_TYPE)) {
            onAllShowMatchType();
        } else if (message.messageId.equals(MesssageId.MatchEvent.Live_Score_Explain)) {
            onUpdateLiveExplain(message.param);
        }
    }

    /**
     * 更新指定状态的赛事展示类型为展开
     */
    public void onAllShowMatchType() {

    }

    /**
     * 刷新列表
     */
    public void onRefreshList() {
    }

    /**
     * 设置过滤条件
     *
     * @param list
     */
    public void onSetFilterWithUpdate(List list) {
    }

    /**
     * Called for RefreshFocuse messages with their param unchanged.
     */
    public void onUpdateFocus(Object data) {
    }

    /**
     * Called for RefreshResultList messages with their param.
     */
    public void onRefreshResultList(Object data) {
    }

    /**
     * Called for Live_MATCH_Event messages with their param.
     */
    public void onUpdateLiveMatchEvent(Object data) {
    }

    /**
     * 直播赛事-更新比分
     *
     * @param data
     */
    public void onUpdateLiveScore(Object data) {
    }

    /**
     * 更新数据统计？
     * @param data
     */
    public void onUpdateDataCount(Object data) {
    }

    /**
     * Called for Live_Score_Explain messages with their param.
     */
    public void onUpdateLiveExplain(Object data) {
    }

    /**
     * 直播赛事 更新赛程
     * @param data
     */
    public void onUpdateCellView(Object data) {
    }

    /**
     * Called for FLUSH_STATE_Event messages with their param.
     */
    public void onFlushStateInfo(Object data) {
    }

    /**
     * 刷新赔率
     * @param data
     */
    public void onFlushMainOddsInfo(Object data) {
    }

    /**
     * Called for FLUSH_ODDS_PAGES_EVENT messages with their param.
     */
    public void onFlushOddsPageInfo(Object data) {
    }

    /**
     * Called for FLUSH_ODDS_LIVE_EVENT messages with their param.
     */
    public void onFlushOddsLiveInfo(Object data) {
    }

}
