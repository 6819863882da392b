/*
 * Shows a bottom sheet dialog with WeChat sharing rows, a screenshot row and a cancel button. A
 * static open method packs the title, content, link, image, thumbnail and visibility flags into
 * the fragment arguments and shows the dialog on the top activity. onCreate copies these into
 * fields and creates the WeChat client. onViewCreated hides rows according to the flags and wires
 * the clicks, and onClick sends each row to a share helper or to a static listener. The screenshot
 * and cancel listeners are static, so every instance shares them until they are replaced.
 */
package cn.belrotec.score.view;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import cn.belrotec.score.R;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.databinding.PopupShareLayoutBinding;
import cn.belrotec.score.utils.ShareUtil;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.WXToolUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareCommentWindow extends DialogFragment implements View.OnClickListener {
    /**
     * These defaults apply only when no arguments bundle is set; initData overwrites all of them,
     * leaving null for any missing string key.
     */
    private String title = "我在测试";
    private String des = "测试内容,测试内容,测试内容";
    private String linkUrl = "http://www.baidu.com/";
    private String imageUrl = "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif";
    private String thumbRes = "";

    private PopupShareLayoutBinding mBinding;
    //微信
    private IWXAPI api;

    /**
     * Visibility flags by position: 0 is the row commented as WeChat friends, 1 is moments and 2
     * is screenshot.
     */
    private boolean[] showGroup = new boolean[] {true,true,false};

    /**
     * Passes null for the thumbnail and the flags, so initData falls back to an empty thumbnail
     * and the {true,true,false} default.
     */
    public static void open(String title, String content, String linkUrl,
                            String imageUrl){
        open(title, content, linkUrl, imageUrl, null, null);
    }

    public static void open(String title, String content, String linkUrl,
                            String imageUrl, String thumbRes){
        open(title, content, linkUrl, imageUrl, thumbRes, null);
    }

    /**
     * ActivityCollector must have a top activity, because its fragment manager hosts the dialog.
     * Nulls are stored as given and only replaced later in initData.
     */
    public static void open(String title, String content, String linkUrl,
                            String imageUrl, String thumbRes,boolean[] showGroup){
        ShareCommentWindow window=new ShareCommentWindow();
        Bundle bundle=new Bundle();
        bundle.putString(TITLE,title);
        bundle.putString(CONTENT,content);
        bundle.putString(LINKURL,linkUrl);
        bundle.putString(IMAGEURL,imageUrl);
        bundle.putString(THUMBRES,thumbRes);
        bundle.putBooleanArray(SHOWGROUP,showGroup);
        window.setArguments(bundle);
        window.show(ActivityCollector.getTopActivity().getFragmentManager());
    }

    private void show(FragmentManager manager){
        super.show(manager,"share");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs here, before onCreateView and onViewCreated, so showGroup is settled
        // before any row is hidden.
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only after super.onStart. It is pinned to the bottom at full
        // width, with the animation style and a transparent background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params =
                window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.dialogWindowAnim;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initData() {
        Bundle bundle=getArguments();
        // Without arguments the defaults stay and api remains null; the share methods then create
        // and register the client on first use.
        if(bundle==null)return;
        title=bundle.getString(TITLE);
        des=bundle.getString(CONTENT);
        linkUrl=bundle.getString(LINKURL);
        imageUrl=bundle.getString(IMAGEURL);
        // A getString with a default also yields "" when null was stored, as open does when no
        // thumbnail is given.
        thumbRes=bundle.getString(THUMBRES,"");
        boolean[] showgroup = bundle.getBooleanArray(SHOWGROUP);
        // A null array, as sent by the shorter open overloads, restores two WeChat rows shown and
        // the screenshot row hidden.
        if(showgroup!=null)showGroup=showgroup;
        else showGroup = new boolean[] {true,true,false};
        //微信
        api = WXAPIFactory.createWXAPI(getActivity(), WXToolUtils.getAppWxLoginStr());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.popup_share_layout,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only indexes 0 to 2 are read, so extra entries are ignored and a shorter array leaves
        // the remaining rows as inflated. For example, {false,true} hides row 0, shows row 1 and
        // leaves the screenshot row unchanged.
        for(int i=0;i<showGroup.length;i++)
        {
            boolean b = showGroup[i];
            if(i==0){
                //分享到微信好友
                mBinding.llShareWxFriends.setVisibility(b? View.VISIBLE:View.GONE);
            }
            else if(i==1){
                //分享到微信朋友圈
                mBinding.llShareFriends.setVisibility(b? View.VISIBLE:View.GONE);
            }
            else if(i==2){
                //截屏
                mBinding.llShareScreen.setVisibility(b? View.VISIBLE:View.GONE);
            }
        }
        mBinding.llShareFriends.setOnClickListener(this);
        mBinding.llShareWxFriends.setOnClickListener(this);
        mBinding.llShareScreen.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // ll_share_friends goes to shareToWx and ll_share_wx_friends to shareToWxFriends, and both
        // close the dialog afterwards.
        switch (view.getId()) {
            case R.id.ll_share_friends:
                shareToWx(title, des, linkUrl, imageUrl, thumbRes);
                break;
            case R.id.ll_share_wx_friends:
                shareToWxFriends(title, des, linkUrl, imageUrl, thumbRes);
                break;
            case R.id.ll_share_screen:
                // With no listener the dialog simply closes; otherwise it closes only when the
                // listener returns true.
                if(screenLister==null){
                    dismiss();
                }else{
                    if(screenLister.setOnClick())dismiss();
                }
                break;
            case R.id.tv_cancel:
                if(cancelLister==null){
                    dismiss();
                }else{
                    if(cancelLister.setOnClick())dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Registers the client only when initData returned early. If WeChat is not installed a toast
     * says so, and in either case the dialog is dismissed.
     */
    private void shareToWx(String title, String des, String link, String imgPath, String thumbRes) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(getActivity(), WXToolUtils.getAppWxLoginStr());
            api.registerApp(WXToolUtils.getAppWxLoginStr());
        }
        if (api.isWXAppInstalled()) {
            ShareUtil.shareToWx(getActivity(), api, title, des, link, imgPath, thumbRes);
            ToastUtils.showShortToast("即将进入分享界面");
        } else {
            ToastUtils.showShortToast("您尚未安装微信");
        }
        dismiss();
    }


    private void shareToWxFriends(String title, String des, String link, String imgPath, String thumbRes) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(getActivity(), WXToolUtils.getAppWxLoginStr());
            api.registerApp(WXToolUtils.getAppWxLoginStr());
        }
        if (api.isWXAppInstalled()) {
            // TextUtils.isEmpty treats null and "" alike, so without a link only des is sent as
            // plain text, and the title and images go unused.
            if(TextUtils.isEmpty(link))
                ShareUtil.shareTextToWxFriends(api, des);
            else
                ShareUtil.shareToWxFriends(getActivity(), api, title, des, link, imgPath, thumbRes);
            ToastUtils.showShortToast("即将进入分享界面");
        } else {
            ToastUtils.showShortToast("您尚未安装微信");
        }
        dismiss();
    }

    /**
     * Static, so a listener set for one dialog also applies to later ones; setting null restores
     * plain dismissal.
     */
    private static CancelOnClickListener cancelLister;
    private static CancelOnClickListener screenLister;

    public static void setNegativeButtonListener(CancelOnClickListener cancalLister) {
        cancelLister = cancalLister;
    }

    public static void setScreenButtonListener(CancelOnClickListener screenLister) {
        ShareCommentWindow.screenLister = screenLister;
    }

    /**
     * Return true to dismiss the dialog after the callback, or false to keep it shown.
     */
    public interface CancelOnClickListener {
        boolean setOnClick();
    }

    /**
     * Argument keys written by open and read back in initData; both sides must use these same
     * constants.
     */
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String LINKURL = "linkUrl";
    public static final String IMAGEURL = "imageUrl";
    public static final String THUMBRES = "thumbRes";
    public static final String SHOWGROUP = "showgroup";
}
