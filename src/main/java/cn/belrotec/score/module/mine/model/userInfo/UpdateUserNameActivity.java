/*
 * Lets the user replace their nickname by spending a rename card. On start it fills the text field
 * from the cached user info, sets up the toolbar and the confirm button, and asks the server for
 * the card count and a shop id. The confirm handler rejects empty, emoji-bearing or unchanged
 * input and then asks for confirmation in a dialog. With at least one card the dialog submits the
 * new nickname; with none it opens the mall detail page for the shop id. A successful change
 * updates the cached bean, sets a result, sends a refresh message on the MatchMain channel and
 * closes the screen.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityUpdateUsernameBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mall.MallPointsDetailActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.EmojiFilterUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.view.AlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：修改昵称
 */
public class UpdateUserNameActivity extends RBaseActivity<ActivityUpdateUsernameBinding> {

    /**
     * Extra key under which setIntentFront stores its boolean in the result intent.
     */
    public final static String PLAN_CHOOSE_ID = "PLAN_CHOOSE_ID";
    /**
     * Hides Activity.RESULT_OK, which is -1, inside this class, so setResult here reports 100.
     */
    public static final int RESULT_OK = 100;
    /**
     * Nickname as it was when the screen opened, or after a successful change; it stays null if
     * the cached bean is absent, and then the unchanged-name check is skipped.
     */
    private String nickNameStr;
    /**
     * Card count kept as the raw server string; it stays null until a response containing "count"
     * arrives, and Integer.parseInt reads it at confirm time.
     */
    private String mNickCardNUm;
    /**
     * Shop id for buying a card; while it is empty, confirming the no-card dialog does nothing.
     */
    private String mShopId= "";

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_update_username;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The field is filled from the cache first, so the name shows before the card request
        // returns.
        initUserName();
        initTitleBar();
        getNickCardRequest();
    }

    /**
     * 显示昵称
     */
    private void initUserName() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);

        UserInfoDataBean dataBean = dataUserInfo.getUserInfoDataBean();
        if (dataBean != null) {
            mBinding.etUserName.setText(dataBean.getNick());
            nickNameStr = dataBean.getNick();
        }
    }


    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getToolBar().tvToolbarTitle.setText("修改昵称");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String nickStr = mBinding.etUserName.getText().toString();
                if (TextUtils.isEmpty(nickStr)) {
                    ToastUtils.showShortToast("昵称为空");
                    return;
                }

                if(EmojiFilterUtils.containsEmoji(nickStr)){
                    ToastUtils.showShortToast("禁止输入Emoji类型");
                    return;
                }

                // Compares against the remembered nickname, so re-submitting the current name is
                // stopped before any dialog appears.
                if (nickNameStr != null && nickNameStr.equals(nickStr)) {
                    ToastUtils.showShortToast("请输入新的昵称");
                    return;
                }

                // If the count has not arrived yet (request still pending or failed), this tap
                // only starts another fetch, and the user has to tap again once it lands.
                if (TextUtils.isEmpty(mNickCardNUm)) {
                    getNickCardRequest();
                    return;
                }
                // Picks the message by count: "2" gives the consume-one-card text, and "0" gives
                // the prompt to buy in the mall.
                String dialogMsg = Integer.parseInt(mNickCardNUm) > 0
                        ? String.format("本次修改昵称需要消耗1张卡")
                        : String.format("您当前没有改名卡,是否前往商城购买？");

                new AlertDialog(UpdateUserNameActivity.this).builder()
                        .setTitle("系统提示").setMsg(dialogMsg)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the count again when the button is pressed, so a refresh
                                // that lands while the dialog is open decides the branch.
                                if (Integer.parseInt(mNickCardNUm) > 0) {
                                    doSetNickNameRequest(nickStr);
                                } else {
                                    if (!TextUtils.isEmpty(mShopId)) {
                                        MallPointsDetailActivity.start(UpdateUserNameActivity.this, UpdateUserNameActivity.this, mShopId);
                                    }
                                }
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            }
        });
    }


    public static void start(Context context, Activity mPreActivity) {
        toNextActivity(context, UpdateUserNameActivity.class, mPreActivity);
    }

    /**
     * 设置用户昵称
     */
    private void doSetNickNameRequest(final String nickName) {
        // Sends the new nickname. The success callback keeps local state in step with the server,
        // and a failure leaves everything as it was.
        DataRepository.getInstance().registerSetUserNickV2(nickName, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                DataUserInfo dataUserInfo;
                dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                // Writes the new nick into the shared cached bean in place, so other readers of
                // user_infoData see it without a reload.
                UserInfoDataBean dataBean = dataUserInfo.getUserInfoDataBean();
                if (dataBean != null) {
                    dataBean.setNick(nickName);
                }
                nickNameStr = nickName;
                // The result must be set before finish() so that the caller receives it.
                setIntentFront(true);
                StoneMessage message = new StoneMessage();
                message.messageId = MesssageId.UserEvent.RefrashUserInfo;
                // Asks receivers on the MatchMain channel to refresh user info.
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
                finish();
            }

            @Override
            public boolean onFault(String result) throws JSONException {
                // Parses the error body. Unparseable text is only logged, a "msg" field is shown
                // as a long toast, and every path returns true.
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return true;
                }
                if (jsonObject.has("msg")) {
                    ToastUtils.showLongToast(jsonObject.getString("msg"));
                }
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    private void updateNickTips() {
        // Shows the raw count string; a response without "count" leaves the label at its previous
        // value.
        mBinding.tvCardNum.setText(mNickCardNUm);
    }

    public void getNickCardRequest() {
        // Keys that are absent from the response leave the earlier count or shop id untouched.
        DataRepository.getInstance().registerGetUserNickCard(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("count")) {
                    mNickCardNUm = jsonObject.getString("count");
                }

                if (jsonObject.has("shopId")) {
                    mShopId = jsonObject.getString("shopId");
                }
                updateNickTips();
            }

            @Override
            public boolean onFault(String result) throws JSONException {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return true;
                }
                if (jsonObject.has("msg")) {
                    ToastUtils.showLongToast(jsonObject.getString("msg"));
                }
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }



    /**
     * Attaches the flag under PLAN_CHOOSE_ID and sets result code 100; it does not close the
     * screen.
     */
    public void setIntentFront(boolean isFront) {
        Intent mIntent = new Intent();
        mIntent.putExtra(PLAN_CHOOSE_ID, isFront);
        UpdateUserNameActivity.this.setResult(RESULT_OK, mIntent);

    }


}
