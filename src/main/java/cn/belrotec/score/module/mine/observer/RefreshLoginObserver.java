/*
 * Receives StoneMessage events and sends each one, by its messageId, to one of eight hook methods
 * that do nothing here and are meant to be overridden. Matching compares messageId with equals
 * against fixed ids in order, so the first match wins and an id that matches none is ignored. Only
 * the DiamoPassword refresh hook and the sign-callback hook receive the message's param.
 */
package cn.belrotec.score.module.mine.observer;

import cn.belrotec.score.core.messageManager.IMessageReceiver;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;

public class RefreshLoginObserver implements IMessageReceiver {

    @Override
    public void onReceiveMessage(StoneMessage message) {

        // messageId is dereferenced before any comparison, so a message whose messageId is null
        // throws here instead of being ignored.
        if (message.messageId.equals(MesssageId.UserEvent.RequestCheckSign)) {
            onCheckSign();
        } else if (message.messageId.equals(MesssageId.UserEvent.RequestUserInfo)) {
            onGetUserInfo();
        } else if (message.messageId.equals(MesssageId.UserEvent.RefrashUserInfo)) {
            onUpdateUserInfo();
        } else if (message.messageId.equals(MesssageId.UserEvent.RefrashDataInfo)) {
            onUpdateDataInfo();
        } else if (message.messageId.equals(MesssageId.UserEvent.RequestMemberInfo)) {
            onRequestMemberInfo();
        } else if (message.messageId.equals(MesssageId.UserEvent.UpdatePasswordEvent)) {
            onUpdatePassword();
        } else if (message.messageId.equals(MesssageId.DiamoPasswordEvent.REFRESH_PASSWORD_HAS)) {
            // param is passed on as a plain Object, so any cast is left to the overriding hook.
            onDiamoPasswordHas(message.param);
        } else if (message.messageId.equals(MesssageId.UserEvent.UpdateSignCallBack)) {
            onUpdateSignCallBack(message.param);
        }
    }

    /**
     * Empty here, like every hook below, so a subclass overrides only the events it handles and
     * the rest do nothing.
     */
    public void onRequestMemberInfo() {
    }

    public void onCheckSign() {
    }

    public void onGetUserInfo() {
    }

    public void onUpdateUserInfo() {
    }

    public void onUpdateDataInfo() {
    }

    public void onUpdatePassword() {
    }

    public void onDiamoPasswordHas(Object param) {
    }

    public void onUpdateSignCallBack(Object param) {
    }
}
