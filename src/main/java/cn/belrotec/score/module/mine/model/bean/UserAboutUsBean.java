package cn.belrotec.score.module.mine.model.bean;

/**
 * The about page: the app's name, icon, version and description.
 */
public class UserAboutUsBean {

    private String appName;
    private String icon;
    private String appVer;
    private String appDesc;

    public String getAppName() {
        return appName;
    }

    public String getIcon() {
        return icon;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getAppDesc() {
        return appDesc;
    }
}
