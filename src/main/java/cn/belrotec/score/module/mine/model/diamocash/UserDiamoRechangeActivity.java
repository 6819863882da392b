/*
 * Exchanges the user's diamonds for ball coins at one coin per diamond. The current diamond
 * balance comes from cached user info. A three-column grid offers preset amounts plus an "all"
 * entry, and tapping an entry fills the amount field. A text watcher mirrors the amount into the
 * coin preview, and confirm validates it against the balance and asks for confirmation in a
 * dialog. The exchange request sends an empty payment password. On success it adjusts the cached
 * balances locally, broadcasts a refresh message, and slides from the input panel llFirst to the
 * result panel llNext. The return button slides back and reloads the balance.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityDiamoRechangeBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.InputFilterMinMax;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.model.diamocash.adapter.UserDiamoRechageAdapter;
import cn.belrotec.score.module.mine.model.diamocash.popwindows.UserDiamoRechangePasswordPopupWindow;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.ViewActionUtils;
import cn.belrotec.score.view.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class UserDiamoRechangeActivity extends RBaseActivity<ActivityDiamoRechangeBinding> implements View.OnClickListener, OnItemClickListener {
    private UserDiamoRechageAdapter nodeAdapter;
    private UserDiamoRechangePasswordPopupWindow userDiamoRechangePasswordPopupWindow;
    /**
     * Parallel to coinStr and read by the same index: this array gives the diamond price label,
     * and coinStr gives the coin count and entry id. Matching values express the 1:1 rate. The
     * loop is bounded by this array's length, so coinStr must be at least as long.
     */
    private String[] demioStr = new String[]{
            "100",
            "200",
            "500",
            "1000",
            "2000"
    };

    private String[] coinStr = new String[]{
            "100",
            "200",
            "500",
            "1000",
            "2000"
    };

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The input panel is shown first; the result panel appears only after a successful
        // exchange.
        mBinding.llFirst.setVisibility(View.VISIBLE);
        mBinding.llNext.setVisibility(View.GONE);
        // Runs before initAdapterData because the "all" entry reads its id from the balance text
        // set here.
        updateDiamoInfo();
        initToolBar();
        initListen();
        initRecycleView();
        initAdapterData();
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserDiamoRechangeActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_diamo_rechange;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("兑换球币");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.tvRechageSure.setOnClickListener(this);
        mBinding.btnReturnRechange.setOnClickListener(this);
        mBinding.tvRechageDiamo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only warns. The amount is rejected later, when confirm is tapped.
                if (TextUtils.isEmpty(String.valueOf(s))) return;
                int rechargeDiamos = Integer.parseInt(s.toString());
                int currentDiamos = Integer.parseInt(mBinding.tvUserDeimo.getText().toString());
                if (rechargeDiamos > currentDiamos) {
                    ToastUtils.showShortToast("兑换数量超过实际数量");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s))  return;
                // The text is parsed as a float and truncated, then copied 1:1, so "12" shows 12
                // coins.
                int diamos = (int)  Float.parseFloat(s.toString());
                int coins =diamos;
                mBinding.tvCoin.setText(String.format("%d", coins));
            }
        });
    }


    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setEnableRefresh(false);
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        // Three columns fit the five presets plus "all" into two rows.
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new GridLayoutManager(this, 3));
        if (nodeAdapter == null) {
            nodeAdapter = new UserDiamoRechageAdapter(R.layout.item_diamo_rechange_item);
            nodeAdapter.setOnItemClickListener(this);
        }
        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
    }

    private void initAdapterData() {
        List<UserRechangeBean> result = new ArrayList<>();
        for (int i = 0; i < demioStr.length; i++) {
            UserRechangeBean data = new UserRechangeBean();
            data.setId(coinStr[i]);
            data.setNum(coinStr[i] + " 球币");
            data.setPrice(demioStr[i]  + " 钻石");
            result.add(data);
        }

        // The "all" entry has no price. Its id is only a snapshot of the balance text at build
        // time and is refreshed on each tap in onItemClick.
        UserRechangeBean data = new UserRechangeBean();
        data.setId(mBinding.tvUserDeimo.getText().toString());
        data.setNum("全  部");
        result.add(data);

        nodeAdapter.setList(result);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvRechageSure) {
            // 输入数量
            String rechangeDeimoNumStr = mBinding.tvRechageDiamo.getText().toString();
            // This rejects signs and decimal points. An empty string passes it, which is why the
            // empty check follows.
            if (!TextUtils.isDigitsOnly(rechangeDeimoNumStr)) {
                ToastUtils.showShortToast("兑换数量不正确");
                return;
            }

            if (TextUtils.isEmpty(rechangeDeimoNumStr)) {
                ToastUtils.showShortToast("兑换数量不正确");
                return;
            }
            int rechangeDiamoNum = Integer.parseInt(rechangeDeimoNumStr);
            if (rechangeDiamoNum <= 0) {
                ToastUtils.showShortToast("兑换数量不正确");
                return;
            }

            // This is checked again here because the text watcher only warns when the amount
            // exceeds the balance.
            int currentDiamos = Integer.parseInt(mBinding.tvUserDeimo.getText().toString());
            if (rechangeDiamoNum > currentDiamos) {
                ToastUtils.showShortToast("兑换数量超过实际数量");
                return;
            }

            String msg = String.format("确定要兑换球币吗？");
            new AlertDialog(this).builder()
                    .setTitle("系统提示")
                    .setMsg(msg)
                    .setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The exchange is sent with an empty payment password.
                            doExchangeDiamoRequest(rechangeDiamoNum, "");
                        }
                    })
                    .setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        }

        if (v == mBinding.btnReturnRechange) {
            // Returns from the result panel to the input panel and reloads the balance, so the
            // figure shown reflects the completed exchange.
            ViewActionUtils.switchRightToLeftAni(this,false, mBinding.llFirst, mBinding.llNext);
            updateDiamoInfo();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UserRechangeBean data = nodeAdapter.getItem(position);
        if (data == null) return;
        String currentDiamos = mBinding.tvUserDeimo.getText().toString();
        // The "all" entry's id is overwritten with the live balance on every tap, so it tracks
        // changes after an exchange.
        if ("全  部".equals(data.getNum())) {
            data.setId(currentDiamos);
        }
        // With a balance of 750, tapping 1000 shows the over-limit toast, while tapping "all"
        // fills in 750.
        String rechageNum = data.getId();
        try {
            int selectCoinNum = Integer.parseInt(rechageNum);
            int currentCoinNum = Integer.parseInt(currentDiamos);
            if (selectCoinNum > currentCoinNum)  {
                ToastUtils.showShortToast("超过了最大可兑换数量");
                return;
            }
            mBinding.tvRechageDiamo.setText(data.getId());
        } catch (NumberFormatException e) {

        }
    }

    private void updateDiamoInfo() {
        DataUserInfo userData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfo = userData.getUserInfoDataBean();
        if (userInfo == null) return;
        mBinding.tvUserDeimo.setText(userInfo.getDiamo());
        // The filter is rebuilt with "0" and the current balance each time the balance is
        // reloaded.
        mBinding.tvRechageDiamo.setFilters(new InputFilter[]{new InputFilterMinMax("0", userInfo.getDiamo())});
    }

    private void doExchangeDiamoRequest(int num, String paypwd) {
        DataRepository.getInstance().registerFootballPropExchangeCoins(num, paypwd, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The cache is updated locally rather than refetched, moving num from diamonds to
                // coins at 1:1. For example, diamonds 750 and coins 20 with num 500 become 250 and
                // 520.
                DataUserInfo userData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                UserInfoDataBean userInfoDataBean = userData.getUserInfoDataBean();
                userInfoDataBean.setDiamo(NumberFormatUtils.subtractDecimals(userInfoDataBean.getDiamo(), String.valueOf(num)));
                userInfoDataBean.setCoins(NumberFormatUtils.addDecimals(userInfoDataBean.getCoins(), String.valueOf(num)));

                // Sends a RefrashUserInfo message addressed to MatchMain after the cached values
                // are changed.
                StoneMessage messageData_close = new StoneMessage();
                messageData_close.messageId = MesssageId.UserEvent.RefrashUserInfo;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, messageData_close);

                // Slides from the input panel to the result panel once the balances are updated.
                ViewActionUtils.switchRightToLeftAni(UserDiamoRechangeActivity.this,true, mBinding.llNext, mBinding.llFirst);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String result) throws JSONException {
                return false;
            }
        }, this, false));
    }
}
