package cn.belrotec.score.network.webscoket.bean;

import java.io.Serializable;

/**
 * A version notice from the live feed (log.begin type 206) or the sign-in answer. apkinfo is the
 * package to install in place, apkinfonew a new package to fetch from the android address.
 * is_update 2 means no update is offered.
 */
public class CheckUpdateBean implements Serializable {

    /**
     * is_update : 1
     * android : https://...
     * apkinfo : {"version":"1.0.7","note":"...","url":"https://....apk","showClose":true}
     * cliparam : {"times":3}
     */

    private int is_update;
    private String android;
    private String title;
    private ApkinfoDTO apkinfo;
    private ApkinfoDTO apkinfonew;
    private UidAndConfigBean.CliparamBean cliparam;

    public int getIs_update() {
        return is_update;
    }

    public String getAndroid() {
        return android;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ApkinfoDTO getApkinfo() {
        return apkinfo;
    }

    public ApkinfoDTO getApkinfonew() {
        return apkinfonew;
    }

    public UidAndConfigBean.CliparamBean getCliparam() {
        return cliparam;
    }

    public static class ApkinfoDTO implements Serializable {
        private String version;
        private String note;
        private String url;
        private boolean showClose;

        public String getVersion() {
            return version;
        }

        public String getNote() {
            return note;
        }

        public String getUrl() {
            return url;
        }

        public boolean isShowClose() {
            return showClose;
        }
    }
}
