/*
 * Loads guide flags once, when the singleton is first built, from a saved guide.json or from the
 * bundled copy. If the stored channel meta value or version differs from the running app's, the
 * first-splash, first-main and first-detail flags are set to true and the current values are
 * recorded. Missing or unparsable JSON gives an empty GuideInfoBean, so getGuideInfo returns null
 * only after setGuideInfo(null).
 */
package cn.belrotec.score.utils;

import android.text.TextUtils;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.base.GuideInfoBean;

import com.google.gson.reflect.TypeToken;

import java.io.File;

public class MatchGuideInfoUtils {
    private static MatchGuideInfoUtils instance;
    private GuideInfoBean guideInfoBean;
    private static final String TAG = "MatchGuideInfoUtils";

    /**
     * The file is read in the constructor, so the reading runs on whichever thread first calls
     * getInstance.
     */
    private MatchGuideInfoUtils() {
        readText();
    }

    public static MatchGuideInfoUtils getInstance() {
        if (instance == null) {
            synchronized (MatchinfoUtils.class) {
                if (instance == null) {
                    instance = new MatchGuideInfoUtils();
                }
            }
        }
        return instance;
    }

    //读取本地json文件
    private void readText() {
        String responseJson = getGuideJson();
        if (!TextUtils.isEmpty(responseJson)) {
            guideInfoBean = GsonUtils.fromJson(responseJson, new TypeToken<GuideInfoBean>() {
            }.getType());
            if (guideInfoBean == null) {
                guideInfoBean = new GuideInfoBean();
                return;
            }
            String metaValue = DeviceUtil.getApplicationMetaType(BaseApplication.getConText());
            String apkMetaValue = guideInfoBean.getApkMetaValue();
            if (TextUtils.isEmpty(metaValue)) {
                metaValue = "";
            }
            if (TextUtils.isEmpty(apkMetaValue)) {
                // The defaults differ: an empty app meta value becomes "" but an empty stored
                // value becomes two spaces, so when both are missing they still differ and the
                // flags are reset.
                apkMetaValue = "  ";
            }
            String versionGuide = guideInfoBean.getVersion();
            if (TextUtils.isEmpty(versionGuide)) {
                versionGuide = "";
            }
            String version = DeviceUtil.getVersion(BaseApplication.getConText());
            // Example: stored version "1.0" and app version "1.1" do not match, so all three flags
            // become true. The changed bean is only held in memory here and is not written back to
            // the file.
            if (!metaValue.equals(apkMetaValue) || !versionGuide.equals(version)) {
                guideInfoBean.setVersion(version);
                guideInfoBean.setApkMetaValue(metaValue);
                guideInfoBean.setIsfirstsplash(true);
                guideInfoBean.setIsfirstmain(true);
                guideInfoBean.setIsfirstdetail(true);
            }
            return;
        }
        guideInfoBean = new GuideInfoBean();
    }

    // Saved guide file first, bundled guide.json as fallback
    private String getGuideJson() {
        File guideFile = new File(PictureUtils.getMyRootDirectory(), "guide.json");
        String responseJson = FileUtils.readfilePath(guideFile.getPath());
        if (TextUtils.isEmpty(responseJson)) {
            responseJson = FileUtils.getJsonFile("guide.json");
        }
        return responseJson;
    }

    public void setGuideInfo(GuideInfoBean guideInfoBean) {
        this.guideInfoBean = guideInfoBean;
    }

    public GuideInfoBean getGuideInfo() {
        return guideInfoBean;
    }
}
