/*
 * Runs the screen where the user exchanges 锦囊 for points at 1000 points per unit. The current
 * balance is read from cached user info into tvUserSkilbag, which then serves as the upper bound
 * for input checks, the typed-text filter and the "全  部" grid item. A preset tap or typed text
 * fills the amount field, and its watcher previews the resulting points. The confirm button
 * validates the amount, asks for confirmation, then sends the exchange request. On success the
 * cached bean's balance and points are updated locally, a refresh message is broadcast, a success
 * dialog opens and the balance is reread.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityRechangePointBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.InputFilterMinMax;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.model.diamocash.adapter.UserDiamoRechageAdapter;
import cn.belrotec.score.module.mine.model.diamocash.popwindows.UserDiamoRechangePasswordPopupWindow;
import cn.belrotec.score.module.mine.model.point.UserPointsActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.MySpannableStringUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.ViewActionUtils;
import cn.belrotec.score.view.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 积分兑换
 */
public class UserReChangePointsActivity extends RBaseActivity<ActivityRechangePointBinding> implements View.OnClickListener, OnItemClickListener {


    /**
     * Created once in initRecycleView and reused if that method runs again, so the click listener
     * is attached only at creation.
     */
    private UserDiamoRechageAdapter nodeAdapter;
    /**
     * Lower bound checked in onClick only after the amount is known to be positive, so 0 and
     * negatives get the generic error instead.
     */
    private final float minChangeSkilBag = 0.1f;
    /**
     * Points labels; index i here pairs with index i of coinStr. initAdapterData loops over this
     * array's length and indexes coinStr with it, so both arrays must keep the same length.
     */
    private String[] demioStr = new String[]{"100", "1000", "2000", "5000", "10000"};
    /**
     * Amounts used as item ids and typed into the field on tap; each equals its demioStr partner
     * divided by 1000, e.g. "5" pairs with "5000".
     */
    private String[] coinStr = new String[]{"0.1", "1", "2", "5", "10"};
    private UserDiamoRechangePasswordPopupWindow userDiamoRechangePasswordPopupWindow;
    private static final int DECIMAL_DIGITS = 1;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_rechange_point;
    }

    /**
     * The order matters: updateDiamoInfo fills tvUserSkilbag before initAdapterData reads that
     * text as the "全  部" item's id. The first panel starts visible and the second hidden.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mBinding.llFirst.setVisibility(View.VISIBLE);
        mBinding.llNext.setVisibility(View.GONE);
        //初始化用户信息
        updateDiamoInfo();
        initToolBar();

        initListen();
        initRecycleView();
        initAdapterData();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Delegates navigation to RBaseActivity.toNextActivity with this class as the target.
     */
    public static void start(Context from, Activity mActivity) {
        RBaseActivity.toNextActivity(from, UserReChangePointsActivity.class, mActivity);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("兑换积分");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {

        mBinding.tvRechageSure.setOnClickListener(this);
        mBinding.btnReturnRechange.setOnClickListener(this);

        // Only warns and previews; it never rejects text, so the real checks happen again in
        // onClick.
        mBinding.etRechageSkillbag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Returning on empty text avoids parsing "" when the field is cleared.
                if (TextUtils.isEmpty(String.valueOf(s))) {
                    return;
                }
                float parseFloat = Float.parseFloat(s.toString());
                float skilbag = Float.parseFloat(mBinding.tvUserSkilbag.getText().toString());
                // A toast only; the oversized value stays in the field.
                if (parseFloat > skilbag) {
                    ToastUtils.showShortToast("兑换数量超过实际数量");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                float parseFloat = Float.parseFloat(s.toString());
                // The preview truncates toward zero through the int cast; for example, 5 gives
                // 5000, which matches the rate used in doExchangePointRequest.
                int pointNum = (int) (parseFloat * 1000);
                mBinding.tvPoint.setText(String.format("%d", pointNum));
            }
        });


    }


    /**
     * Pull-to-refresh and load-more are turned off because the list is fixed, and the three-column
     * grid puts the five presets plus "全  部" in two rows.
     */
    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setEnableRefresh(false);
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new GridLayoutManager(this, 3));
        if (nodeAdapter == null) {
            nodeAdapter = new UserDiamoRechageAdapter(R.layout.item_point_rechange_item);
            nodeAdapter.setOnItemClickListener(this);
        }
        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);

    }

    private void initAdapterData() {
        List<UserRechangeBean> list = new ArrayList<>();
        for (int i = 0; i < demioStr.length; i++) {
            UserRechangeBean rechangeBean = new UserRechangeBean();
            rechangeBean.setId(coinStr[i]);
            rechangeBean.setNum(coinStr[i] + " 锦囊");
            rechangeBean.setPrice(demioStr[i] + " 积分");
            list.add(rechangeBean);
        }
        //设置全部
        {
            // Its id is the balance at build time only; onItemClick overwrites it with the current
            // balance on each tap. No price label is set for this item.
            UserRechangeBean rechangeBean = new UserRechangeBean();
            rechangeBean.setId(mBinding.tvUserSkilbag.getText().toString());
            rechangeBean.setNum("全  部");
            list.add(rechangeBean);
        }
        nodeAdapter.setList(list);
    }


    @Override
    public void onClick(View v) {
        // Checks run in this order: empty, not positive, below minChangeSkilBag, above balance.
        // Only an amount that passes all of them reaches the confirmation dialog.
        if (v == mBinding.tvRechageSure) {
            String silkBagNumStr = mBinding.etRechageSkillbag.getText().toString();
            if (TextUtils.isEmpty(silkBagNumStr)) {
                ToastUtils.showShortToast("兑换数量不正确");
                return;
            }
            float skilBagNum = Float.parseFloat(silkBagNumStr);
            if (skilBagNum <= 0) {
                ToastUtils.showShortToast("兑换数量不正确");
                return;
            } else if (skilBagNum < minChangeSkilBag) {
                ToastUtils.showShortToast("兑换数量最低为:" + minChangeSkilBag);
                return;
            } else {
                float skilbag = Float.parseFloat(mBinding.tvUserSkilbag.getText().toString());
                if (skilBagNum > skilbag) {
                    ToastUtils.showShortToast("兑换数量超过实际数量");
                    return;
                } else {
                    // %.1f shows one decimal in the prompt, e.g. 2 appears as "2.0", while the
                    // unrounded float is what gets sent.
                    String content = String.format("确定要使用%.1f锦囊兑换积分吗？", skilBagNum);
                    new AlertDialog(this).builder().setTitle("系统提示").setMsg(content)
                            .setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sends an empty payment password; the negative button below
                                    // just closes the dialog.
                                    doExchangePointRequest(skilBagNum, "");
                                }
                            })
                            .setNegativeButton("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();

                }
            }
        }


        // Slides back from llNext to llFirst and rereads the cached balance so the label and input
        // filter are current.
        if (v == mBinding.btnReturnRechange) {
            ViewActionUtils.switchRightToLeftAni(this, false, mBinding.llFirst, mBinding.llNext);
            updateDiamoInfo();
        }


    }


    /**
     * Tapping an item copies its id into the amount field, which fires the text watcher and
     * updates the points preview.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UserRechangeBean bean = nodeAdapter.getItem(position);
        if (bean != null) {
            String skilbag = mBinding.tvUserSkilbag.getText().toString();
            // The "全  部" entry is matched by its label text and given the current balance as its
            // id, so it always fills the full amount.
            if ("全  部".equals(bean.getNum())) {
                bean.setId(skilbag);
            }
            String id = bean.getId();
            float item = 0;
            try {
                item = Float.parseFloat(id);
                // An amount above the balance is refused with a toast and the field is left
                // unchanged.
                if (item > Float.parseFloat(skilbag)) {
                    ToastUtils.showShortToast("超过了最大可兑换数量");
                } else {
                    mBinding.etRechageSkillbag.setText(bean.getId());
                }
            } catch (NumberFormatException e) {

            }

        }
    }

    /**
     * Reads the shared cached user info, so the local edits made in doExchangePointRequest show up
     * here.
     */
    private void updateDiamoInfo() {
        DataUserInfo mBaseData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = mBaseData.getUserInfoDataBean();
        // With no user bean, the label and input filter keep their previous values.
        if (userInfoDataBean == null) {
            return;
        }
        mBinding.tvUserSkilbag.setText(userInfoDataBean.getSilkbag());
        // Replaces any earlier filter with bounds "0" and the balance string, so after an exchange
        // the bound follows the new balance.
        mBinding.etRechageSkillbag.setFilters(new InputFilter[]{new InputFilterMinMax("0", userInfoDataBean.getSilkbag())});
    }

    /**
     * 积分兑换
     *
     * @param silkbagExchange 兑换的锦囊数量
     * @param payPws          支付密码
     */
    private void doExchangePointRequest(float silkbagExchange, String payPws) {
        // The callback updates local state itself rather than reloading user info from the server.
        DataRepository.getInstance().registerFootballPointExchangeSTP(silkbagExchange, payPws
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // Works on the same cached bean that updateDiamoInfo reads later, so
                        // changes made here are visible there.
                        DataUserInfo mBaseData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = mBaseData.getUserInfoDataBean();
                        //更新本地锦囊数据
                        float silkbag = Float.parseFloat(userInfoDataBean.getSilkbag());
                        float useSilkbag = silkbag - silkbagExchange;
                        // Subtracts the exchanged amount and stores it to one decimal, e.g. 10.0 -
                        // 2.5 = 7.5, stored as "7.5".
                        userInfoDataBean.setSilkbag(String.format("%.1f", useSilkbag));
                        //刷新积分
                        int cashNum = (int) (silkbagExchange * 1000);
                        int point = Integer.parseInt(userInfoDataBean.getPoints());
                        int usePointNum = point + cashNum;

                        userInfoDataBean.setPoints(String.format("%d", usePointNum));
                        StoneMessage message1 = new StoneMessage();
                        message1.messageId = MesssageId.UserEvent.RefrashUserInfo;
                        // Tells the MatchMain receiver to refresh user info, so other screens can
                        // pick up the new balance and points.
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message1);

                        // The success dialog opens first; updateDiamoInfo then refreshes this
                        // screen's label and filter from the edited bean.
                        showReChangePointDialog();
                        //更新界面信息
                        updateDiamoInfo();
                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this, false));
    }

    /**
     * 积分兑换成功
     */
    private void showReChangePointDialog() {


        // Dialog width is 90% of the screen, centered, with a 0.5 background dim; back and outside
        // taps close it.
        new SYDialog.Builder(this)
                .setDialogView(R.layout.dialog_rechange_point_success)
                .setAnimStyle(0)
                .setScreenWidthP(0.9F)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.5F) //设置背景色
                .setCancelable(true) //Back返回键可取消
                .setCancelableOutSide(true)   //点击外部可取消
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog iDialog, View view, int layoutRes) {
                        Button btGuess = view.findViewById(R.id.bt_guess);
                        btGuess.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Posts sticky data "simple" on the "switchWorldCup" channel
                                // before closing pages, so a receiver that subscribes later still
                                // gets it.
                                LiveDataBus.INSTANCE.with("switchWorldCup", String.class).postStickData("simple");
                                iDialog.dismiss();
                                //关闭除主页外的所有页面
                                for (Activity activity : ActivityCollector.listWeakReference.get()) {
                                    if (!activity.isFinishing()) {
                                        if (!"MainActivity".equals(activity.getClass().getSimpleName())) {
                                            activity.finish();
                                        }
                                        continue;
                                    }
                                    // Reached only for activities already finishing, which are
                                    // logged rather than finished again.
                                    Log.e(TAG, "finishAll:" + activity.toString());
                                }
                            }

                        });

                        ImageView ivClose = view.findViewById(R.id.iv_close);
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                iDialog.dismiss();
                            }
                        });
                        TextView tvMypoint = view.findViewById(R.id.tv_mypoint);

                        // Only the "我的积分" part of the text is underlined.
                        tvMypoint.setText(new MySpannableStringUtils(iDialog.getContext(), "点击【我的积分】查看详情")
                                .first("我的积分").underline());
                        tvMypoint.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog's context is cast to Activity and passed as both the
                                // source and the activity argument.
                                UserPointsActivity.start(iDialog.getContext(), (Activity) iDialog.getContext());
                            }
                        });


                    }
                })
                .show();

    }

}
