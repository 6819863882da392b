/*
 * Runs a full-screen popup in which the user picks a diamond amount to exchange: from five preset
 * tiles, from a sixth tile holding the whole balance, or by typing digits on a custom keypad.
 * Every amount shown passes through checkDeimo, which compares it with userTotal and switches the
 * confirm button and the two hint rows between the affordable and too-many states. Confirming
 * sends the exchange request and closes the popup. On success the cached user info is updated and
 * a refresh message is sent. setUserDeimo must be called with the balance before amounts are
 * checked, since userTotal starts at 0.
 */
package cn.belrotec.score.module.mine.model.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.widget.CustomNumKeyView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as its own keypad callback and as the click listener for all six amount tiles.
 */
public class UserDiamoRechangePopupWindow extends PopupWindow implements CustomNumKeyView.CallBack, View.OnClickListener {

    private View popView;
    private Context context;
    private List<ViewGroup> viewGroupList;
    private TextView textDeimo;
    /**
     * Balance every amount is compared against; while it is 0, any positive amount counts as more
     * than the user has.
     */
    private int userTotal = 0;
    /**
     * Digits typed since the last tile click or reset, kept as text so deleteNum can drop the last
     * character.
     */
    private String inputStr = "";
    private TextView btSure;
    private LinearLayout ll_exchange;
    private LinearLayout ll_lessdiamo;
    /**
     * Preset amounts for the first five tiles, matched by index in viewGroupList; the sixth tile
     * takes its amount from the userDeimo text instead.
     */
    private String[] demioStr = new String[]{"100", "200", "500", "1000", "2000"};
    private TextView userDeimo;

    private CustomNumKeyView customNumKeyView;

