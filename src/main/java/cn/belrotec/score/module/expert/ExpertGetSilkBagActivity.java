/*
 * Shows the ways a user can obtain silk bags, loads the count for each way from the server, and
 * opens a related screen when a row is tapped. On creation the title bar, row click listeners and
 * underlines are set up first, and only then is the request sent. The response is parsed into an
 * ExpertGetSilkBagBean. Each of the five rows is filled from its own sub-bean, or hidden when that
 * sub-bean is absent.
 */
package cn.belrotec.score.module.expert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityExpertGetSkilBagBinding;
import cn.belrotec.score.module.expert.bean.ExpertGetSilkBagBean;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;
import cn.belrotec.score.module.mine.model.UserSignTaskActivity;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import org.json.JSONException;

/**
 * Acts as the click listener for all five rows, so a single onClick decides where each row leads.
 */
public class ExpertGetSilkBagActivity extends RBaseActivity<ActivityExpertGetSkilBagBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_get_skil_bag;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Listeners and underlines are in place before the request goes out, so rows are already
        // interactive while the counts are loading.
        initTitleBar();
        initListen();
        setFlagLine();
        doSilkbagWayRequest();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("获取锦囊方式");
        // The toolbar menu item is not used on this screen, so it is hidden.
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.llInvite.setOnClickListener(this);
        mBinding.llFirstlogin.setOnClickListener(this);
        mBinding.llRecharge.setOnClickListener(this);
        mBinding.llBuyplan.setOnClickListener(this);
        mBinding.llSignin.setOnClickListener(this);
    }

    /**
     * Underlines the label text of each of the five rows.
     */
    private void setFlagLine() {
        mBinding.etvInvite.getPaint().setUnderlineText(true);
        mBinding.etvSignin.getPaint().setUnderlineText(true);
        mBinding.etvFirstlogin.getPaint().setUnderlineText(true);
        mBinding.etvRecharge.getPaint().setUnderlineText(true);
        mBinding.etvBuyplan.getPaint().setUnderlineText(true);
    }

    /**
     * Opens this screen without passing any parameters to it.
     */
    public static void start(Context mContext, Activity mActivity) {
        toNextActivity(mContext, ExpertGetSilkBagActivity.class, mActivity);
    }

    /**
     * 服务器端接口获取所有方式的锦囊数量
     */
    private void doSilkbagWayRequest() {
        DataRepository.getInstance().registerSilkbagWay(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A null result here is tolerated: updateSilkWay returns at once and leaves the
                // layout's default rows as they are.
                ExpertGetSilkBagBean requestBean = GsonUtils.fromJson(result, ExpertGetSilkBagBean.class);
                updateSilkWay(requestBean);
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

    /**
     * For each way, the text is set only when its sub-bean exists, while visibility is always set.
     * A missing way therefore hides its whole row instead of showing stale text. The values getA,
     * getB and getC fill the format placeholders in order.
     */
    private void updateSilkWay(ExpertGetSilkBagBean silkWayBean) {
        if (silkWayBean == null) {
            return;
        }
        ExpertGetSilkBagBean.BaseBean invateBean = silkWayBean.getInvite();
        if (invateBean != null) {
            // Html.fromHtml is needed so the font tag colours the first part. For example, A=3 and
            // B=10 gives "得3个锦囊，每期上限10个" with "得3个锦囊" in red.
            mBinding.tvInvite.setText(Html.fromHtml(String.format("<font color=\"#F34B4A\">得%s个锦囊</font>，每期上限%s个"
                    , invateBean.getA(), invateBean.getB())));
        }
        mBinding.llInvite.setVisibility(invateBean == null ? View.GONE : View.VISIBLE);
        ExpertGetSilkBagBean.BaseBean firstBean = silkWayBean.getFirstlogin();
        if (firstBean != null) {
            // First login and sign-in show plain text using only getA, so no HTML parsing is
            // needed for them.
            mBinding.tvFirstlogin.setText(String.format("得%s个锦囊", firstBean.getA()));
        }
        mBinding.llFirstlogin.setVisibility(firstBean == null ? View.GONE : View.VISIBLE);
        ExpertGetSilkBagBean.BaseBean signinBean = silkWayBean.getSignin();
        if (signinBean != null) {
            mBinding.tvSignin.setText(String.format("得%s个锦囊", signinBean.getA()));
        }
        mBinding.llSignin.setVisibility(signinBean == null ? View.GONE : View.VISIBLE);
        ExpertGetSilkBagBean.BaseBean rechargeBean = silkWayBean.getRecharge();
        if (rechargeBean != null) {
            // Recharge uses all three values. A is the amount, B is the coins, and C is the extra
            // silk bags, which sit on a second, coloured line.
            mBinding.tvRecharge.setText(Html.fromHtml(String.format("每充值%s元，得%s球币. <br><font color=\"#F34B4A\">额外赠送%s个锦囊</font></br>"
                    , rechargeBean.getA(), rechargeBean.getB(), rechargeBean.getC())));
        }
        mBinding.llRecharge.setVisibility(rechargeBean == null ? View.GONE : View.VISIBLE);
        ExpertGetSilkBagBean.BaseBean buyPlanBean = silkWayBean.getBuyplan();
        if (buyPlanBean != null) {
            mBinding.tvBuyplan.setText(Html.fromHtml(String.format("每满%s元 <br><font color=\"#F34B4A\">得%s个锦囊</font></br>"
                    , buyPlanBean.getA(), buyPlanBean.getB())));
        }
        mBinding.llBuyplan.setVisibility(buyPlanBean == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // These checks are separate ifs rather than else-ifs, but the view is a single row, so at
        // most one branch runs.
        if (view == mBinding.llInvite) {
            //邀请好友
            UserGuessMainActivity.start(this, this);
        }
        if (view == mBinding.llFirstlogin) {
            //首次登陆
            ToastUtils.showShortToast("首次登录锦囊已发放");
        }
        if (view == mBinding.llSignin) {
            //签到获得
            UserSignTaskActivity.start(this,this);
        }
        if (view == mBinding.llRecharge) {
            UserReChargeMainActivity.start(this, this);
        }
        if (view == mBinding.llBuyplan) {
            HotExpertPlanActivity.start(this, this);
        }
    }
}
