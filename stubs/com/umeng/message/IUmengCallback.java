// Stand-in for Umeng push (com.umeng.message): the enable/disable callback; does nothing remote.
package com.umeng.message;

public interface IUmengCallback {

    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
