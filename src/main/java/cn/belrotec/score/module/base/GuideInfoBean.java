/*
 * Keeps the first-run guide state and writes it to guide.json under the app root directory each
 * time one of the three isfirst flags is set. Setting the splash list, version or APK meta value
 * changes only memory. Those values reach the file only with the next flag setter call, so set
 * them before the flag to persist them together.
 */
package cn.belrotec.score.module.base;

import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.PictureUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

public class GuideInfoBean {

    private boolean isfirstsplash;

    private List<String> splashlist;
    private boolean isfirstmain;
    private boolean isfirstdetail;
    private String version;
    private String apkMetaValue;

    public boolean isIsfirstsplash() {
        return isfirstsplash;
    }

    public void setIsfirstsplash(boolean isfirstsplash) {
        this.isfirstsplash = isfirstsplash;
        // Each flag setter rewrites the file, so setting all three flags means three full writes.
        writeText();
    }

    public List<String> getSplashlist() {
        return splashlist;
    }

    public void setSplashlist(List<String> splashlist) {
        this.splashlist = splashlist;
    }

    public boolean isIsfirstmain() {
        return isfirstmain;
    }

    public void setIsfirstmain(boolean isfirstmain) {
        this.isfirstmain = isfirstmain;
        writeText();
    }

    public boolean isIsfirstdetail() {
        return isfirstdetail;
    }

    public void setIsfirstdetail(boolean isfirstdetail) {
        this.isfirstdetail = isfirstdetail;
        writeText();
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getApkMetaValue() {
        return apkMetaValue;
    }

    public void setApkMetaValue(String apkMetaValue) {
        this.apkMetaValue = apkMetaValue;
    }

    // Persists the guide state as JSON; write failures are ignored
    private void writeText() {
        // Serializes the whole object, so each write carries all current fields and not just the
        // flag that changed.
        String jsonText = GsonUtils.toJson(this);
        // getBytes() uses the platform default charset.
        ByteArrayInputStream is = new ByteArrayInputStream(jsonText.getBytes());
        try {
            FileUtils.writeFile(is, new File(PictureUtils.getMyRootDirectory(), "guide.json"));
        } catch (IOException e) {

        }

    }
}
