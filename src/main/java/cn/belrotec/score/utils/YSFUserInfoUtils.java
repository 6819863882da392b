package cn.belrotec.score.utils;

import android.text.TextUtils;

import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

/**
 * Hands the signed-in user to the customer-service SDK (Qiyu), and takes them back on logout.
 */
public class YSFUserInfoUtils {

    public static YSFOptions options() {
        return new YSFOptions();
    }

    /**
     * Passes the signed-in user (by phone) to customer service; does nothing when nobody is
     * signed in.
     */
    public static void login() {
        Object data = DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData);
        if (!(data instanceof DataUserInfo)) {
            return;
        }
        UserInfoDataBean user = ((DataUserInfo) data).getUserInfoDataBean();
        if (user == null || TextUtils.isEmpty(user.getPhone())) {
            return;
        }
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = user.getPhone();
        userInfo.data = "[{\"key\":\"real_name\",\"value\":\"" + (user.getNick() == null ? "" : user.getNick().replace("\"", "")) + "\"},"
                + "{\"key\":\"mobile_phone\",\"value\":\"" + user.getPhone() + "\"}]";
        Unicorn.setUserInfo(userInfo);
    }

    public static void logout() {
        Unicorn.logout();
    }
}
