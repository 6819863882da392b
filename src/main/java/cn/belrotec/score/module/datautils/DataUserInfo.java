/*
 * Holds the current user's UserInfoDataBean in one lazily created instance; the setter stores the
 * bean and the getter returns it, null until first set.
 */
package cn.belrotec.score.module.datautils;

import cn.belrotec.score.core.dataManager.IData;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

public class DataUserInfo extends IData {
    private static final String TAG = "DataUserInfo";
    private UserInfoDataBean userInfoDataBean;

    //单例
    private static DataUserInfo instance;

    public static DataUserInfo getInstance() {
        // Double-checked lazy creation under the class lock.
        if (instance == null) {
            synchronized (DataUserInfo.class) {
                if (instance == null) {
                    instance = new DataUserInfo();
                }
            }
        }
        return instance;
    }

    public UserInfoDataBean getUserInfoDataBean() {
        return userInfoDataBean;
    }

    public void setUserInfoDataBean(UserInfoDataBean userInfoDataBean) {
        this.userInfoDataBean = userInfoDataBean;
    }
}
