/*
 * Lets the user review the matches picked on the previous screen, toggle outcome choices on each
 * match, pick combination sizes and a price, and then preview, publish or save the combination
 * plan. On start it decodes the carried match list, wires listeners and adapters, and requests
 * match info for those ids. That response fills ropeReleaseInfoBean and creates ropePublishInfo,
 * and most later actions return early until both exist. Each selection change runs
 * insertChooseList, then updateMatchView, updateRopeSelectView and udpateBounsInfo, which
 * recompute the bet count, stake and bonus. Publish and save build ropePublishInfo step by step
 * before sending, and going back returns the current match list as JSON.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityRopeCreatePlanBinding;
import cn.belrotec.score.module.expert.model.plan.Bean.RopePublishInfo;
import cn.belrotec.score.module.expert.model.plan.Bean.RopeReleaseInfoBean;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopeMatchAdapter;
import cn.belrotec.score.module.expert.model.plan.choose.bean.PointBounsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopePublicBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.dialog.RopeSelectTypeDialog;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayAdapter;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayBean;
import cn.belrotec.score.module.expert.popwindow.ExpertRememberTipDialog;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.module.mine.model.userInfo.UpdateUserNameActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DateConvertorUtils;
import cn.belrotec.score.utils.DateJcUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.PointFilterPopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RopeSaishiChooseActivity extends RBaseActivity<ActivityRopeCreatePlanBinding> implements View.OnClickListener, OnItemChildClickListener {
    private int limitWordNum = 30;
    private int pageIndex = 0;
    private int tabIndex = 0;
    private int viewType = 0; //0:显示主页面，1：显示下一页面
    /**
     * Set after a successful publish so that onResume empties the title and reason once when the
     * user comes back to this screen.
     */
    public boolean bTurnFirst = false;

    private ExpertRememberTipDialog expertRememberTipDialog;
    /**
     * Matches carried in from the previous page, decoded from JSON in initEventAndData. It stays
     * null if that parameter is empty. insertChooseList edits it in place and the clean button
     * empties it.
     */
    private List<RopeJingcaiBaseBean> chooseRopeList;
    /**
     * Chosen combination sizes as strings, for example ["2","3"], which are concatenated into "23"
     * for play_let and the bonus calculation. It starts as an empty list and is only ever replaced
     * by new lists, so it is never null.
     */
    private List<String> ropeSelectTypeList = new ArrayList<>();
    private RopeReleaseInfoBean ropeReleaseInfoBean;//补充信息内容
    /**
     * Cap on the number of matches; insertChooseList refuses a new match that would make the count
     * exceed it.
     */
    private int max_multiple = 8;

    private PointFilterPopupWindow pointFilterPopupWindow;
    private PointPricePayAdapter priceAdapter;
    private RopeMatchAdapter ropeMatchAdapter;

    /**
     * Parsed from the page parameter. It decides where dealData puts the odds, which outcome codes
     * getChoseListStr writes, and which label is taken from C.planStrList.
     */
    private int play_type;
    /**
     * Collects everything sent with publish or save: title and reason from the text watchers,
     * price lock, play_let, bonus and plan type. It is created in turnNextLayout only after match
     * info arrives.
     */
    private RopePublishInfo ropePublishInfo;
    private RopeSelectTypeDialog ropeSelectTypeDialog;

    /**
     * Hides the platform's Activity.RESULT_OK (-1) inside this class, so the result sent back by
     * onBackPressed is 100 and the caller must compare against that value.
     */
    public static final int RESULT_OK = 100;
    public static final String ROPE_CHOOSE_LIST = "ROPE_CHOOSE_LIST";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_rope_create_plan;
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // start stores its plan_id argument under this key, so the value read here is the JSON
        // list of chosen matches rather than a single id.
        String chooselist = getStringFromPrePage("EXPERT_PLAN_ID");
        if(!TextUtils.isEmpty(chooselist)){
            Type type = new TypeToken<List<RopeJingcaiBaseBean>>(){}.getType();
            chooseRopeList = GsonUtils.fromJson(chooselist,type);
        }
        // parseInt throws if the parameter is missing or not numeric; start always writes an int
        // here.
        play_type = Integer.parseInt(getStringFromPrePage("EXPERT_TYPE_ID"));

        // Listeners and adapters must exist before the request is sent, because its success
        // callback fills both adapters and reads the bound views.
        initTitleBar();
        initListen();
        initRecycleView();
        doRopeMatchInfoRequest();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    /**
     * Both values pass through the shared page-parameter store as strings, and initEventAndData
     * reads them back under the same keys.
     */
    public static void start(Context context, Activity activity, String plan_id, int play_type){
        putParmToNextPage("EXPERT_PLAN_ID",""+plan_id);
        putParmToNextPage("EXPERT_TYPE_ID",""+play_type);
        toNextActivity(context, RopeSaishiChooseActivity.class, activity);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs once per successful publish, because bTurnFirst is reset right after the fields are
        // emptied.
        if(bTurnFirst){
            clearEditText();
            bTurnFirst = false;
        }
    }

    @Override
    public void onBackPressed(){ //返回到赛事选择页面
        // Sends the current match list back under ROPE_CHOOSE_LIST so the previous page sees edits
        // made here. Before match info arrives, getSelectArray yields an empty list.
        Intent intent = new Intent();
        String choselstStr = GsonUtils.toJson(getSelectArray());
        intent.putExtra(ROPE_CHOOSE_LIST, choselstStr);
        setResult(RESULT_OK,intent);
        super.onBackPressed();
    }

    private void initTitleBar(){
        mBinding.ivNextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mBinding.tvPreview.setOnClickListener(this);
    }

    private void initListen(){
        mBinding.tvRopeClean.setOnClickListener(this);
        mBinding.tvRopeAdd.setOnClickListener(this);
        mBinding.tvRopeSelect.setOnClickListener(this);
        mBinding.tvPreview.setOnClickListener(this);
        mBinding.btnPrimary.setOnClickListener(this);
        mBinding.btnSenior.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
        mBinding.ivGuandianguize.setOnClickListener(this);

        EditText titleEditText = mBinding.etRecommendTitle;
        TextView titleNumText = mBinding.tvTitlenum;
        // The title counter is shown out of 15 for display only; this code does not limit what the
        // EditText accepts.
        titleNumText.setText("0/" + "15");
        // The default hint is the title prefix plus the last 11 digits of the current time in
        // milliseconds, for example 1712345678901 gives "12345678901". checkTextLength uses this
        // hint as the title when the field is left blank.
        long nowTime = VeDate.getNow().getTime();
        String strTime = String.format("%d", nowTime);
        if(strTime != null && strTime.length() > 11){
            strTime = strTime.substring(strTime.length()-11);
        }
        titleEditText.setHint(String.format("硬球方案%s",strTime));
        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                titleNumText.setText(String.valueOf(s.length()) + "/" + "15");
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Text typed while ropePublishInfo is still null is not stored unless the field is
                // edited again after match info arrives.
                if(ropePublishInfo != null){
                    ropePublishInfo.setTitle(s.toString());
                }
            }
        });
        EditText reasonEditText = mBinding.etRecommendReason;
        TextView reasonNumText = mBinding.tvReasonnum;
        reasonEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The reason counter only shows the length; it sets no limit.
                reasonNumText.setText(String.valueOf(s.length()));
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(ropePublishInfo != null){
                    ropePublishInfo.setCon(s.toString());
                }
            }
        });
    }

    /**
     * Keeps an existing ropePublishInfo, so the title and reason survive a reload. It still
     * empties the combination sizes, so updateRopeSelectView falls back to the default size.
     */
    public void turnNextLayout() {
        viewType = 1;
        if (ropePublishInfo == null) {
            ropePublishInfo = new RopePublishInfo();
        }

        clearNextLayout();
    }

    private void clearNextLayout(){
        if(ropeSelectTypeList != null) {
            ropeSelectTypeList.clear();
        }
    }

    @Override
    public void onClick(View view) {
        // Once the list is empty, updateMatchView sees fewer than two matches and calls
        // onBackPressed, which returns the empty list to the previous page.
        if(view == mBinding.tvRopeClean){
            clearEditText();
            chooseRopeList.clear();
            updateMatchView();
        }
        if(view == mBinding.tvRopeAdd){
            onBackPressed();
        }
        // Needs match info. The dialog is built once and reused; it is given the current sizes and
        // the match count, and its result is comma separated, for example "2,3" becomes ["2","3"].
        if(view == mBinding.tvRopeSelect){
            if(ropeReleaseInfoBean == null || ropeReleaseInfoBean.getMatch() == null){
                return;
            }
            if(ropeSelectTypeDialog == null){
                ropeSelectTypeDialog = new RopeSelectTypeDialog(this);
                ropeSelectTypeDialog.setSureButtonListener(new RopeSelectTypeDialog.OnSureClickListener() {
                    @Override
                    public void setOnResultClick(String result) {
                        String[] strList = result.split(",");
                        ropeSelectTypeList = new ArrayList<>(Arrays.asList(strList));
                        updateRopeSelectView();
                    }
                });
            }
            ropeSelectTypeDialog.show(ropeSelectTypeList,ropeReleaseInfoBean.getMatch().size());
        }
        // previewActvity returns true when it stopped early. In both cases no later branch matches
        // this view.
        if(view == mBinding.tvPreview){
            if(previewActvity())
                return;
        }
        // The primary button means plan type 0 and the senior button means 1;
        // doFootballPlanPublishRequest sends plan_type + 1.
        if(view == mBinding.btnPrimary || view == mBinding.btnSenior) {
            if(ropePublishInfo == null) return;
            int plan_type;
            if(view == mBinding.btnPrimary) plan_type = 0;
            else plan_type = 1;

            if(!checkTextLength())
                return;
            // getPropInfo must run before getReleaseRope, because the option-ratio check only
            // applies when a price is locked (is_lock 1).
            getPropInfo();
            if(ropeReleaseInfoBean == null) return;

            // releasePlan must run before getChoseListStr, which reads the matches through
            // ropePublishInfo's release info.
            releasePlan();
            String choselst = getChoseListStr();
            if(!getReleaseRope(choselst)){
                ToastUtils.showShortToast("收费串关的推荐选项占比不可超过2/3");
                return;
            }
            ropePublishInfo.setPlan_type(plan_type);

            // When the response has no silkbag section, the plan is published straight away at the
            // end of this branch.
            RopeReleaseInfoBean.SilkbagDTO has_object = ropeReleaseInfoBean.getSilkbag();
            if(has_object != null){
                RopeReleaseInfoBean.SilkbagDTO.UseRopeBean ropeBean = has_object.getUse_rope();
                // The price and vp values are taken from the low or high tier that matches the
                // button pressed. Only vp == 1 brings up the confirmation dialog.
                int price = plan_type == 0 ? ropeBean.getLow() : ropeBean.getHigh();
                RopeReleaseInfoBean.SilkbagDTO.TipsRopeBean tipsRayBean = has_object.getVip_rope();
                int vp = plan_type == 0 ? tipsRayBean.getLow() : tipsRayBean.getHigh();

                // ty_vp only picks the dialog wording. Values 2 and 0 each get their own text, and
                // any other value gets a third text. The negative button text changes only for 0.
                int ty_vp = has_object.getVip_rope().getVip();
                if(vp == 1){
                    boolean isHas = true;
                    // has is a numeric string, and parseDouble throws if it is not one. For
                    // example, has "3.0" with price 5 marks a shortfall, so the confirm button
                    // opens the top-up screen instead of publishing.
                    double strVp = Double.parseDouble(has_object.getHas());
                    String tipsVp= "";
                    if(strVp < price) {
                        isHas = false;
                        tipsVp = "<font color=\"#F34B4A\">(您的锦囊不足)</font>";
                    }else{
                        // The pattern %.01f prints one decimal, for example 12.5.
                        tipsVp = String.format("<font color=\"#F34B4A\">(您的锦囊剩余%.01f个)</font>", strVp);
                    }

                    String strType = plan_type == 0 ? "初级场" : "高级场";
                    String strColor  = plan_type == 0 ? "#0070c0" : "#ffc000";
                    CharSequence strContent;
                    String strNegative = "开通VIP";
                    // C.planStrList is indexed directly by play_type, so play_type must be a valid
                    // index into it.
                    if(ty_vp == 2) {
                        strContent = Html.fromHtml(String.format("您的VIP权益已到期，继续参加本周的<font color=\"%s\">【%s】</font>-【%s局】需补缴%d个锦囊",strColor,strType, C.planStrList.get(play_type),price));
                    }else if(ty_vp == 0){
                        strNegative = "续期VIP";
                        if (price > 0) {
                            strContent = Html.fromHtml(String.format("您享有VIP减免门票权益，参加<font color=\"%s\">【%s】</font>-【%s局】每周只需消耗%d个锦囊",strColor,strType, C.planStrList.get(play_type),price));
                        } else {
                            strContent = Html.fromHtml(String.format("您享有VIP减免门票权益，参加<font color=\"%s\">【%s】</font>-【%s局】无需门票",strColor,strType, C.planStrList.get(play_type)));
                        }
                    }else{
                        if (price > 0) {
                            strContent = Html.fromHtml(String.format("非VIP用户需要全额门票，参加<font color=\"%s\">【%s】</font>-【%s局】每周消耗%d个锦囊",strColor,strType, C.planStrList.get(play_type),price));
                        } else {
                            strContent = Html.fromHtml(String.format("非VIP用户需要全额门票，参加<font color=\"%s\">【%s】</font>-【%s局】无需门票",strColor,strType, C.planStrList.get(play_type)));
                        }
                    }
                    // The shortfall note is appended only when the balance is below the price.
                    if(!isHas){
                        strContent = TextUtils.concat(strContent, Html.fromHtml(tipsVp));
                    }

                    // Copied into an effectively final local so that the click listener below can
                    // read it.
                    boolean finalIsHas = isHas;
                    AlertDialog alert= new AlertDialog(this).builder().
                            setTitle("系统提示").setMsg(strContent).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(!finalIsHas){
                                        UserGetSilkBagActivity.start(RopeSaishiChooseActivity.this,RopeSaishiChooseActivity.this);
                                    }else {
                                        // releasePlan runs again so that play_let reflects the
                                        // current sizes at the moment of confirmation.
                                        releasePlan();
                                        doFootballPlanPublishRequest(choselst);
                                    }
                                }
                            }).setNegativeButton(strNegative, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    UserMemberActivity.start(RopeSaishiChooseActivity.this,RopeSaishiChooseActivity.this);
                                }
                            });
                    alert.show();
                    return;
                }
            }
            releasePlan();
            doFootballPlanPublishRequest(choselst);
        }
        // Save does not call getPropInfo, so is_lock and prop_num keep whatever an earlier preview
        // or publish attempt left in them.
        if(view == mBinding.btnSave){
            if(ropePublishInfo == null) return ;
            if(!checkTextLength())
                return;
            if(ropeReleaseInfoBean == null) return;
            releasePlan();
            String choselstStr = getChoseListStr();
            if(!getReleaseRope(choselstStr)){
                ToastUtils.showShortToast("收费串关的推荐选项占比不可超过2/3");
                return;
            }
            doFootballMemoSaveChuanRequest(choselstStr);
        }
        if(view == mBinding.ivGuandianguize){
            if(ropeReleaseInfoBean == null) return;
            UserUniversityDetailActivity.start(this,this, ropeReleaseInfoBean.getRule(), "规则");
        }
    }

    /**
     * Follows the same preparation as publish: title check, price, release info and play_let, then
     * the option-ratio check, before the preview screen opens with a copy of the plan state.
     */
    private boolean previewActvity(){
        if(ropePublishInfo == null) return true;
        if(!checkTextLength())
            return true;
        getPropInfo();
        ropePublishInfo.setPointReleaseInfo(ropeReleaseInfoBean);
        String playletStr = "";
        for(String strType : ropeSelectTypeList){
            playletStr = playletStr + strType;
        }
        ropePublishInfo.setPlay_let(playletStr);

        if(!getReleaseRope(getChoseListStr())){
            ToastUtils.showShortToast("收费串关的推荐选项占比不可超过2/3");
            return true;
        }

        // The string flag "false" is passed to the preview screen as its last argument.
        RopePerviewPlanActivity.start(this,this,ropePublishInfo,"false");
        return false;
    }

    private void initRecycleView() {
        if(priceAdapter == null){
            RecyclerView recyclerview = mBinding.rvRecycle;
            // Price options are shown in a grid of five columns.
            recyclerview.setLayoutManager(new GridLayoutManager(this, 5));
            priceAdapter = new PointPricePayAdapter();
            recyclerview.setAdapter(priceAdapter);
            // Both the button and its surrounding cell are made clickable, and onItemChildClick
            // treats them the same way.
            priceAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
            priceAdapter.setOnItemChildClickListener(this);
        }

        if (ropeMatchAdapter == null) {
            mBinding.rlList.setLayoutManager(new LinearLayoutManager(this));
            ropeMatchAdapter = new RopeMatchAdapter();
            mBinding.rlList.setAdapter(ropeMatchAdapter);
            // Registers the details link plus six outcome cells: win, draw and lose for the plain
            // market and for the handicap market.
            ropeMatchAdapter.addChildClickViewIds(R.id.tv_spt_more,R.id.spt_spf_win_cll,R.id.spt_spf_draw_cll,R.id.spt_spf_lose_cll,
                    R.id.spt_rqspf_win_cll, R.id.spt_rqspf_draw_cll, R.id.spt_rqspf_lose_cll);
            ropeMatchAdapter.setOnItemChildClickListener(this);
        }
    }
    //刷新价格列表，-1或0时加载价格选项
    private void updateListView(int sfc){
        if(ropeReleaseInfoBean == null) return;
        List<PointPricePayBean> list = null;
        // Only -1 and 0 load the price options; any other value clears the grid. This class only
        // passes -1.
        if(sfc == -1 || sfc == 0) {
            list = ropeReleaseInfoBean.getProplst();
        }
        if(list == null){
            list = new ArrayList<>();
        }

        priceAdapter.setList(list);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(adapter == priceAdapter) {
            // The button's selected state is flipped first, and updateAdapter then makes this item
            // the only clicked one.
            if (view.getId() == R.id.bt_price) {
                Log.d("PointPriceChoosePopWind", "onItemChildClick: bt_price");
                Button b = (Button) view;
                b.setSelected(!b.isSelected());
                updateAdapter(position, b.isSelected());
            }

            if (view.getId() == R.id.ll_layout_base) {
                // Tapping the cell finds the inner button and flips it, exactly as a tap on the
                // button itself would.
                Button b = view.findViewById(R.id.bt_price);
                b.setSelected(!b.isSelected());
                updateAdapter(position, b.isSelected());
            }
        }

        if(adapter == ropeMatchAdapter){
            // The adapter item's flags are flipped in place, and insertChooseList then syncs
            // chooseRopeList with the change.
            RopeJingcaiBaseBean bean = ropeMatchAdapter.getItem(position);
            int vtId = view.getId();
            switch (vtId) {
                case R.id.tv_spt_more:
                    MatchDetailActivity.start(mContext, mContext, bean.getId(),"2");
                    break;
                case R.id.spt_rqspf_draw_cll:
                    bean.setOdd2_r_check(!bean.isOdd2_r_check());
                    insertChooseList(bean);
                    break;
                case R.id.spt_rqspf_lose_cll:
                    bean.setOdd3_r_check(!bean.isOdd3_r_check());
                    insertChooseList(bean);
                    break;
                case R.id.spt_rqspf_win_cll:
                    bean.setOdd1_r_check(!bean.isOdd1_r_check());
                    insertChooseList(bean);
                    break;
                case R.id.spt_spf_draw_cll:
                    bean.setOdd2_check(!bean.isOdd2_check());
                    insertChooseList(bean);
                    break;
                case R.id.spt_spf_lose_cll:
                    bean.setOdd3_check(!bean.isOdd3_check());
                    insertChooseList(bean);
                    break;
                case R.id.spt_spf_win_cll:
                    bean.setOdd1_check(!bean.isOdd1_check());
                    insertChooseList(bean);
                    break;
            }
            // Runs after every child click, including the details link, so the deadline, labels
            // and bonus are refreshed.
            updateMatchView();
        }
    }

    //调整列表
    public void insertChooseList(RopeJingcaiBaseBean bean){
        // Finds the match by id. If none of its six flags is set it is removed, otherwise it is
        // replaced. If it is not found it is appended, unless that would exceed max_multiple: with
        // 8 matches held, a ninth is refused with a toast.
        List<RopeJingcaiBaseBean> basebeanList = chooseRopeList;
        int isNew = basebeanList.size();
        int i = 0;
        for(;i<isNew;i++){
            RopeJingcaiBaseBean baseBean = basebeanList.get(i);
            // Ids are compared as strings, so getId must not be null on a stored item.
            if(baseBean.getId().equals(bean.getId())){
                boolean bSele = (bean.isOdd1_check() || bean.isOdd2_check() || bean.isOdd3_check());
                boolean bReSele = (bean.isOdd1_r_check() || bean.isOdd2_r_check() || bean.isOdd3_r_check());
                if(!bSele && !bReSele){
                    basebeanList.remove(i);
                }else{
                    basebeanList.set(i, bean);
                }
                break;
            }
        }
        //未找到时新增
        if(i == isNew){
            if(isNew + 1 > max_multiple){
                ToastUtils.showLongToast("单次投入最多选择"+max_multiple+"场比赛");
                return;
            }
            basebeanList.add(bean);
        }
        // The odds list is rebuilt even when the match was just removed.
        updateBaseBeanList(bean);
    }

    /**
     * Rebuilds oddsAry from the checked outcomes in a fixed order: plain 1, 2, 3, then handicap 1,
     * 2, 3. For example, a checked odds1 "1.85" and a checked odds2_r "3.10" give [1.85, 3.10]. If
     * one string does not parse (dealData may have blanked it), the list keeps only the values
     * added before it.
     */
    private void updateBaseBeanList(RopeJingcaiBaseBean bean){
        try {
            bean.getOddsAry().clear();
            if(bean.isOdd1_check()){
                bean.getOddsAry().add(Double.parseDouble(bean.getOdds1()));
            }
            if(bean.isOdd2_check()){
                bean.getOddsAry().add(Double.parseDouble(bean.getOdds2()));
            }
            if(bean.isOdd3_check()){
                bean.getOddsAry().add(Double.parseDouble(bean.getOdds3()));
            }

            if(bean.isOdd1_r_check()){
                bean.getOddsAry().add(Double.parseDouble(bean.getOdds1_r()));
            }
            if(bean.isOdd2_r_check()){
                bean.getOddsAry().add(Double.parseDouble(bean.getOdds2_r()));
            }
            if(bean.isOdd3_r_check()){
                bean.getOddsAry().add(Double.parseDouble(bean.getOdds3_r()));
            }

        }catch (NumberFormatException e){
        }
    }

    private void updateAdapter(int position,boolean isChecked){
        if(priceAdapter.getData().size() < position) return;
        PointPricePayBean pointPricePayBean = priceAdapter.getData().get(position);
        // Items with lock 1 ignore taps, and their click flag is left unchanged.
        if(pointPricePayBean.getLock() == 1){ //锁定项不可选
            return;
        }
        // Single choice: every click flag is cleared and only the tapped item takes isChecked, so
        // tapping the selected item again leaves nothing selected.
        for(int i1 = 0; i1 < priceAdapter.getData().size(); i1++){
            PointPricePayBean pointPricePayBean1 = priceAdapter.getData().get(i1);
            pointPricePayBean1.setClick(false);
            if(i1 == position){
                if(pointPricePayBean1.getLock() == 0) {
                    pointPricePayBean1.setClick(isChecked);
                }
            }
        }
        // A full refresh so that every button redraws from its click flag.
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * Joins the carried ids with '#', for example 101, 102, 103 becomes "101#102#103". The same
     * request runs again after returning from the member page.
     */
    public void doRopeMatchInfoRequest(){
        List<RopeJingcaiBaseBean> changeList = chooseRopeList;
        String id = "";
        for(int i=0;i<changeList.size();i++){
            id += changeList.get(i).getId();
            if(i < changeList.size() -1){
                id += "#";
            }
        }

        DataRepository.getInstance().registerFootballRopeMatchInfo(id, play_type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                RopeReleaseInfoBean baseDateBean = GsonUtils.fromJson(result, RopeReleaseInfoBean.class);
                // The edited list, the text and the chosen sizes are kept; only the silkbag and
                // price data in the existing bean are replaced.
                if(mbFromMember){ //会员页返回后只刷新锦囊和价格
                    mbFromMember = false;
                    if(ropeReleaseInfoBean != null){
                        ropeReleaseInfoBean.setSilkbag(baseDateBean.getSilkbag());
                        ropeReleaseInfoBean.setProplst(baseDateBean.getProplst());
                        return;
                    }
                }

                // On a first load, or a member-page return before any info exists, the whole bean
                // is replaced.
                ropeReleaseInfoBean = baseDateBean;

                // Must run before the next line, because it creates ropePublishInfo when it is
                // missing.
                turnNextLayout(); //加载好数据后，进入下层页面
                ropePublishInfo.setPlay_type(play_type);
                // Copies fresh odds into the carried list. updateMatchView then hands that list to
                // the bean and the adapter.
                dealData(play_type,baseDateBean.getMatch());
                updateListView(-1);
                updateMatchView();

                // An optional tip in the response brings up the temporary-charge dialog with its
                // text.
                if(baseDateBean != null && baseDateBean.getTem_tip() != null){
                    showTempChargeAuthDialog(baseDateBean.getTem_tip().getRope());
                }
            }

            @Override
            public void onEnd() { }

            @Override
            public boolean onFault(String jsondata) throws JSONException {
                // Returns false when the error body is not JSON. Otherwise it shows the error here
                // and returns true.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(jsondata);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                int code = jsonObject.getInt("code");
                // Codes 2006 and 2103 show the server message in a dialog whose confirm opens
                // login and closes this screen. 2007 shows data.t1 and data.t2 in a custom dialog.
                // Any other code only shows the message in a toast.
                if(code == 2006 || code == 2103) {
                    String msg = jsonObject.getString("msg");
                    AlertDialog alert = new AlertDialog(RopeSaishiChooseActivity.this).builder().
                            setTitle("系统提示").setMsg(msg).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LoginActivity.start(RopeSaishiChooseActivity.this,RopeSaishiChooseActivity.this,"0");
                            finish();
                        }
                    });
                    alert.show();
                }else if(code == 2007){
                    JSONObject data = jsonObject.getJSONObject("data");
                    String t1 = data.getString("t1");
                    String t2 = data.getString("t2");
                    showNormalDialog(t1,t2);
                }else{
                    String msg = jsonObject.getString("msg");
                    ToastUtils.showLongToast(msg);
                }
                return true;
            }
        } ,this));
    }


    /**
     * Both buttons dismiss the dialog and close this screen; the modify button opens the user-name
     * screen first.
     */
    private void showNormalDialog(String t1,String t2){
        final androidx.appcompat.app.AlertDialog.Builder normalDialog =
                new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View viewLayout = inflater.inflate(R.layout.common_dialog_alert1, null);
        //设置自定义的布局
        normalDialog.setView(viewLayout);

        androidx.appcompat.app.AlertDialog alertDialog=normalDialog.create();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        alertDialog.getWindow().setAttributes(params);
        alertDialog.show();

        // The views are looked up after show(), once the dialog has installed its custom content.
        TextView tv_title = alertDialog.findViewById(R.id.tv_title);
        tv_title.setText(t1);

        TextView txt_msg = alertDialog.findViewById(R.id.txt_msg);
        txt_msg.setText(t2);
        //在这里写上点击事件
        alertDialog.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.findViewById(R.id.bt_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                UpdateUserNameActivity.start(RopeSaishiChooseActivity.this,RopeSaishiChooseActivity.this);
                finish();
            }
        });
        return;
    }
    /**
     * Refreshes the deadline, hands chooseRopeList to the bean as its match list, and updates the
     * count label. With fewer than two matches it goes back with a toast, and it then recomputes
     * the sizes and bonus.
     */
    private void updateMatchView(){ //选中比赛场次，更新时间
        if(ropeReleaseInfoBean == null) return;
        try {
            // VeDate parses and reformats the deadline. A parse failure leaves the previous text
            // in place.
            mBinding.tvDeadline.setText(VeDate.getStringDate(ropeReleaseInfoBean.getDeadline(),"yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        List<RopeJingcaiBaseBean> list = chooseRopeList;
        ropeReleaseInfoBean.setMatch(list);
        ropeMatchAdapter.setList(list);
        int matchNum = list.size();
        mBinding.tvRopeAdd.setText(String.format("+继续选择比赛（已选%d场）",matchNum));
        if(matchNum < 2){
            onBackPressed();
            ToastUtils.showLongToast("请至少选择两场赛事");
        }
        updateRopeSelectView();
    }
    /**
     * The last entry is taken as the largest size. If it exceeds the match count, the whole
     * selection is dropped in favour of the default. For example, ["2","4"] with 3 matches becomes
     * ["3"] shown as "3串1", while ["2","3"] shows "2串1 3串1".
     */
    private void updateRopeSelectView(){//显示选择串关内容，并且根据场次数量，刷新串数
        int minCount = ropeReleaseInfoBean.getMatch().size();
        String ropeSelectText = "";
        if(ropeSelectTypeList != null && ropeSelectTypeList.size() > 0){
            int selectCount = ropeSelectTypeList.size();
            int maxIndex = selectCount - 1;
            //最大串数超过场次数时，改用默认串关
            if(Integer.parseInt(ropeSelectTypeList.get(maxIndex)) > minCount){
                selectCount = 0;
            }
            for(int i=0; i<selectCount; i++){
                if(i > 0) {
                    ropeSelectText += " ";
                }
                ropeSelectText += String.format("%s串1", ropeSelectTypeList.get(i));
            }
        }
        if(TextUtils.isEmpty(ropeSelectText)) {
            ropeSelectTypeList.clear();
            ropeSelectTypeList.add("" + minCount );
            ropeSelectText = String.format("%d串1", minCount);
        }
        mBinding.tvRopeSelect.setText(ropeSelectText);
        udpateBounsInfo();
    }

    /**
     * Play type 6 gives type 0 and keeps the plain odds. Any other play type gives type 1, moves
     * the three odds into the handicap fields and blanks the plain ones. Each carried bean with a
     * matching id then receives all six odds strings, and beans with no match keep their old odds.
     */
    private void dealData(int playType, List<RopeJingcaiBaseBean> updateList){
        if(ropeReleaseInfoBean == null) return;
        int type = playType == 6 ? 0 : 1;
        for(int i=0; i< ropeReleaseInfoBean.getMatch().size(); i++){
            RopeJingcaiBaseBean ropeJingcaiBaseBean = ropeReleaseInfoBean.getMatch().get(i);
            ropeJingcaiBaseBean.setType(type);
            if(type == 1){//赔率移到让球字段
                ropeJingcaiBaseBean.setOdds1_r(ropeJingcaiBaseBean.getOdds1());
                ropeJingcaiBaseBean.setOdds1("");
                ropeJingcaiBaseBean.setOdds2_r(ropeJingcaiBaseBean.getOdds2());
                ropeJingcaiBaseBean.setOdds2("");
                ropeJingcaiBaseBean.setOdds3_r(ropeJingcaiBaseBean.getOdds3());
                ropeJingcaiBaseBean.setOdds3("");
            }
            for(int k=0;k<updateList.size();k++){
                RopeJingcaiBaseBean bean = updateList.get(k);
                if(bean.getId().equals(ropeJingcaiBaseBean.getId())){
                    bean.setOdds1(ropeJingcaiBaseBean.getOdds1());
                    bean.setOdds2(ropeJingcaiBaseBean.getOdds2());
                    bean.setOdds3(ropeJingcaiBaseBean.getOdds3());

                    bean.setOdds1_r(ropeJingcaiBaseBean.getOdds1_r());
                    bean.setOdds2_r(ropeJingcaiBaseBean.getOdds2_r());
                    bean.setOdds3_r(ropeJingcaiBaseBean.getOdds3_r());
                    break;
                }
            }
        }
        ropeReleaseInfoBean.setMatch(updateList);
    }


    /**
     * 返回所有选中的场次
     * @return
     */
    public List getSelectArray(){
        // Before match info arrives this returns a new empty list. After that it returns the
        // bean's match list, which updateMatchView sets from chooseRopeList.
        if(ropeReleaseInfoBean == null) return new ArrayList();

        List<RopeJingcaiBaseBean> list = ropeReleaseInfoBean.getMatch();
        return list;
    }
    //计算注数和奖金
    private void udpateBounsInfo() {

        String playletStr = "";
        if(ropeSelectTypeList == null){//默认按照最低情况处理
            playletStr = "" + ropeReleaseInfoBean.getMatch().size();
        }else {
            for (String strType : ropeSelectTypeList) {
                playletStr = playletStr + strType;
            }
        }
        PointBounsBean bounsBean = DateJcUtils.calculate(getSelectArray(),playletStr);
        if(bounsBean == null)
            return;
        if(ropePublishInfo != null){
            if (ropePublishInfo.getPlay_type() == 7) {
                double calVal = 0.65;
                bounsBean.setMinBonus(DateJcUtils.rundFunc(bounsBean.getMinBonus() * calVal, 2));
                bounsBean.setMaxBonus(DateJcUtils.rundFunc(bounsBean.getMaxBonus() * calVal, 2));
            }
        }

        int fOdds1 = bounsBean.getMnCount() * 2;
        String rat = getRate(fOdds1,bounsBean.getMinBonus());
        mBinding.tvBouns.setText(String.format("%d注\n%d元",bounsBean.getMnCount(),fOdds1));
        String shen = "最高回报率:" + String.format( "%s",getRate(fOdds1,bounsBean.getMaxBonus())) + "\n" + "最高奖金:" + String.format("%.2f元", bounsBean.getMaxBonus());
        mBinding.tvRate.setText(shen);
        // The publish and save requests later read the bet count from this bean and the stake from
        // odds1.
        ropePublishInfo.setPointBounsBean(bounsBean);
        ropePublishInfo.setOdds1(fOdds1);
    }

    /**
     * Returns bonus / stake as a locale percentage. The number of decimals depends on the length
     * of the whole-percent text: "5%" or "58%" allow two (stake 12 and bonus 7 give "58.33%"),
     * "250%" allows one, and longer text allows none. The length probe runs before grouping is
     * turned off.
     */
    private String getRate(int chonglv,double rat){
        if(chonglv == 0)
            return "0%";
        else if(chonglv == rat)
            return "100%";
        double f1 = rat / chonglv;
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMaximumFractionDigits(0);
        int nMax = numberFormat.format(f1).length();
        if(nMax == 2 || nMax == 3){
            numberFormat.setMaximumFractionDigits(2);
        }
        else if(nMax == 4){
            numberFormat.setMaximumFractionDigits(1);
        }
        numberFormat.setGroupingUsed(false);

        return numberFormat.format(f1);
    }
    /**
     * Takes the prop of the clicked item; updateAdapter allows at most one. With none clicked, it
     * uses the last unlocked item, for example props [0, 5, 10 locked] give 5. A prop of 0 marks
     * the plan as free (is_lock 0).
     */
    private void getPropInfo(){
        int prop = 0;
        for(int i1 = 0; i1 < priceAdapter.getData().size(); i1++){
            if(priceAdapter.getData().get(i1).isClick()){
                prop = priceAdapter.getData().get(i1).getProp();
            }
        }
        if(prop == 0){ //未选中时取最后一个未锁定的价格
            for(int i1 = 0; i1 < priceAdapter.getData().size(); i1++){
                PointPricePayBean pointPricePayBean = priceAdapter.getData().get(i1);
                if(pointPricePayBean.getLock() == 0){
                    prop = priceAdapter.getData().get(i1).getProp();
                }
            }
        }

        if(prop == 0){//未选择
            ropePublishInfo.setIs_lock(0);
            ropePublishInfo.setProp_num(0);
            return;
        }
        ropePublishInfo.setIs_lock(1);
        ropePublishInfo.setProp_num(prop);
    }


    /**
     * Only an empty title is checked. The timestamped hint from initListen replaces it when the
     * hint carries the title prefix; otherwise a toast appears and the action stops.
     */
    private boolean checkTextLength(){
        String title = ropePublishInfo.getTitle();
        if(title == null || TextUtils.isEmpty(title)){
            String hintTitle = mBinding.etRecommendTitle.getHint().toString();
            if(hintTitle != null && hintTitle.contains("硬球方案")){
                ropePublishInfo.setTitle(hintTitle);
            }else {
                Toast.makeText(this, String.format("方案标题不能为空！"), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Builds one {id, chose} entry per match. chose is made of the digits of the checked outcomes:
     * 1, 2 and 3 for plain, and 4, 5 and 6 for handicap, except that play type 7 writes handicap
     * as 1, 2 and 3. For example, plain win and draw give 12. A non-numeric id, or no flags
     * (parseInt of ""), leaves the entry unfilled, but it is still added.
     */
    private String getChoseListStr(){
        String choselst = "";
        List<RopePublicBaseBean> choselstBean = new ArrayList<>();
        for(int i =0;i<ropePublishInfo.getRopeReleaseInfoBean().getMatch().size();i++){
            RopeJingcaiBaseBean bean = ropePublishInfo.getRopeReleaseInfoBean().getMatch().get(i);
            RopePublicBaseBean publicBaseBean = new RopePublicBaseBean();
            try {
                publicBaseBean.setId(Integer.parseInt(bean.getId()));
                int chose = 0;
                String strChose = "";
                if(bean.isOdd1_check()){
                    // chose is 0 here, so this appends the digit "1".
                    strChose += chose + 1;
                }
                if(bean.isOdd2_check()){
                    strChose += "2";
                }
                if(bean.isOdd3_check()){
                    strChose += "3";
                }

                if(bean.isOdd1_r_check()){
                    if(ropePublishInfo.getPlay_type() == 7) {
                        strChose += "1";
                    }else{
                        strChose += "4";
                    }
                }
                if(bean.isOdd2_r_check()){
                    if(ropePublishInfo.getPlay_type() == 7) {
                        strChose += "2";
                    }else{
                        strChose += "5";
                    }
                }
                if(bean.isOdd3_r_check()){
                    if(ropePublishInfo.getPlay_type() == 7) {
                        strChose += "3";
                    }else{
                        strChose += "6";
                    }
                }
                publicBaseBean.setChose(Integer.parseInt(strChose));
            }catch (NumberFormatException e){
            }
            choselstBean.add(publicBaseBean);
        }
        choselst = GsonUtils.toJson(choselstBean);
        return choselst;
    }

    private void doFootballPlanPublishRequest(String choselstStr) {
        // The request sends plan_type + 1 together with fields that earlier steps filled in. The
        // bonus bean must already be set by udpateBounsInfo.
        DataRepository.getInstance().registerFootballRopePublish(ropePublishInfo.getPlan_type() + 1, ropePublishInfo.getPlay_type(), ropePublishInfo.getTitle(), ropePublishInfo.getCon(),
                ropePublishInfo.getIs_lock(), ropePublishInfo.getProp_num(), ropePublishInfo.getPlay_let(),
                ropePublishInfo.getOdds1(), ropePublishInfo.getPointBounsBean().getMnCount(), choselstStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        Toast.makeText(RopeSaishiChooseActivity.this, "方案提交成功！", Toast.LENGTH_SHORT).show();
                        UserPointActivity.start(RopeSaishiChooseActivity.this,RopeSaishiChooseActivity.this);
                        // Marks the fields to be emptied when the user comes back from the points
                        // screen.
                        bTurnFirst = true;
                    }

                    @Override
                    public boolean onFault(String jsondata) throws JSONException {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, RopeSaishiChooseActivity.this));
    }

    private void doFootballMemoSaveChuanRequest(String choselstStr) {
        // The same fields as publish, without the plan type. The points screen is opened with
        // argument 1 after a successful save.
        DataRepository.getInstance().registerFootballMemoSaveChuan(ropePublishInfo.getPlay_type(), ropePublishInfo.getTitle(), ropePublishInfo.getCon(),
                ropePublishInfo.getIs_lock(), ropePublishInfo.getProp_num(), ropePublishInfo.getPlay_let(),
                ropePublishInfo.getOdds1(), ropePublishInfo.getPointBounsBean().getMnCount(), choselstStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        Toast.makeText(RopeSaishiChooseActivity.this, "方案保存成功！", Toast.LENGTH_SHORT).show();
                        UserPointActivity.start(RopeSaishiChooseActivity.this,RopeSaishiChooseActivity.this, 1);
                    }

                    @Override
                    public boolean onFault(String jsondata) throws JSONException {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, RopeSaishiChooseActivity.this));
    }

    private void clearEditText(){
        mBinding.etRecommendTitle.setText("");
        mBinding.etRecommendReason.setText("");
    }

    /**
     * Attaches the current release info and concatenates the sizes into play_let, for example
     * ["2","3"] gives "23".
     */
    private void releasePlan(){
        ropePublishInfo.setPointReleaseInfo(ropeReleaseInfoBean);
        String playletStr = "";
        for(String strType : ropeSelectTypeList){
            playletStr = playletStr + strType;
        }
        ropePublishInfo.setPlay_let(playletStr);
    }

    // 收费串关 推荐选项比例
    private boolean getReleaseRope(String choseChuangStr){
        if(ropePublishInfo == null) return false;
        if(ropePublishInfo.getIs_lock() == 0) //未选择收费
            return true;

        int nConstChar = 0;
        int nMatchNum = 0;
        try {
            JSONArray jsonChoseObject = new JSONArray(choseChuangStr);
            nMatchNum = jsonChoseObject.length();
            for(int i=0; i < jsonChoseObject.length(); i++) {
                JSONObject _object = jsonChoseObject.getJSONObject(i);
                RopePublicBaseBean baseBean = GsonUtils.fromJson(_object.toString(),RopePublicBaseBean.class);
                int tychose = baseBean.getChose();
                String chose_str = String.valueOf(tychose);
                int nLen = chose_str.length();
                nConstChar += nLen;
            }
            if(nConstChar > nMatchNum * 2)
                return false;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        finally {
            if(nConstChar > nMatchNum * 2)
                return false;
        }
        return true;
    }

    /**
     * Shows the tip text along with today's date, formatted after the tip string resource.
     */
    private void showTempChargeAuthDialog(final String contents) {
        new SYDialog.Builder(this)
                .setDialogView(R.layout.dialog_temp_charge_authority)
                .setScreenWidthP(0.85f)//宽度设置为屏幕的0.85
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.5f)// 对话框以外的区域模糊处理
                .setCancelable(true)//按返回键是否能返回
                .setCancelableOutSide(true)//点击窗口外是否消失
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog iDialog, View dialogView, int layoutRes) {
                        ((TextView)dialogView.findViewById(R.id.tv_content)).setText(contents);
                        TextView tips1 = dialogView.findViewById(R.id.tv_data_1);
                        String date = VeDate.getStringDateShort();
                        tips1.setText(getString(R.string.dialog_tips_1) + DateConvertorUtils.formatStr(date));
                    }
                })
                .show();
    }

    /**
     * Set when the member screen returns, so that the next info response only refreshes the
     * silkbag and price data.
     */
    private boolean mbFromMember = false;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 combined with result 100 triggers this refresh; other results are
        // ignored here.
        if (requestCode == 10 && resultCode ==100){
            mbFromMember = true;
            doRopeMatchInfoRequest();
        }
    }

}
