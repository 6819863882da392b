/*
 * Shows the app's about page. The title bar gets a back button and a title, and the app name and
 * version are first filled from the device. A server request then replaces them and also sets the
 * description and logo. initEventAndData runs these in that order, so the device values stay
 * visible if the request does not succeed.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityAboutUsBinding;
import cn.belrotec.score.module.mine.model.bean.UserAboutUsBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.json.JSONException;

public class AboutUsActivity extends RBaseActivity<ActivityAboutUsBinding> {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_about_us;
    }
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initTitleBar();
        mBinding.tvAppName.setText(DeviceUtil.getAppName(this));
        // The label is "版本号 " followed by the device-reported version string, the same format
        // updateView uses for the server value.
        mBinding.tvAppVersion.setText(String.format("版本号 %s", DeviceUtil.getVersion(this)));
        doUserAboutsRequest();
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("关于我们");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }


    public static void start(Context context, Activity activity) {
        toNextActivity(context, AboutUsActivity.class, activity);
    }

    private void doUserAboutsRequest() {
        DataRepository.getInstance().registerUserAbouts(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The JSON body is mapped to UserAboutUsBean and applied to the views; onFault and
                // onEnd do nothing, so on failure the device values remain.
                UserAboutUsBean bean = GsonUtils.fromJson(result, UserAboutUsBean.class);
                updateView(bean);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String blmstatusMsg) {
                return false;
            }
        }, this, false));

    }

    /**
     * Overwrites the name, version and description with server values and loads the icon. The
     * bundled about_pic1 image shows while loading, when the icon URL is null, and when loading
     * fails.
     */
    private void updateView(UserAboutUsBean bean) {
        mBinding.tvAboutUsDes.setText(bean.getAppDesc());
        mBinding.tvAppName.setText(bean.getAppName());
        mBinding.tvAppVersion.setText(String.format("版本号 %s", bean.getAppVer()));

        RequestOptions error = new RequestOptions()
                .placeholder(R.drawable.about_pic1)
                .fallback(R.drawable.about_pic1)
                .error(R.drawable.about_pic1);
        Glide.with(this).load(bean.getIcon()).apply(error).into(mBinding.ivLogo);
    }

}
