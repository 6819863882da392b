/*
 * Lets the user turn points into 锦囊 at 1000 points per unit, counted in steps of 100 points. On
 * start the current points are read from the cached user info into tvUserPoint, and every later
 * check and the preset grid read that text back. Typing an amount or tapping a preset fills the
 * edit box, and its watcher writes the derived 锦囊 value into tvSkillBag. The confirm button
 * converts that value back to points, checks it and, after a dialog, sends the request. On success
 * the cached points and 锦囊 totals are adjusted locally, the main screen is told to refresh and the
 * panels are switched.
 */
package cn.belrotec.score.module.mine.model.point;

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
import cn.belrotec.score.databinding.ActivityRechangeSkilbagBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.InputFilterMinMax;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.model.diamocash.adapter.UserDiamoRechageAdapter;
import cn.belrotec.score.module.mine.model.diamocash.popwindows.UserDiamoRechangePasswordPopupWindow;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.ViewActionUtils;
import cn.belrotec.score.view.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class UserReChangeSkilbagActivity extends RBaseActivity<ActivityRechangeSkilbagBinding>
        implements View.OnClickListener, OnItemClickListener {
    /**
     * Grid adapter holding the five fixed presets plus the 全部 entry; it is created only when still
     * null, so a repeated initRecycleView reuses it.
     */
    private UserDiamoRechageAdapter nodeAdapter;
    private UserDiamoRechangePasswordPopupWindow userDiamoRechangePasswordPopupWindow;
    /**
     * Shown in the input hint as the minimum amount.
     */
    private final int minChangePoint = 100;
    /**
     * Parallel to coinStr: entry i is the 锦囊 amount for coinStr[i] points, e.g. 1000 points give
     * 1.
     */
    private String[] demioStr = {"0.1", "1", "2", "5", "10"};
    private String[] coinStr = {"100", "1000", "2000", "5000", "10000"};

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The first panel is shown and the second hidden until a panel switch.
        mBinding.llFirst.setVisibility(View.VISIBLE);
        mBinding.llNext.setVisibility(View.GONE);
        mBinding.etRechagePoint.setHint(String.format("输入数量（最低%d积分）", minChangePoint));
        // Must run before initAdapterData, which parses the points text this call sets.
        updateDiamoInfo();
        initToolBar();
        initListen();
        // Creates nodeAdapter, so it has to come before initAdapterData.
        initRecycleView();
        initAdapterData();
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserReChangeSkilbagActivity.class, activity);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("兑换锦囊");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.tvRechageSure.setOnClickListener(this);
        mBinding.btnReturnRechange.setOnClickListener(this);
        mBinding.etRechagePoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher only warns, and the over-limit value stays in the box; onClick
                // checks it again against the balance.
                if (TextUtils.isEmpty(String.valueOf(s))) return;
                if (Integer.parseInt(s.toString())
                        > Integer.parseInt(mBinding.tvUserPoint.getText().toString())) {
                    ToastUtils.showShortToast("兑换数量超过实际数量");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input leaves the previous tvSkillBag value in place.
                if (TextUtils.isEmpty(s)) return;
                int part1 = Integer.parseInt(s.toString());
                // Drops the remainder below 100, then divides by 1000: 2350 gives 2300 and then
                // 2.3, 150 gives 0.1, and 99 gives 0.0, which onClick rejects because it is not
                // positive.
                int part = part1 - part1 % 100;
                float num = part / 1000f;
                mBinding.tvSkillBag.setText(String.format("%.1f", num));
            }
        });
    }

    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setEnableRefresh(false);
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        // Three columns, so the six presets form two rows.
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new GridLayoutManager(this, 3));
        if (nodeAdapter == null) {
            nodeAdapter = new UserDiamoRechageAdapter(R.layout.item_point_rechange_item);
            nodeAdapter.setOnItemClickListener(this);
        }
        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
    }

    private void initAdapterData() {
        List<UserRechangeBean> nodeListData = new ArrayList<>();
        // Builds the five fixed tiers. The id holds the raw point amount that onItemClick puts
        // into the edit box, and num and price are display labels.
        for (int i = 0; i < demioStr.length; i++) {
            UserRechangeBean rechangeBean = new UserRechangeBean();
            rechangeBean.setId(coinStr[i]);
            rechangeBean.setNum(coinStr[i] + " 积分");
            rechangeBean.setPrice(demioStr[i] + " 锦囊");
            nodeListData.add(rechangeBean);
        }
        // The 全部 entry has no price, and its id is the current points floored to a multiple of
        // 100, e.g. 2350 gives 2300; onItemClick recomputes it on each tap, so it follows later
        // balance changes.
        UserRechangeBean rechangeBean = new UserRechangeBean();
        rechangeBean.setNum("全  部");
        int num = Integer.parseInt(mBinding.tvUserPoint.getText().toString());
        num = num - (num % 100);
        rechangeBean.setId(String.valueOf(num));
        nodeListData.add(rechangeBean);
        nodeAdapter.setList(nodeListData);
    }

    @Override
    public void onClick(View v) {
        // Works from the derived 锦囊 text, not the typed points, so the amount sent has already
        // been floored to a multiple of 100.
        if (v == mBinding.tvRechageSure) {
            String stringTemp = mBinding.tvSkillBag.getText().toString();
            if (TextUtils.isEmpty(stringTemp)) {
                ToastUtils.showShortToast("兑换数量不正确");
                return;
            }
            float fIn = Float.parseFloat(stringTemp);
            // Converts back to points: 2.3 gives 2300.
            int intTemp = (int) (fIn * 1000);
            if (intTemp <= 0) {
                ToastUtils.showShortToast("兑换数量不正确");
                return;
            }
            if (intTemp < 100) {
                ToastUtils.showShortToast("兑换数量最低为:" + 100);
                return;
            }
            // Checks against the balance shown in tvUserPoint, not the cached bean.
            if (intTemp > Integer.parseInt(mBinding.tvUserPoint.getText().toString())) {
                ToastUtils.showShortToast("兑换数量超过实际数量");
                return;
            }
            String msg = String.format("确定要兑换%s锦囊吗？", stringTemp);
            new AlertDialog(this).builder()
                    .setTitle("系统提示")
                    .setMsg(msg)
                    .setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The amount is sent with an empty rest_pin; intTemp is effectively
                            // final, so the listener can capture it.
                            doExchangeSkilbagRequest(intTemp, "");
                        }
                    })
                    .setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        }
        if (v == mBinding.btnReturnRechange) {
            // Switches the panels back and reloads the balance, which the success handler has
            // already lowered in the cached bean.
            ViewActionUtils.switchRightToLeftAni(this, false, mBinding.llFirst, mBinding.llNext);
            updateDiamoInfo();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        UserRechangeBean rechangeBean = nodeAdapter.getItem(position);
        if (rechangeBean == null) return;
        String pointStr = mBinding.tvUserPoint.getText().toString();
        // Matches on the display label, so this text must stay identical to the one set in
        // initAdapterData, including the two spaces.
        if ("全  部".equals(rechangeBean.getNum())) {//获取锦囊的最上位值
            int num = Integer.parseInt(mBinding.tvUserPoint.getText().toString());
            num = num - (num % 100);
            rechangeBean.setId(String.valueOf(num));
        }
        //判断点击进来的值是否已经大于最大值
        String num = rechangeBean.getId();
        try {
            // Presets above the balance are refused; a non-numeric id or balance lands in the
            // catch, and the tap does nothing.
            if (Integer.parseInt(num) > Integer.parseInt(pointStr)) {
                ToastUtils.showShortToast("超过了最大可兑换数量");
                return;
            }
            // Setting the text fires the watcher, which recomputes tvSkillBag.
            mBinding.etRechagePoint.setText(rechangeBean.getId());
        } catch (NumberFormatException e) {
            // 非数字时忽略
        }
    }

    private void updateDiamoInfo() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData,
                DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        // Without a user info bean, the points text and the input filter are left unchanged.
        if (userInfoDataBean == null) return;
        mBinding.tvUserPoint.setText(userInfoDataBean.getPoints());
        // Rebuilt on each call, so its upper bound follows the current points string.
        mBinding.etRechagePoint.setFilters(new InputFilter[]{
                new InputFilterMinMax("0", userInfoDataBean.getPoints())});
    }

    /**
     * 兑换锦囊的接口请求
     *
     * @param qty      兑换的积分数量
     */
    private void doExchangeSkilbagRequest(final int qty, String rest_pin) {
        // qty and rest_pin are forwarded as given; the result comes back through the listener
        // below.
        DataRepository.getInstance().registerFootballPointExchangePTS(qty, rest_pin,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public boolean onFault(String stateCode) throws JSONException {
                        // Returns false and does no local handling of the failure, so the cached
                        // balances stay as they were.
                        return false;
                    }

                    @Override
                    public void onSuccess(String bodyData) throws JSONException {
                        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData,
                                DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                        // Adjusts the cached balances locally instead of fetching them again: with
                        // 5000 points and qty 2300, the points become 2700 and 锦囊 grows by 2.3.
                        userInfoDataBean.setPoints("" +
                                (Integer.parseInt(userInfoDataBean.getPoints()) - qty));
                        userInfoDataBean.setSilkbag("" + (Float.parseFloat(userInfoDataBean.getSilkbag())
                                + (qty / 1000f)));
                        //刷新主页的用户信息
                        StoneMessage stoneMessage = new StoneMessage();
                        stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
                        // Posted to the main match screen so that it reloads the user info.
                        MessageManagerCenter.getInstance()
                                .sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                        // Switches panels after success; btnReturnRechange later switches back and
                        // reloads the balance.
                        ViewActionUtils.switchRightToLeftAni(UserReChangeSkilbagActivity.this,
                                true, mBinding.llNext, mBinding.llFirst);
                    }
                }, this, false));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_rechange_skilbag;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
