/*
 * Holds the configuration returned with a login signature: the sign string, a socket address, two
 * counters, and nested ad, alert, update and rules settings. Nested static classes model each
 * section, banner lists inside them reuse BannerBean, and update data is carried as a
 * CheckUpdateBean. Values arrive through setters or however the object is filled. cfg_king_mulit,
 * openimages and superpage expose getters only.
 */
package cn.belrotec.score.module.base;

import cn.belrotec.score.module.mine.model.bean.WxShareBean;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;

import java.util.List;

public class LoginSignBean {

    private String sign;

    private String socket_ip;
    /**
     * The port is kept as a string, as is the IP, so opening a socket with it requires parsing it
     * to a number first.
     */
    private String socket_port;
    /**
     * focuse_count and samsung_show are plain ints that default to 0 when never set.
     */
    private int focuse_count;
    private int samsung_show;

    private CfgAdsMulitBean cfg_ads_mulit;

    private CfgAlertMulitBean cfg_alert_mulit;

    private AppUpdateBean app_update;

    private PubRulesBean cfg_king_mulit;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSocket_ip() {
        return socket_ip;
    }

    public void setSocket_ip(String socket_ip) {
        this.socket_ip = socket_ip;
    }

    public String getSocket_port() {
        return socket_port;
    }

    public void setSocket_port(String socket_port) {
        this.socket_port = socket_port;
    }

    public int getFocuse_count() {
        return focuse_count;
    }

    public void setFocuse_count(int focuse_count) {
        this.focuse_count = focuse_count;
    }

    public int getSamsung_show() {
        return samsung_show;
    }

    public void setSamsung_show(int samsung_show) {
        this.samsung_show = samsung_show;
    }

    public CfgAdsMulitBean getCfg_ads_mulit() {
        return cfg_ads_mulit;
    }

    public void setCfg_ads_mulit(CfgAdsMulitBean cfg_ads_mulit) {
        this.cfg_ads_mulit = cfg_ads_mulit;
    }

    public CfgAlertMulitBean getCfg_alert_mulit() {
        return cfg_alert_mulit;
    }

    public void setCfg_alert_mulit(CfgAlertMulitBean cfg_alert_mulit) {
        this.cfg_alert_mulit = cfg_alert_mulit;
    }

    public AppUpdateBean getApp_update() {
        return app_update;
    }

    public void setApp_update(AppUpdateBean app_update) {
        this.app_update = app_update;
    }

    public PubRulesBean getCfg_king_mulit() {
        return cfg_king_mulit;
    }

    /**
     * Ad settings: a worldcup entry plus two BannerBean lists, openimages and match. Either list
     * stays null when not set, so callers check before iterating.
     */
    public static class CfgAdsMulitBean {

        private WorldcupBean worldcup;
        private List<BannerBean> openimages;

        private List<BannerBean> match;

        public List<BannerBean> getMatch() {
            return match;
        }

        public void setMatch(List<BannerBean> match) {
            this.match = match;
        }

        public WorldcupBean getWorldcup() {
            return worldcup;
        }

        public void setWorldcup(WorldcupBean worldcup) {
            this.worldcup = worldcup;
        }

        public List<BannerBean> getOpenimages() {
            return openimages;
        }

    }

    /**
     * isopen is an int flag rather than a boolean, so callers compare it to a number. url and
     * wx_share give the target and its share data.
     */
    public static class WorldcupBean {
        private WxShareBean wx_share;
        private int isopen;
        private String url;

        public int getIsopen() {
            return isopen;
        }

        public void setIsopen(int isopen) {
            this.isopen = isopen;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public WxShareBean getWx_share() {
            return wx_share;
        }

        public void setWx_share(WxShareBean wx_share) {
            this.wx_share = wx_share;
        }
    }


    /**
     * Alert settings for two places, match and superpage. Both share the MatchBean shape of an int
     * is_open flag and a BannerBean list.
     */
    public static class CfgAlertMulitBean{
        private MatchBean match;
        private MatchBean superpage;

        public MatchBean getMatch() {
            return match;
        }

        public void setMatch(MatchBean match) {
            this.match = match;
        }

        public MatchBean getSuperpage() {
            return superpage;
        }

        public static class MatchBean{
            private int is_open;
            private List<BannerBean> list;

            public int getIs_open() {
                return is_open;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }

            public List<BannerBean> getList() {
                return list;
            }

            public void setList(List<BannerBean> list) {
                this.list = list;
            }
        }
    }

    /**
     * Wraps a single rules string that can only be read through its getter.
     */
    public static class PubRulesBean {

        private String pub_rules;


        public String getPub_rules() {
            return pub_rules;
        }
    }

    /**
     * Update information sits under a single entry, green, of type CheckUpdateBean.
     */
    public static class AppUpdateBean {

        private CheckUpdateBean green;

        public CheckUpdateBean getGreen() {
            return green;
        }

        public void setGreen(CheckUpdateBean green) {
            this.green = green;
        }
    }


    /**
     * Unlike CfgAdsMulitBean, which holds lists, this class holds one BannerBean under match.
     */
    public static class CfgAdsBean {

        private BannerBean match;

        public BannerBean getMatch() {
            return match;
        }

        public void setMatch(BannerBean match) {
            this.match = match;
        }
    }
}
