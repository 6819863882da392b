// Stand-in for Umeng push (com.umeng.message): the handler for arriving messages; does nothing remote, so none arrive.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }
}