    public UserDiamoRechangePopupWindow(Activity context) {
        this.context = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = mLayoutInflater.inflate(R.layout.popup_user_diamo_rechange, null);
        CancelOnClickListener cancelOnClickListener = new CancelOnClickListener();
        popView.findViewById(R.id.popup_goods_noview).setOnClickListener(cancelOnClickListener);
        // Consumes every key event, and only a back press going down closes the popup.
        popView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return true;
            }
        });

        customNumKeyView = popView.findViewById(R.id.keyboardview);
        customNumKeyView.setOnCallBack(this);

        ll_exchange = (LinearLayout) popView.findViewById(R.id.ll_exchange);
        ll_lessdiamo = (LinearLayout) popView.findViewById(R.id.ll_lessdiamo);

        btSure = (TextView) popView.findViewById(R.id.bt_sure);
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits whatever amount the display shows and closes at once, so the request
                // result arrives after the popup is gone.
                String demio = textDeimo.getText().toString();
                doExchangeDiamoRequest(Integer.parseInt(demio));
                dismiss();
            }
        });
        if (viewGroupList == null) {
            viewGroupList = new ArrayList<>();
        }

        // Tiles are added in the order rl_1 to rl_6 so the index in setLayoutEnable lines up with
        // demioStr, leaving index 5 as the balance tile.
        ViewGroup rl_1 = (ViewGroup) popView.findViewById(R.id.rl_1);
        rl_1.setOnClickListener(this);
        viewGroupList.add(rl_1);
        ViewGroup rl_2 = (ViewGroup) popView.findViewById(R.id.rl_2);
        rl_2.setOnClickListener(this);
        viewGroupList.add(rl_2);
        ViewGroup rl_3 = (ViewGroup) popView.findViewById(R.id.rl_3);
        rl_3.setOnClickListener(this);
        viewGroupList.add(rl_3);
        ViewGroup rl_4 = (ViewGroup) popView.findViewById(R.id.rl_4);
        rl_4.setOnClickListener(this);
        viewGroupList.add(rl_4);
        ViewGroup rl_5 = (ViewGroup) popView.findViewById(R.id.rl_5);
        rl_5.setOnClickListener(this);
        viewGroupList.add(rl_5);
        ViewGroup rl_6 = (ViewGroup) popView.findViewById(R.id.rl_6);
        rl_6.setOnClickListener(this);
        viewGroupList.add(rl_6);

        textDeimo = (TextView) popView.findViewById(R.id.tv_text_deimo);
        userDeimo = (TextView) popView.findViewById(R.id.tv_user_deimo);
        this.setContentView(popView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable lets the popup receive key events, which the back-key listener above needs;
        // outside touches do not close it.
        this.setFocusable(true);
        this.setOutsideTouchable(false);
    }

    /**
     * Toggles the popup: shows it at the bottom of the activity's decor view, or closes it if it
     * is already up; with MATCH_PARENT size it covers the window.
     */
    public void showPopupWindows() {
        if (!this.isShowing()) {
            this.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    @Override
    public void clickNum(String keyNum) {
        // While the too-many hint is showing, the next key starts a fresh number instead of
        // appending; e.g. with balance 300 and 400 typed, pressing 5 clears the input, the display
        // shows 5 and confirm turns on again.
        if (ll_lessdiamo.getVisibility() == View.VISIBLE) {
            inputStr = "";
            checkDeimo(inputStr + keyNum);
        }
        // Typing deselects every tile.
        setLayoutEnable(null);
        inputStr += keyNum;
        // Parsing strips leading zeros: typing 0 then 7 leaves inputStr as "07" but shows "7".
        String updateStr = TextUtils.isEmpty(inputStr) ? "0" : String.valueOf(Integer.parseInt(inputStr));
        updateDeimo(updateStr);
        checkDeimo(updateStr);
    }

    @Override
    public void deleteNum() {
        setLayoutEnable(null);
        // Deleting with no input does nothing, so the display stays at 0.
        if (inputStr.length() > 0) {
            inputStr = inputStr.substring(0, inputStr.length() - 1);
        }
        // Deleting the last digit leaves "0" on screen, and confirm stays disabled for zero.
        String updateStr = TextUtils.isEmpty(inputStr) ? "0" : String.valueOf(Integer.parseInt(inputStr));
        updateDeimo(updateStr);
        if (!checkDeimo(updateStr) && "0".equals(updateStr)) {
            btSure.setBackgroundResource(R.drawable.shape_user_center_bg8);
            btSure.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // A tile click restyles the tiles and clears typed input, so the next key press starts a
        // new number rather than extending the old one.
        setLayoutEnable(v);
        inputStr = "";
    }

    /**
     * With v null every tile gets the unselected look; otherwise only the clicked tile can become
     * selected.
     */
    private void setLayoutEnable(View v) {
        for (int i = 0; i < viewGroupList.size(); i++) {
            ViewGroup layout = viewGroupList.get(i);
            if (v == layout) {
                String demio = null;
                // Index 5 is the balance tile, whose amount is the balance text itself.
                if (i != 5) {
                    demio = demioStr[i];
                } else {
                    demio = userDeimo.getText().toString();
                }
                // Only an affordable amount marks the tile selected and fills the display; a
                // too-large one leaves the display as it was while checkDeimo shows the hint and
                // disables confirm, e.g. balance 300 and tile 500.
                if (!checkDeimo(demio)) {
                    layout.setBackgroundResource(R.drawable.shape_user_center_bg6);
                    for (int j = 0; j < layout.getChildCount(); j++) {
                        View vv = layout.getChildAt(j);
                        if (vv instanceof TextView) {
                            TextView text1 = (TextView) vv;
                            if (text1 != null) {
                                text1.setEnabled(false);
                            }
                        }
                    }
                    updateDeimo(demio);
                }
            } else {
                // Every tile other than the clicked one gets the default background and enabled
                // texts.
                layout.setBackgroundResource(R.drawable.shape_user_center_bg5);
                for (int j = 0; j < layout.getChildCount(); j++) {
                    View vv = layout.getChildAt(j);
                    if (vv instanceof TextView) {
                        TextView text1 = (TextView) vv;
                        if (text1 != null) {
                            text1.setEnabled(true);
                        }
                    }
                }
            }
        }
    }

    private void updateDeimo(String demio) {
        textDeimo.setText(demio);
    }

    public interface OnButtonClickListener {
        void setOnItemClick(Object obj);
    }

    /**
     * Sets both the shown balance and userTotal; total must be a plain integer string or parsing
     * throws NumberFormatException.
     */
    public void setUserDeimo(String total) {
        if (userDeimo != null) userDeimo.setText(total);
        userTotal = Integer.parseInt(total);
    }

    private void doFootballPropDiamoRequest() {
        DataRepository.getInstance().registerFootballPropDiamo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<UserRechangeBean> userRechangeBeanList = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int k = 0; k < jsonArray.length(); k++) {
                        UserRechangeBean userRechangeBean = GsonUtils.fromJson(jsonArray.getJSONObject(k).toString(), UserRechangeBean.class);
                        userRechangeBeanList.add(userRechangeBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, context, false));
    }

    private void doExchangeDiamoRequest(int deimo) {
        DataRepository.getInstance().registerFootballPropExchangeCoins(deimo, "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                //兑换成功 刷新用户信息
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                UserInfoDataBean userInfoData = dataUserInfo.getUserInfoDataBean();
                // The cached diamond and coin values are changed in place as strings, the diamond
                // value through subtractDecimals and the coin value through addDecimals, each with
                // the same amount.
                userInfoData.setDiamo(NumberFormatUtils.subtractDecimals(userInfoData.getDiamo(), String.valueOf(deimo)));
                userInfoData.setCoins(NumberFormatUtils.addDecimals(userInfoData.getCoins(), String.valueOf(deimo)));
                // The RefrashUserInfo message is built only after the cache holds the new values,
                // then routed to MatchMain.
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
                //更新上边用户信息
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, context, false));
    }

    /**
     * Returns true when the amount exceeds userTotal: confirm gets the disabled background, the
     * exchange row hides and the too-many row shows. Otherwise the rows swap back and confirm is
     * enabled, so zero needs deleteNum's extra check; e.g. with balance 300, 300 returns false and
     * 301 returns true.
     */
    private boolean checkDeimo(String demio) {
        int curDiamo = Integer.parseInt(demio);
        if (curDiamo > userTotal) {
            btSure.setBackgroundResource(R.drawable.shape_user_center_bg8);
            btSure.setEnabled(false);
            ll_exchange.setVisibility(View.GONE);
            ll_lessdiamo.setVisibility(View.VISIBLE);
            return true;
        } else {
            ll_lessdiamo.setVisibility(View.GONE);
            ll_exchange.setVisibility(View.VISIBLE);
            btSure.setBackgroundResource(R.drawable.shape_user_center_btn7);
            btSure.setEnabled(true);
        }
        return false;
    }

    /**
     * Looks up the shared data store by key and returns the object only if it has the requested
     * type; a missing or differently typed entry gives null.
     */
    protected <T> T getBaseData(String key, Class<T> classType) {
        Object object = DataManagerCenter.getInstance().GetData(key);
        if (classType.isInstance(object)) {
            return classType.cast(object);
        }
        return null;
    }

    //取消
    public class CancelOnClickListener implements View.OnClickListener {

        /**
         * Closes the popup; attached to the popup_goods_noview area.
         */
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
