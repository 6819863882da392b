// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): the user passed to Unicorn.setUserInfo; does nothing remote.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    public String authToken;
    public String data;
}
