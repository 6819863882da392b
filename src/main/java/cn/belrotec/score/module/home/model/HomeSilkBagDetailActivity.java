/*
 * Shows one gift bag by id and lets a signed-in user exchange it. start stores the id and opens
 * the page. initEventAndData wires up the views, reads the id back and loads the detail, and
 * pull-to-refresh loads it again. Each successful load replaces detailBean and redraws the page
 * through updateView, and a successful exchange loads the detail again. detailBean is the shared
 * state: the exchange button does nothing until a detail has loaded.
 */
package cn.belrotec.score.module.home.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityHomeSilkbagDetailBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.home.adapter.HomeSilkBagDetailAdapter;
import cn.belrotec.score.module.home.bean.HomeSilkBagDetailBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Map;

/**
 * 礼包详情: the gift bag's picture, covers, price in points and terms, and its exchange.
 */
public class HomeSilkBagDetailActivity extends RBaseActivity<ActivityHomeSilkbagDetailBinding> implements View.OnClickListener {

    /**
     * Key under which start passes the id to initEventAndData.
     */
    private static final String SILKBAG_ID = "SILKBAG_ID";

    /**
     * Kept as text and parsed with Integer.parseInt at each request, so it must be decimal integer
     * text or the parse throws NumberFormatException.
     */
    private String silkbagId;
    /**
     * Stays null until the first load succeeds; updateView and the exchange tap both check for
     * that.
     */
    private HomeSilkBagDetailBean detailBean;
    private HomeSilkBagDetailAdapter adapter;

    public static void start(Context context, Activity activity, String id) {
        // The id is stored before the page is opened, so that initEventAndData can read it back
        // with getStringFromPrePage under the same key.
        putParmToNextPage(SILKBAG_ID, id);
        toNextActivity(context, HomeSilkBagDetailActivity.class, activity);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().ivToolbarBack.setOnClickListener(this);
        getToolBar().tvToolbarTitle.setText("礼包详情");
        adapter = new HomeSilkBagDetailAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(adapter);
        mBinding.tvChanger.setOnClickListener(this);
        // This listener is set before the id is read; with an empty id, a pull only stops the
        // spinner and sends nothing.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (TextUtils.isEmpty(silkbagId)) {
                    refreshLayout.finishRefresh();
                    return;
                }
                doSilkbagDetailRequest();
            }
        });
        silkbagId = getStringFromPrePage(SILKBAG_ID);
        // With no id, no request is made and the page stays empty after the toast.
        if (TextUtils.isEmpty(silkbagId)) {
            ToastUtils.showShortToast("id为空");
            return;
        }
        doSilkbagDetailRequest();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_home_silkbag_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        // 0 is never a valid Android resource id, so this page gives no fragment container.
        return 0;
    }

    private void doSilkbagDetailRequest() {
        // Serves both the first load and each pull-to-refresh.
        DataRepository.getInstance().registerSilkbagDetail(Integer.parseInt(silkbagId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // Each success replaces the whole bean, so the view shows the latest response.
                detailBean = GsonUtils.fromJson(result, HomeSilkBagDetailBean.class);
                updateView();
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh spinner, which is started by both the first load and a
                // pull.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this));
    }

    private void updateView() {
        if (detailBean == null) {
            return;
        }
        Glide.with(this).load(detailBean.getG_image_bg()).into(mBinding.ivImageBg);
        adapter.setList(detailBean.getLst());
        mBinding.tvPoints.setText(String.valueOf(detailBean.getG_buy()));
        // joinText drops empty parts; for example, exchange_times "1" with only citys "x" besides
        // gives "1\nx" with no blank lines.
        mBinding.tvCon1.setText(joinText(detailBean.getExchange_times(), detailBean.getTerm_of_validity(),
                detailBean.getCitys(), detailBean.getNotes_item(), detailBean.getNotes_after()));
        // Both maps become text first; a null or empty map gives "" and joinText skips it, so no
        // blank line appears.
        mBinding.tvUse1.setText(joinText(mapText(detailBean.getUse_condition()), mapText(detailBean.getUse_know())));
        mBinding.tvLegal1.setText(mapText(detailBean.getRights_know()));
    }

    /**
     * The map's values, one a line, in the map's order.
     */
    private String mapText(Map map) {
        // A null map gives "", so callers need no null check.
        if (map == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object value : map.values()) {
            if (value == null) {
                continue;
            }
            // The newline goes only between values, so values "a", null and "b" give "a\nb" with
            // no trailing newline.
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(value);
        }
        return builder.toString();
    }

    private String joinText(String... texts) {
        StringBuilder builder = new StringBuilder();
        for (String text : texts) {
            // isEmpty is true for null and for "", so ("x", "", null, "y") gives "x\ny" and an
            // all-empty input gives "".
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(text);
        }
        return builder.toString();
    }

    private void doSilkbagReceiveRequest() {
        // Both values are parsed as integers; onClick has already made sure that detailBean is
        // loaded and that g_buy_type is not empty.
        DataRepository.getInstance().registerSilkbagReceive(Integer.parseInt(silkbagId), Integer.parseInt(detailBean.getG_buy_type()), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShortToast("兑换成功");
                // Loading again after success makes the page show the detail as it stands after
                // the exchange.
                doSilkbagDetailRequest();
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
        if (v == getToolBar().ivToolbarBack) {
            finish();
            return;
        }
        if (v == mBinding.tvChanger) {
            // Exchanging needs a signed-in user and a loaded detail.
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo == null ? null : dataUserInfo.getUserInfoDataBean();
            // A user counts as signed in only with a non-empty phone; otherwise the login page
            // opens and no exchange is sent.
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(this, this, "0");
                return;
            }
            // With no loaded detail or no g_buy_type, the tap is ignored without a message.
            if (detailBean == null || TextUtils.isEmpty(detailBean.getG_buy_type())) {
                return;
            }
            doSilkbagReceiveRequest();
        }
    }
}
