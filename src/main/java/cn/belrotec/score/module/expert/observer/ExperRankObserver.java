/*
 * Routes expert-module messages by id to three hook methods, which are empty here and can be
 * overridden. The hooks cover switching to the expert sub-tab, finishing a plan publication and
 * refreshing followed experts. Any other id is ignored.
 */
package cn.belrotec.score.module.expert.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class ExperRankObserver implements IMessageReceiver {
    @Override
    public void onReceiveMessage(StoneMessage stoneMessage) {
        if(stoneMessage.messageId== MesssageId.ExperEvent.EXPERTRANKTAB){//切换到专家次级tab
            onExpertRankTab();
        }else if(stoneMessage.messageId== MesssageId.ExperEvent.EXPERTPUBLISHCHOOSE){//方案发布完成
            onExpertPublishChoose();
        }else if(stoneMessage.messageId== MesssageId.ExperEvent.EXPERTATTENREFRESH){//关注专家列数据更新
            // Only the follow-refresh hook receives the message payload, passed on unchecked as a
            // plain Object.
            onExpertRefreshAtten(stoneMessage.param);
        }
    }
    public void onExpertRankTab() {

    }
    public void onExpertPublishChoose() {

    }
    public void onExpertRefreshAtten(Object object) {

    }

}
