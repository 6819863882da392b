/*
 * Downloads an APK over HTTP to external storage, shows its progress in a layout the caller
 * supplies, then launches the system installer. downLoadApk connects the layout's views to a
 * Handler and runs a download task on a thread pool. That task calls downloadFile, which writes
 * the file and posts percentage messages, then checkInstallApk, which on Android 8.0 and later may
 * first open the unknown-sources settings screen before installApk sends an ACTION_VIEW intent.
 * The finished file is kept in the static downFilePath, which the task and the install button
 * share.
 */
package cn.belrotec.score.network.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.belrotec.score.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppInnerDownLoder {
    /**
     * Built once when the class loads; downloadFile appends the app name plus ".apk" to this
     * folder.
     */
    public final static String SD_FOLDER = Environment.getExternalStorageDirectory() + "/VersionChecker/";
    private static final String TAG = AppInnerDownLoder.class.getSimpleName();

    /**
     * Written by the download task and read by every install call; because it is static, a later
     * download replaces the file an earlier layout would install.
     */
    private static File downFilePath = null;

    // 下载状态消息，其余消息值为下载进度百分比
    private static final int USER_EXCEPTION = 10000;
    /**
     * The status codes sit far above 100, so they can never collide with a progress percentage
     * sent as msg.what.
     */
    private static final int USER_FINISH = 10001;
    private static final int USER_START = 10002;

    /**
     * 下载安装
     *
     * @param mContext
     * @param downURL
     * @param appName
     * @param layout
     */
    public static void downLoadApk(final Context mContext, final String downURL, final String appName, LinearLayout layout) {
        // Looks up the seek bar, percentage text and setup button inside the given layout, so the
        // layout must contain views with these ids.
        layout.setVisibility(View.VISIBLE);
        final LinearLayout llDowntips = layout.findViewById(R.id.ll_downtip);
        final SeekBar seekBar = layout.findViewById(R.id.seekBar);
        seekBar.setEnabled(false);
        final TextView processes = layout.findViewById(R.id.tv_prosses);
        final Button setupBtn = layout.findViewById(R.id.bt_setup);
        setupBtn.setVisibility(View.GONE);
        // A no-argument Handler binds to the looper of the calling thread, so downLoadApk must be
        // called on a thread with a Looper, normally the UI thread. Worker messages then update
        // the views on that thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case USER_EXCEPTION:
                        llDowntips.setVisibility(View.GONE);
                        setupBtn.setVisibility(View.VISIBLE);
                        setupBtn.setText("重试");
                        break;
                    case USER_FINISH:
                        setupBtn.setVisibility(View.VISIBLE);
                        setupBtn.setText("安装");
                        llDowntips.setVisibility(View.GONE);
                        break;
                    case USER_START:
                        setupBtn.setVisibility(View.GONE);
                        // The label is reset to install at start, so only a failure leaves the
                        // retry label on the button.
                        setupBtn.setText("安装");
                        llDowntips.setVisibility(View.VISIBLE);

                        seekBar.setProgress(0);
                        processes.setText("0%");
                        break;
                    default:
                        // Any other value is a percentage. For example, 512000 of 1024000 bytes
                        // arrives as 50 and shows "50%".
                        processes.setText(msg.what + "%");
                        break;
                }

            }
        };

        // Each call creates a new pool of three threads, and the button's retry reuses this same
        // pool and runnable.
        final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(3); //固定3个线程池

        final Runnable loadRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // START resets the bar before any network work, and FINISH is sent only after
                    // downloadFile returns. Any exception, including one thrown by
                    // checkInstallApk, switches the button to retry.
                    handler.sendEmptyMessage(USER_START);
                    downFilePath = downloadFile(downURL, appName, seekBar, handler);
                    handler.sendEmptyMessage(USER_FINISH);
                    checkInstallApk(mContext);
                } catch (Exception e) {
                    handler.sendEmptyMessage(USER_EXCEPTION);
                }
            }
        };

        setupBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The button text doubles as state: after a failure "重试" reruns the whole
                // download, and after success "安装" repeats only the install step.
                if (setupBtn.getText().equals("重试")) {
                    fixedThreadPool.execute(loadRunnable);
                } else if (setupBtn.getText().equals("安装")) {
                    checkInstallApk(mContext);
                }

            }
        });

        fixedThreadPool.execute(loadRunnable);

    }


    /**
     * 根据路径下载文件
     *
     * @param path
     * @param filename
     * @param seekBar
     * @param handler
     * @return
     * @throws Exception
     */
    private static File downloadFile(String path, String filename, SeekBar seekBar, Handler handler) throws Exception {
        // Any storage state other than "mounted" throws an IOException, which the task turns into
        // the retry state.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            //获得存储卡的路径
            String sdpath = SD_FOLDER + filename + ".apk";
            URL url = new URL(path);
            File file = new File(sdpath);

            //创建连接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);//连接超时为5秒


            //获得文件的长度
            int max = conn.getContentLength();

            // The bar is scaled in bytes: its max is the reported content length and its progress
            // is the running byte total.
            seekBar.setMax(max);

            //获得输入流
            InputStream is = conn.getInputStream();

            // The folder is created first because FileOutputStream cannot open a file whose parent
            // directory does not exist.
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();

            //获得输出流
            FileOutputStream fos = new FileOutputStream(file);

            //缓冲
            BufferedInputStream bis = new BufferedInputStream(is);

            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                seekBar.setProgress(total);
                // The division is done in float and then truncated, so 300000 of 1200000 bytes
                // gives 25. A message is posted for every chunk read, even when the percentage has
                // not changed.
                handler.sendEmptyMessage((int) ((float) total / max * 100));
            }

            fos.close();
            bis.close();
            is.close();

            return file;
        } else {
            throw new IOException("未发现有SD卡");
        }

    }

    /**
     * 检查android 8.0及以上版本
     */

    private static void checkInstallApk(Context mContext) {
        // canRequestPackageInstalls exists only from API 26, so earlier versions go straight to
        // installApk.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mContext.getPackageManager().canRequestPackageInstalls()) {
                installApk(mContext, downFilePath);//安装应用的逻辑
            } else {
                //请求安装未知应用来源的权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + mContext.getPackageName()));
                // NEW_TASK is needed because the context passed in may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                // installApk runs right after the settings screen starts, without waiting for the
                // user to grant the permission.
                installApk(mContext, downFilePath);
            }
        } else {
            installApk(mContext, downFilePath);
        }
    }

    /**
     * 安装APK
     *
     * @param context
     * @param checkFile
     */
    protected static void installApk(Context context, File checkFile) {
        // If the file is missing, the method returns without launching anything.
        if (!checkFile.exists())
            return;
        //下载完成后直接安装APP
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //7.0 FileProvider处理包安装问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = context.getPackageName() + ".fileprovider";
            Uri uri = FileProvider.getUriForFile(context, authority, checkFile);//通过FileProvider创建一个content类型的Uri
            // This grants the installer read access to the content Uri for this intent only.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");

        } else {
            intent.setDataAndType(Uri.fromFile(checkFile), "application/vnd.android.package-archive");

        }
        context.startActivity(intent);

    }

    /**
     * 获取本地软件版本号
     *
     * @return double
     */
    private static double getLocalVersion(Context ctx) {

        // Returns 0 when the package lookup fails. Only NameNotFoundException is caught, so a
        // versionName that does not parse as a number, such as "1.5.2", lets NumberFormatException
        // propagate.
        double localVersion = 0;
        PackageManager manager = ctx.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(ctx.getPackageName(), 0);
            localVersion = Double.valueOf(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "获取应用程序版本失败，原因：" + e.getMessage());
        }

        return localVersion;
    }


    public static String bytes2kb(long bytes) {
        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        // Divides by 1048576 to two decimals, rounding up. For example, 1572864 bytes gives 1.5
        // and returns "1.5MB".
        float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        // A strict comparison, so exactly 1048576 bytes rounds to 1.00, fails this check, and
        // falls through to "1024.0KB".
        if (returnValue > 1) {

            String appSize = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP)
                    .floatValue() + "MB";
            return appSize;
        }

        BigDecimal kilobyte = new BigDecimal(1024);
        // Kilobytes also round up to two decimals, and the float-to-string step drops trailing
        // zeros: 2048 bytes gives "2.0KB".
        String appSize = filesize.divide(kilobyte, 2, BigDecimal.ROUND_UP)
                .floatValue() + "KB";

        return appSize;
    }
}
