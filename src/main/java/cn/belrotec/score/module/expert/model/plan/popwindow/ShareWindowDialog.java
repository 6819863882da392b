/*
 * Shows a full-width share dialog with a transparent background. It previews a screenshot from a
 * local file path and sends the share to WeChat through the IWXAPI client. The static open call
 * packs the title, content, image path and thumbnail into the fragment arguments and shows the
 * dialog on the top activity. onCreate copies those arguments into fields through initData before
 * the view exists, and the click handlers read those fields. After a one-second delay a
 * placeholder layout is swapped for the screenshot panel. Cancel checks a static listener, so a
 * listener set for one dialog also governs later ones until it is replaced.
 */
package cn.belrotec.score.module.expert.model.plan.popwindow;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.belrotec.score.R;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.databinding.LayoutShareScreenshotBinding;
import cn.belrotec.score.utils.ShareUtil;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.WXToolUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareWindowDialog extends DialogFragment implements View.OnClickListener {

    /**
     * These defaults apply only when the dialog has no arguments; linkUrl is never replaced from
     * arguments, so both share paths always receive this value.
     */
    private String title = "我在测试";
    private String des = "测试内容,测试内容,测试内容";
    private String linkUrl = "http://www.baidu.com";
    private String imageUrl = "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif";
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String IMAGEURL = "imageUrl";
    public static final String THUMBRES = "thumbRes";

    private LayoutShareScreenshotBinding mBinding;
    private IWXAPI api;
    private static CancelOnClickListener cancelLister;
    /**
     * Read with an empty-string default, so unlike the other argument fields it is never null
     * after initData.
     */
    private String thumbRes = "";

    public static void open(String title,String content,String imageUrl,String thumbRes) {
        ShareWindowDialog shareActionWindow = new ShareWindowDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(CONTENT, content);
        bundle.putString(IMAGEURL, imageUrl);
        bundle.putString(THUMBRES, thumbRes);
        shareActionWindow.setArguments(bundle);
        // The dialog attaches to whatever activity ActivityCollector reports as topmost, under the
        // fixed tag "share".
        shareActionWindow.show(ActivityCollector.getTopActivity().getFragmentManager());
    }

    private void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, "share");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by now; setting MATCH_PARENT widens it past the default dialog
        // width, and the transparent background shows the layout's own drawing instead of the
        // dialog frame.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        //透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initData() {
        Bundle arguments = getArguments();
        // Without arguments the field defaults stay and api stays null, so the share methods
        // create and register it on the first click.
        if (arguments == null) {
            return;
        }
        title = arguments.getString(TITLE);
        des = arguments.getString(CONTENT);
        imageUrl = arguments.getString(IMAGEURL);
        thumbRes = arguments.getString(THUMBRES,"");
        // The client is created here without registerApp; the registration in the share methods
        // runs only while api is still null.
        api = WXAPIFactory.createWXAPI(getActivity(), WXToolUtils.getAppWxLoginStr());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_share_screenshot, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.llShareFriends.setOnClickListener(this);
        mBinding.llShareWxFriends.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);

        // Posted before the visibility lines below but run about 1000 ms later, so the placeholder
        // rlScreening shows first and is then swapped for the llScreen panel.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.rlScreening.setVisibility(View.GONE);
                mBinding.llScreen.setVisibility(View.VISIBLE);
            }
        }, 1000);

        // imageUrl is treated as a local file path; if the file cannot be decoded, decodeFile
        // returns null and the preview stays empty.
        Bitmap bm = BitmapFactory.decodeFile(imageUrl);
        mBinding.iv.setImageBitmap(bm);
        mBinding.rlScreening.setVisibility(View.VISIBLE);
        mBinding.llScreen.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share_friends:
                shareToWx(title, des, linkUrl, imageUrl,thumbRes);
                break;
            case R.id.ll_share_wx_friends:
                shareToWxFriends(title, des, linkUrl, imageUrl,thumbRes);
                break;
            case R.id.tv_cancel:
                // With no listener the dialog closes; with one, it closes only if setOnClick
                // returns true, so returning false keeps it open.
                if (cancelLister == null) {
                    dismiss();
                } else if (cancelLister.setOnClick()) {
                    dismiss();
                }
                break;
        }
    }

    private void shareToWx(String title, String des, String linkUrl, String imageUrl, String thumbRes) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(getActivity(), WXToolUtils.getAppWxLoginStr());
            // 将该app注册到微信
            api.registerApp(WXToolUtils.getAppWxLoginStr());
        }
        // Both branches reach dismiss, so the dialog closes whether or not the app is installed.
        if (api.isWXAppInstalled()) {
            ShareUtil.shareToWx(getActivity(), api, title, des, linkUrl, imageUrl, thumbRes);
            ToastUtils.showShortToast("即将进入分享界面");
        } else {
            ToastUtils.showShortToast("您尚未安装微信");
        }
        dismiss();
    }

    private void shareToWxFriends(String title, String des, String linkUrl, String imageUrl, String thumbRes) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(getActivity(), WXToolUtils.getAppWxLoginStr());
            // 将该app注册到微信
            api.registerApp(WXToolUtils.getAppWxLoginStr());
        }
        if (api.isWXAppInstalled()) {
            // An empty linkUrl sends only des as plain text; otherwise title, description, link
            // and images go through the full share.
            if (TextUtils.isEmpty(linkUrl)) {
                ShareUtil.shareTextToWxFriends(api, des);
            } else {
                ShareUtil.shareToWxFriends(getActivity(), api, title, des, linkUrl, imageUrl, thumbRes);
            }
            ToastUtils.showShortToast("即将进入分享界面");
        } else {
            ToastUtils.showShortToast("您尚未安装微信");
        }
        dismiss();
    }

    public static void setNegativeButtonListener(CancelOnClickListener cancelLister) {
        ShareWindowDialog.cancelLister = cancelLister;
    }

    /**
     * Return true from setOnClick to let the cancel button close the dialog.
     */
    public interface CancelOnClickListener {
        boolean setOnClick();
    }
}
