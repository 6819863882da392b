/*
 * Dispatches a received StoneMessage by its id. A season update passes the message's param to
 * onDataSeasonChange, a history update calls onUpdateDataHistroy, and any other id is ignored.
 * Both hooks are empty here, so nothing happens unless a subclass overrides them.
 */
package cn.belrotec.score.module.info.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class DataUpdateObserver implements IMessageReceiver {
    @Override
    public void onReceiveMessage(StoneMessage stoneMessage) {
        if (stoneMessage.messageId == MesssageId.DataEvent.UPDATE_DATA_SEASON){
            onDataSeasonChange(stoneMessage.param);
        }else if(stoneMessage.messageId == MesssageId.DataEvent.UPDATE_DATA_HISTROY){
            onUpdateDataHistroy();
        }
    }

    public void onDataSeasonChange(Object param){

    }
        public void onUpdateDataHistroy(){

    }
}
