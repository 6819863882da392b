/*
 * Receives the filter-list message and passes its param, cast to a raw List, to an empty hook that
 * a subclass overrides to apply the new filter.
 */
package cn.belrotec.score.module.main.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

import java.util.List;

/**
 * 设置过滤条件消息观察者
 */
public class MatchFilterObserver implements IMessageReceiver {

    @Override
    public void onReceiveMessage(StoneMessage message) {

        if (message.messageId == MesssageId.MatchMessageId.FilterList) {
            // The cast is unchecked, so a param that is not a List throws ClassCastException here.
            onSetFilterWithUpdate((List) message.param);
        }
    }

    /**
     * 设置过滤条件
     *
     * @param list
     */
    public void onSetFilterWithUpdate(List list) {
    }
}
