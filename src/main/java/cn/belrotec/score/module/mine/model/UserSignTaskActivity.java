/*
 * Shows a weekly sign-in reward board and lets the user sign in for the day. On start it fetches
 * the sign-in task, parses the JSON into a UserSignTaskBean and passes it to updateView.
 * updateView marks the first N days as signed, where N is the returned sign-in count, fills seven
 * fixed day slots and writes the reward summary. A tap on the sign button sends a sign-in request;
 * on success it sets bSignIn and fetches the task again, so the reward dialog is built from the
 * refreshed data.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserSignTaskBinding;
import cn.belrotec.score.module.mine.model.adapter.UserSignListAdapter;
import cn.belrotec.score.module.mine.model.bean.UserSignListBean;
import cn.belrotec.score.module.mine.model.bean.UserSignTaskBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.view.UserSignInDialog;

import java.text.DecimalFormat;

import org.json.JSONException;

public class UserSignTaskActivity extends RBaseActivity<ActivityUserSignTaskBinding> implements View.OnClickListener {
    /**
     * Last parsed task response, replaced on each successful fetch and null until the first one;
     * getTips relies on updateView having already checked it.
     */
    private UserSignTaskBean userSignTaskBean;
    private UserSignListAdapter nodeAdapter;
    /**
     * Set only after a successful sign-in so the next refresh shows the reward dialog; cleared
     * before the dialog is shown, so later refreshes do not show it again.
     */
    private boolean bSignIn = false;
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initTitleBar();
        initListen();
        initRecycleView();
        // The fetch runs last because its result writes into the bound views and the adapter set
        // up above.
        doFootballTaskResquest();
    }
    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("签到");
        getToolBar().tvToolbarMenu.setText("明细");
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }
    private void initListen(){
        mBinding.ivClose.setOnClickListener(this);
        mBinding.btnNeg.setOnClickListener(this);
        mBinding.tvSign.setOnClickListener(this);
        mBinding.tvSilkInfo.setOnClickListener(this);
    }
    private void initRecycleView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        layoutManager =  new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        mBinding.rvList.setLayoutManager(layoutManager);
        // The adapter is created once and reused if this method runs again.
        if (nodeAdapter == null) {
            nodeAdapter = new UserSignListAdapter();
        }
        mBinding.rvList.setAdapter(nodeAdapter);
    }
    /**
     * Entry point for other screens; hands both the context and the activity to the base class
     * navigation helper.
     */
    public static void start(final Context context, final Activity activity) {
        toNextActivity(context, UserSignTaskActivity.class, activity);
    }
    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_sign_task;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // The close icon and the negative button both hide the overlay layout; each view matches
        // at most one of these branches.
        if(v==mBinding.ivClose||v==mBinding.btnNeg){
            mBinding.flLayoutBg.setVisibility(View.GONE);
        }
        if(v==mBinding.tvSign){
            // Nothing on screen changes until the server answers; the refresh and dialog come from
            // the success callback.
            doFootballSignInResquest();
        }
        if(v==mBinding.tvSilkInfo){
            //跳转到锦鲤袋详情
            UserSkilBagDetailActivity.start(this,this);
        }
    }
    private void doFootballTaskResquest() {
        // onFault returns false and onEnd does nothing, so on failure the screen keeps whatever it
        // showed before.
        DataRepository.getInstance().registerFootballTask(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A null bean here is caught by the guard at the start of updateView.
                userSignTaskBean = GsonUtils.fromJson(result, UserSignTaskBean.class);
                updateView();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }
    private void updateView(){
        if(userSignTaskBean==null){
            return;
        }
        mBinding.tvSilknum.setText(userSignTaskBean.getSilkbag());
        mBinding.tvCountDay.setText(String.format("本周累计签到%s天",userSignTaskBean.getSignin_times()));
        // signin_times must be an integer string or parseInt throws. With "3", days 0, 1 and 2 are
        // marked signed (3>0, 3>1, 3>2) and day 3 onward are not.
        int nSignInDay=Integer.parseInt(userSignTaskBean.getSignin_times());
        Double dTotalSilk=0d;
        for (int i=0;i<userSignTaskBean.getSignin_list().size();i++){
            UserSignListBean userSignListBean= userSignTaskBean.getSignin_list().get(i);
            userSignListBean.setSelect(nSignInDay>i);
            // The total adds silkbag and gift for every day, signed or not, so it is the most the
            // week can give. For example, seven days of silkbag "1" plus a gift of "2" on the last
            // day gives 9, which "#.#" prints as "9"; 9.25 would print as "9.2" under
            // DecimalFormat's default half-even rounding.
            dTotalSilk=(dTotalSilk+ Double.parseDouble(userSignListBean.getSilkbag()))
                    +Double.parseDouble(userSignListBean.getGift());
        }
        mBinding.tvSilkTips.setText(String.format("连续签到满7天(%s至%s)，最多可领取%s个锦囊",
                userSignTaskBean.getWeek_start(),
                userSignTaskBean.getWeek_end(),
                new DecimalFormat("#.#").format(dTotalSilk)));

        // Slots 0 to 6 are filled by fixed index, so the list needs at least seven entries or get
        // throws. A signed day shows its check icon and the darker day colour, and its reward
        // texts turn INVISIBLE rather than GONE so the slot keeps its size.
        UserSignListBean userSignListBean0= userSignTaskBean.getSignin_list().get(0);
        mBinding.ivSigned0.setVisibility(userSignListBean0.isSelect()?View.VISIBLE:View.GONE);
        mBinding.tvDay0.setText(userSignListBean0.getDay()+"天");
        mBinding.tvDay0.setTextColor(userSignListBean0.isSelect()? Color.parseColor("#FF804C"):Color.parseColor("#FFB18C"));
        mBinding.tvSilkbag0.setText(userSignListBean0.getSilkbag());
        mBinding.tvSilkbag0.setVisibility(userSignListBean0.isSelect()?View.INVISIBLE:View.VISIBLE);
        // The gift label shows only on an unsigned day whose gift is above 0; for example, gift
        // "0" on an unsigned day stays invisible.
        mBinding.tvGift0.setVisibility(userSignListBean0.isSelect()?View.INVISIBLE:(Double.parseDouble(userSignListBean0.getGift())>0?View.VISIBLE:View.INVISIBLE));
        mBinding.tvGift0.setText("+"+userSignListBean0.getGift());

        // Slots 1 to 6 repeat the slot 0 pattern with their own views and list index.
        UserSignListBean userSignListBean1= userSignTaskBean.getSignin_list().get(1);
        mBinding.ivSigned1.setVisibility(userSignListBean1.isSelect()?View.VISIBLE:View.GONE);
        mBinding.tvDay1.setText(userSignListBean1.getDay()+"天");
        mBinding.tvDay1.setTextColor(userSignListBean1.isSelect()? Color.parseColor("#FF804C"):Color.parseColor("#FFB18C"));
        mBinding.tvSilkbag1.setText(userSignListBean1.getSilkbag());
        mBinding.tvSilkbag1.setVisibility(userSignListBean1.isSelect()?View.INVISIBLE:View.VISIBLE);
        mBinding.tvGift1.setVisibility(userSignListBean1.isSelect()?View.INVISIBLE:(Double.parseDouble(userSignListBean1.getGift())>0?View.VISIBLE:View.INVISIBLE));
        mBinding.tvGift1.setText("+"+userSignListBean1.getGift());

        UserSignListBean userSignListBean2= userSignTaskBean.getSignin_list().get(2);
        mBinding.ivSigned2.setVisibility(userSignListBean2.isSelect()?View.VISIBLE:View.GONE);
        mBinding.tvDay2.setText(userSignListBean2.getDay()+"天");
        mBinding.tvDay2.setTextColor(userSignListBean2.isSelect()? Color.parseColor("#FF804C"):Color.parseColor("#FFB18C"));
        mBinding.tvSilkbag2.setText(userSignListBean2.getSilkbag());
        mBinding.tvSilkbag2.setVisibility(userSignListBean2.isSelect()?View.INVISIBLE:View.VISIBLE);
        mBinding.tvGift2.setVisibility(userSignListBean2.isSelect()?View.INVISIBLE:(Double.parseDouble(userSignListBean2.getGift())>0?View.VISIBLE:View.INVISIBLE));
        mBinding.tvGift2.setText("+"+userSignListBean2.getGift());

        UserSignListBean userSignListBean3= userSignTaskBean.getSignin_list().get(3);
        mBinding.ivSigned3.setVisibility(userSignListBean3.isSelect()?View.VISIBLE:View.GONE);
        mBinding.tvDay3.setText(userSignListBean3.getDay()+"天");
        mBinding.tvDay3.setTextColor(userSignListBean3.isSelect()? Color.parseColor("#FF804C"):Color.parseColor("#FFB18C"));
        mBinding.tvSilkbag3.setText(userSignListBean3.getSilkbag());
        mBinding.tvSilkbag3.setVisibility(userSignListBean3.isSelect()?View.INVISIBLE:View.VISIBLE);
        mBinding.tvGift3.setVisibility(userSignListBean3.isSelect()?View.INVISIBLE:(Double.parseDouble(userSignListBean3.getGift())>0?View.VISIBLE:View.INVISIBLE));
        mBinding.tvGift3.setText("+"+userSignListBean3.getGift());

        UserSignListBean userSignListBean4= userSignTaskBean.getSignin_list().get(4);
        mBinding.ivSigned4.setVisibility(userSignListBean4.isSelect()?View.VISIBLE:View.GONE);
        mBinding.tvDay4.setText(userSignListBean4.getDay()+"天");
        mBinding.tvDay4.setTextColor(userSignListBean4.isSelect()? Color.parseColor("#FF804C"):Color.parseColor("#FFB18C"));
        mBinding.tvSilkbag4.setText(userSignListBean4.getSilkbag());
        mBinding.tvSilkbag4.setVisibility(userSignListBean4.isSelect()?View.INVISIBLE:View.VISIBLE);
        mBinding.tvGift4.setVisibility(userSignListBean4.isSelect()?View.INVISIBLE:(Double.parseDouble(userSignListBean4.getGift())>0?View.VISIBLE:View.INVISIBLE));
        mBinding.tvGift4.setText("+"+userSignListBean4.getGift());

        UserSignListBean userSignListBean5= userSignTaskBean.getSignin_list().get(5);
        mBinding.ivSigned5.setVisibility(userSignListBean5.isSelect()?View.VISIBLE:View.GONE);
        mBinding.tvDay5.setText(userSignListBean5.getDay()+"天");
        mBinding.tvDay5.setTextColor(userSignListBean5.isSelect()? Color.parseColor("#FF804C"):Color.parseColor("#FFB18C"));
        mBinding.tvSilkbag5.setText(userSignListBean5.getSilkbag());
        mBinding.tvSilkbag5.setVisibility(userSignListBean5.isSelect()?View.INVISIBLE:View.VISIBLE);
        mBinding.tvGift5.setVisibility(userSignListBean5.isSelect()?View.INVISIBLE:(Double.parseDouble(userSignListBean5.getGift())>0?View.VISIBLE:View.INVISIBLE));
        mBinding.tvGift5.setText("+"+userSignListBean5.getGift());

        UserSignListBean userSignListBean6= userSignTaskBean.getSignin_list().get(6);
        mBinding.ivSigned6.setVisibility(userSignListBean6.isSelect()?View.VISIBLE:View.GONE);
        mBinding.tvDay6.setText(userSignListBean6.getDay()+"天");
        mBinding.tvDay6.setTextColor(userSignListBean6.isSelect()? Color.parseColor("#FF804C"):Color.parseColor("#FFB18C"));
        mBinding.tvSilkbag6.setText(userSignListBean6.getSilkbag());
        mBinding.tvSilkbag6.setVisibility(userSignListBean6.isSelect()?View.INVISIBLE:View.VISIBLE);
        mBinding.tvGift6.setVisibility(userSignListBean6.isSelect()?View.INVISIBLE:(Double.parseDouble(userSignListBean6.getGift())>0?View.VISIBLE:View.INVISIBLE));
        mBinding.tvGift6.setText("+"+userSignListBean6.getGift());

        // Only true on the refresh started by a successful sign-in.
        if(bSignIn){
            bSignIn=false;
            new UserSignInDialog(this,getTips()).show();
        }
    }
    private Spanned getTips(){
        // Picks the entry for the most recent signed day: with signin_times "3" it reads index 2.
        // It relies on the count being at least 1, which it should be after a successful sign-in.
        UserSignListBean userSignListBean= userSignTaskBean.getSignin_list().get(Integer.parseInt(userSignTaskBean.getSignin_times())-1);
        // Covers a null entry in the list; an empty text goes to the dialog instead.
        if(userSignListBean==null){
            return new SpannableString("");
        }
        // A gift above 0 gives the bonus message with the week count and the gift; otherwise the
        // message names the day's silkbag amount. For example, count "7" with gift "2" gives the
        // bonus text with 7 and 2.
        if(Double.valueOf(Double.parseDouble(userSignListBean.getGift()))>0){
               return HtmlCompat.fromHtml(String.format("本周您已签满%s天，额外赠送您<font color=\"#FF844B\">%s</font>个锦囊",
                       userSignTaskBean.getSignin_times(),userSignListBean.getGift()), HtmlCompat.FROM_HTML_MODE_LEGACY);
        }else{
            return HtmlCompat.fromHtml(String.format("恭喜您获得<font color=\"#FF844B\">%s</font>个锦囊",
                    userSignListBean.getSilkbag()), HtmlCompat.FROM_HTML_MODE_LEGACY);
        }
    }
    /**
     * Sends the sign-in, then reloads the task, so the board and dialog reflect the server's new
     * count.
     */
    private void doFootballSignInResquest() {
        DataRepository.getInstance().registerFootballSignIn(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The flag must be set before the refetch so that its updateView call sees it and
                // opens the dialog.
                bSignIn=true;
                doFootballTaskResquest();
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // On failure the flag stays false and no refetch happens, so no dialog appears.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }
}
