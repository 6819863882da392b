/*
 * Keeps app-wide configuration from the login/sign response in a lazily created singleton: banner
 * lists, alert, world-cup and rules settings, football and basketball favourite counts, and update
 * info. setMatchBanerInfo copies its parts in one call. Setting the world-cup data also posts a
 * refresh flag on LiveDataBus, and setAppUpdateBean may send an update message to the match main
 * screen. Each getter returns null, or 0 for a count, until its setter has run. Setters store the
 * passed reference.
 */
package cn.belrotec.score.utils;

import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.LoginSignBean;

import java.util.List;

public class MatchBannerInfoUtils {
    private static MatchBannerInfoUtils instance;
    private List<BannerBean> imageBean;
    private List<BannerBean> bannerBean;
    private LoginSignBean.CfgAlertMulitBean alertMulitBean;
    private int focuse_count;//足球收藏数
    private int basketball_focuse_count;//篮球收藏数
    private LoginSignBean.PubRulesBean pubRulesBean;
    private LoginSignBean.WorldcupBean worldcupBean;

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static MatchBannerInfoUtils getInstance() {
        if (instance == null) {
            synchronized (MatchinfoUtils.class) {
                if (instance == null) {
                    instance = new MatchBannerInfoUtils();
                }
            }
        }
        return instance;
    }

    /**
     * If getCfg_ads_mulit() is null, nothing is replaced and earlier values stay, including the
     * alert and rules beans, which come from other getters. A null loginSignBean throws
     * NullPointerException.
     */
    public void setMatchBanerInfo(LoginSignBean loginSignBean) {
        if (loginSignBean.getCfg_ads_mulit() != null) {
            setBanerInfo(loginSignBean.getCfg_ads_mulit().getMatch());
            setAlertMulitBean(loginSignBean.getCfg_alert_mulit());
            setWorldcupBean(loginSignBean.getCfg_ads_mulit().getWorldcup());
            setImageBanerInfo(loginSignBean.getCfg_ads_mulit().getOpenimages());
            pubRulesBean = loginSignBean.getCfg_king_mulit();
        }
    }

    private void setBanerInfo(List<BannerBean> bean) {
        bannerBean = bean;
    }

    public List<BannerBean> getBanerInfo() {
        return bannerBean;
    }

    public LoginSignBean.CfgAlertMulitBean getAlertMulitBean() {
        return alertMulitBean;
    }

    private void setAlertMulitBean(LoginSignBean.CfgAlertMulitBean alertMulitBean) {
        this.alertMulitBean = alertMulitBean;
    }

    public void setFocuse_count(int count) {
        focuse_count = count;
    }

    public int getFocuse_count() {
        return focuse_count;
    }

    public int getBasket_focuse_count() {
        return basketball_focuse_count;
    }

    public void setBasket_focuse_count(int basket_count) {
        basketball_focuse_count = basket_count;
    }

    private void setWorldcupBean(LoginSignBean.WorldcupBean data) {
        worldcupBean = data;
        // Posts true on the REFRESHWORLDCUP channel every time this runs, even when data is null.
        LiveDataBus.INSTANCE.with("REFRESHWORLDCUP", Boolean.class).postData(true);
    }

    public LoginSignBean.WorldcupBean getWorldcupBean() {
        return worldcupBean;
    }

    private void setImageBanerInfo(List<BannerBean> bean) {
        imageBean = bean;
    }

    public List<BannerBean> getImageBanerInfo() {
        return imageBean;
    }

    private LoginSignBean.AppUpdateBean appUpdateBean;//app升级信息

    public void setAppUpdateBean(LoginSignBean.AppUpdateBean appUpdateBean) {
        this.appUpdateBean = appUpdateBean;
        // The bean is always stored. A message goes to MatchMain only when the green entry exists
        // and its is_update equals 2, and that entry is sent as the parameter.
        if (appUpdateBean != null && appUpdateBean.getGreen() != null && appUpdateBean.getGreen().getIs_update() == 2) {
            StoneMessage stoneMessage = new StoneMessage();
            stoneMessage.messageId = MesssageId.UpdateEvent.UPDATE_VERSION;
            stoneMessage.param = appUpdateBean.getGreen();
            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
        }
    }

    public LoginSignBean.AppUpdateBean getAppUpdateBean() {
        return appUpdateBean;
    }

    public LoginSignBean.PubRulesBean getPubRulesBean() {
        return pubRulesBean;
    }

}
