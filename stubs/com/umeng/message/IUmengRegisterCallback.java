// Stand-in for Umeng push (com.umeng.message): the device registration callback; does nothing remote.
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
