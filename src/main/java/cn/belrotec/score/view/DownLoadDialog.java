/*
 * Shows the app-update dialog for a CheckUpdateBean. The bean is stored in the fragment arguments,
 * and the view is filled once in onCreateView from the values the chained setters stored. onResume
 * then relabels the main button by whether the package C.sPackName is installed. A press either
 * opens that package, or asks for the storage permission, checks that the system download provider
 * is enabled and starts AppInnerDownLoder with the progress layout. Showing and closing go through
 * DialogManageUtils, and a copy rebuilt by the framework hands its update back through
 * MessageManagerCenter in showAgain.
 */
package cn.belrotec.score.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.C;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.network.download.AppInnerDownLoder;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;
import cn.belrotec.score.utils.AppUtils;
import cn.belrotec.score.utils.DialogManageUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class DownLoadDialog extends DialogFragment {
    private static final String TAG = "DownLoadDialog:";
    private Context context;
    private Display display;
    private RelativeLayout lLayout_bg;
    private Button btnSetUp;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_pos;
    private ImageView iv_close;
    private String title;
    private String msg;
    /**
     * These flags and the title, msg and text fields are filled by the chained setters and read
     * only by setLayout. setLayout runs once from onCreateView, so the setters change the view
     * only if they are called before the dialog is shown.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    /**
     * Read by the main button's click handler: when true (the default), every press that does not
     * open the installed package also dismisses the dialog.
     */
    private boolean bDismiss = true;
    private String text;

    private View.OnClickListener listener;
    /**
     * Set only by the two-argument constructor; the same object is also stored in the arguments
     * under "update", which is what showAgain reads back.
     */
    private CheckUpdateBean checkUpdateBean = null;
    /**
     * Holds the download tip row, the seek bar and the progress text; it is made visible when a
     * download starts and is passed to AppInnerDownLoder.downLoadApk.
     */
    private LinearLayout llProess;
    private LinearLayout llDowntips;
    private SeekBar seekBar;
    private TextView prosses;

    /**
     * Used by the framework to rebuild the dialog with its screen; onCreate then hands the update
     * from the arguments back to MainActivity.
     */
    public DownLoadDialog() {
    }

    public DownLoadDialog(Context context, CheckUpdateBean checkUpdateBean) {
        this.context = context;
        // The display comes from the given context's window service; the context itself is kept
        // for inflating the view, requesting the permission and starting settings screens.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.checkUpdateBean = checkUpdateBean;
        Bundle arguments = new Bundle();
        // Keeping the bean in the arguments lets it survive the framework rebuilding the fragment,
        // the case onCreate handles.
        arguments.putSerializable("update", checkUpdateBean);
        setArguments(arguments);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies the style when it builds its Dialog, so it has to be set here in
        // onCreate, before that happens.
        setStyle(STYLE_NORMAL, R.style.AlertDialogStyle);
        if (savedInstanceState != null) {
            // Rebuilt with its screen: the button listener and setters from MainActivity are
            // lost, so the update goes back to MainActivity, which shows it again, and this copy
            // closes.
            showAgain(this);
        }
    }

    /**
     * Hands the update kept in the dialog's arguments back to MainActivity, as the 版本更新 row
     * does, and closes the dialog.
     */
    static void showAgain(DialogFragment dialog) {
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.UpdateEvent.UPDATE_VERSION;
        // Reads the bean the constructor stored; the receiver gets it as message.param.
        message.param = dialog.getArguments().getSerializable("update");
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
        // dismiss leads to onDismiss, which also calls DialogManageUtils.nextDialog.
        dialog.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through the context field rather than the supplied inflater, with no parent, so
        // no container layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_download, null);
        lLayout_bg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        // Title, message and button start hidden; setLayout decides which to show from the setter
        // flags.
        txt_title.setVisibility(View.GONE);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        llProess = view.findViewById(R.id.ll_proess);

        btnSetUp = view.findViewById(R.id.bt_setup);

        llDowntips = llProess.findViewById(R.id.ll_downtip);
        llDowntips.setVisibility(View.GONE);
        llDowntips = llProess.findViewById(R.id.ll_downtip);

        seekBar = llProess.findViewById(R.id.seekBar);
        // The seek bar only displays download progress, so touch input on it is switched off.
        seekBar.setEnabled(false);

        prosses = llProess.findViewById(R.id.tv_prosses);

        btnSetUp.setVisibility(View.GONE);
        iv_close = view.findViewById(R.id.iv_close);
        if (checkUpdateBean != null && checkUpdateBean.getApkinfo() != null) {
            // INVISIBLE keeps the icon's space in the layout. When the bean or its apkinfo is
            // null, the icon keeps the visibility given in the layout.
            iv_close.setVisibility(checkUpdateBean.getApkinfo().isShowClose() ? View.VISIBLE : View.INVISIBLE);
        }

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon works only while the download tip row is hidden. This class only
                // ever hides that row; llProess, which contains it, is handed to AppInnerDownLoder
                // when a download starts.
                if (llDowntips.getVisibility() != View.VISIBLE) {
                    // Closing from the icon goes through DialogManageUtils.removeDialog rather
                    // than a direct dismiss.
                    DialogManageUtils.getInstance().removeDialog(DownLoadDialog.this);
                }
            }
        });
        // Not cancelable, so the back key and touches outside the dialog do not close it.
        setCancelable(false);

        setLayout();

        return view;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogManageUtils.getInstance().nextDialog();
    }

    /**
     * 标题
     */
    public DownLoadDialog setTitle(String title) {
        showTitle = true;
        this.title = title;
        return this;
    }

    /**
     * 内容
     */
    public DownLoadDialog setMsg(String msg) {
        showMsg = true;
        this.msg = msg;
        return this;
    }

    /**
     * 设置是否点击按钮就消失，默认是消失
     */
    public DownLoadDialog setDismissable(boolean bDismiss) {
        this.bDismiss = bDismiss;
        return this;
    }

    /**
     * 积极的按钮以及事件
     */
    public DownLoadDialog setPositiveButton(String string,
                                            View.OnClickListener onClickListener) {
        showPosBtn = true;
        this.listener = onClickListener;
        this.text = string;

        return this;
    }


    //设置展示内容
    private void setLayout() {

        //设置标题
        if (!showTitle && !showMsg) {
            // Fallback heading when neither setTitle nor setMsg was called.
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
            // An empty title or message is replaced by a placeholder; a null value goes to setText
            // unchanged.
            if ("".equals(title)) {
                txt_title.setText("标题");
            } else {
                txt_title.setText(title);
            }
        }

        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
            if ("".equals(msg)) {
                txt_msg.setText("内容");
            } else {
                txt_msg.setText(msg);
            }
        }

        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹框显示不显示
                    if (bDismiss) {
                        dismiss();
                    }
                }
            });
        }

        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }

        //按钮，最关键的按钮
        if ("".equals(text)) {
            // text stays null unless setPositiveButton was called. In any case onResume, which
            // runs after onCreateView, replaces this label with 打开应用 or 立即更新 each time the dialog
            // resumes.
            btn_pos.setText("确定");
        } else {
            btn_pos.setText(text);
        }

        // A View keeps only the last click listener set, so this handler is the button's listener
        // once setLayout returns.
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the target package is already installed, the press just opens it and returns,
                // so neither the listener nor dismiss runs.
                if (AppUtils.checkPackInfo(requireContext(), C.sPackName)) {
                    AppUtils.openPackage(requireContext(), C.sPackName);
                    return;
                } else if (checkUpdateBean.getApkinfo() != null) {
                    XXPermissions.with(context)
                            // 申请单个权限
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A download needs the system download provider to be enabled.
                                    // Otherwise its settings screen is opened and no download is
                                    // started on this press.
                                    if (!canDownloadState()) {
                                        showDownloadSetting();
                                        return;
                                    } else {
                                        btn_pos.setVisibility(View.GONE);
                                        llProess.setVisibility(View.VISIBLE);
                                        // The button is swapped for the progress area before the
                                        // download begins; the URL and target version come
                                        // straight from apkinfo.
                                        String url = checkUpdateBean.getApkinfo().getUrl();
                                        String targetVersion = checkUpdateBean.getApkinfo().getVersion();
                                        AppInnerDownLoder.downLoadApk(context, url, targetVersion, llProess);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // Only a denial of this one permission is handled; other
                                    // entries in the list are ignored.
                                    if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        if (never) {
                                            // Permanently denied: a long toast on the application
                                            // context explains why, then after 2000 ms the
                                            // permission settings screen opens for the denied
                                            // permissions.
                                            Toast.makeText(BaseApplication.getConText(), "安装包下载需要向您申请存储权限，请在权限中打开", Toast.LENGTH_LONG).show();
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    XXPermissions.startPermissionActivity(context, permissions);
                                                }
                                            }, 2000);
                                        } else {
                                            // Denied this time only: a toast asks the user to
                                            // allow it, and a later press requests it again.
                                            Toast.makeText(context, "安装包下载需要向您申请存储权限，请允许", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });
                }

                // Reached whenever the package is not installed, whether or not apkinfo was null.
                if (listener != null) {
                    listener.onClick(v);
                }

                //弹框显示不显示
                if (bDismiss) {
                    dismiss();
                }
            }
        });

    }

    /**
     * @Descritpion:供外部调用的方法show,可以直接弹出弹框
     */
    public void show(FragmentManager fragmentManager) {
        try {
            Context context = this.context;
        } catch (Exception e) {

        }

        // The dialog is not shown directly here. It is passed to DialogManageUtils.addDialog with
        // the argument 3, the fragment manager and the tag "DownLoadDialog".
        DialogManageUtils.getInstance().addDialog(this, 3, fragmentManager, "DownLoadDialog");
    }

    //判断下载管理是否已经打开
    private boolean canDownloadState() {
        try {
            // getApplicationEnabledSetting throws IllegalArgumentException when the package does
            // not exist; the catch turns that into false, like a disabled provider.
            int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            // Any of the three disabled states returns false; DEFAULT and ENABLED fall through to
            // true.
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //打开应用程序详情设置界面
    private void showDownloadSetting() {
        String packageName = "com.android.providers.downloads";
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + packageName));
        // When no activity can handle the details screen, nothing is started and the user gets no
        // feedback.
        if (intentAvailable(intent)) {
            context.startActivity(intent);
        }

    }

    private boolean intentAvailable(Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits the check to activities that accept CATEGORY_DEFAULT, which
        // are what startActivity resolves for an implicit intent.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        String buttonText = "";
        // Checked on every resume, so after the package is installed and the user returns, the
        // label reads 打开应用, matching what the click handler then does.
        if (AppUtils.checkPackInfo(requireContext(), C.sPackName)) {
            buttonText = "打开应用";
        } else {
            buttonText = "立即更新";
        }
        // btn_pos is null if onResume runs without onCreateView having set up the views.
        if (btn_pos != null) {
            btn_pos.setText(buttonText);
        }
    }
}
