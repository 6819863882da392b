/*
 * Shows football matches for one date or issue tab, lets the user pick a single outcome cell on a
 * single match, and hands that pick either to PointCreatePlanActivity or, as a publish bean, to
 * PointPerviewPlanActivity. initView reads the category from the arguments, builds date tabs (or
 * first fetches issue days for categories 2 and 4) and selects the first tab, which starts
 * doPointMatchListRequest. Each response restores earlier picks through setSaveBaseBean and is
 * split by dealData into five category lists that the league filter reads. Taps on odds cells go
 * through onItemChildClick and insertChooseList into jingcaiChooseList, which holds at most one
 * match, and updateChooseTitle then redraws the bottom bar from it. selectType, selectDataIndex,
 * the filter lists and jingcaiChooseList are shared by all of these steps.
 */
package cn.belrotec.score.module.expert.model.plan.choose;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMultipleChoosePlanBinding;
import cn.belrotec.score.module.expert.model.plan.Bean.RopeReleaseInfoBean.JcBean;
import cn.belrotec.score.module.expert.model.plan.Bean.PointPublishInfo;
import cn.belrotec.score.module.expert.model.plan.Bean.PointReleaseInfoBean;
import cn.belrotec.score.module.expert.model.plan.Bean.PointSaishiInfoBean;
import cn.belrotec.score.module.expert.model.plan.Bean.RopePublishInfo;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity;
import cn.belrotec.score.module.expert.model.plan.adapter.PointSaishiInfoAdapter;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopePublicBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.dialog.RopeSelectTypeDialog;
import cn.belrotec.score.module.expert.observer.ExperRankObserver;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.DateJcUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.expertHotFitlerAdapter.ExpertHotFitlerBean;
import cn.belrotec.score.widget.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPointSingleChoose extends RBaseFragment<FragmentMultipleChoosePlanBinding> implements OnItemChildClickListener, OnItemClickListener, View.OnClickListener {
    /**
     * Labels for the seven day tabs, kept index-aligned with stringDataList, which holds the date
     * strings sent to the server for the same day offsets.
     */
    private List<String> stringTabList = new ArrayList<>();
    private List<String> stringDataList = new ArrayList<>();
    /**
     * Category index 0 to 4; getTabByList maps it to allList, oneList, zuList, jingList or
     * beiList, and values 2 and 4 also switch the tabs to server-supplied issue days.
     */
    private int selectType = 0;
    /**
     * Position of the date tab currently shown; pull-to-refresh and onExpertPublishChoose reload
     * it, and the tab listener compares against it to decide whether to reset the league filter.
     */
    private int selectDataIndex = 0;
    /**
     * Filled by doFootballIssueRequest from the "day" fields; each day goes into both the data and
     * tab list so a tab position indexes the matching request date.
     */
    private List<String> zuTabList = new ArrayList<>();
    private List<String> zuDataList = new ArrayList<>();
    private List<String> beiTabList = new ArrayList<>();
    private List<String> beiDataList = new ArrayList<>();

    /**
     * Every match from the last response whose league MatchinfoUtils could resolve; rebuilt by
     * dealData together with the four lists below.
     */
    List<PointSaishiInfoBean> allList = new ArrayList<>();
    List<PointSaishiInfoBean> oneList = new ArrayList<>();

    /**
     * Filled from the lottery_type bit mask in dealData (0x2, 0x1 and 0x4 respectively), so one
     * match can appear in several of these lists.
     */
    List<PointSaishiInfoBean> zuList = new ArrayList<>();
    List<PointSaishiInfoBean> jingList = new ArrayList<>();
    List<PointSaishiInfoBean> beiList = new ArrayList<>();

    /**
     * League options built lazily by getFitlerList, and the league names chosen by setSelectList;
     * both are reset whenever a new day is shown or a new list arrives.
     */
    List<ExpertHotFitlerBean> fitlerList = new ArrayList<>();
    List<String> fitlerResult = new ArrayList<>();


    private PointSaishiInfoAdapter pointSaishiInfoAdapter;

    /**
     * ropeSelectTypeList is what is passed to the rope dialog and shown on the label;
     * ropeDilogTypeList holds the dialog's last result split on commas.
     */
    private List<String> ropeSelectTypeList = new ArrayList<>();
    private List<String> ropeDilogTypeList = new ArrayList<>();

    /**
     * The user's current picks; insertChooseList keeps at most one match here, and its first
     * element is the pick used by both bottom buttons and the bonus display.
     */
    List<PointSaishiInfoBean> jingcaiChooseList = new ArrayList<>();

    /**
     * Upper bound on picked matches, checked only by insertMatchList.
     */
    private final int max_multiple = 8;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_multiple_choose_plan;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments are consumed and cleared so onRepeatVisible does not read the same PLANTAB
        // again; PLANTAB must be an integer string, otherwise Integer.parseInt throws
        // NumberFormatException.
        Bundle bundle = getArguments();
        setArguments(null);

        if (bundle != null) {
            selectType = Integer.parseInt(bundle.getString("PLANTAB"));
        }
        mBinding.tabParent.setVisibility(View.VISIBLE);

        // The date lists and the adapter must exist before tabs are built, because selecting the
        // first tab immediately runs doPointMatchListRequest, which indexes the date lists and
        // touches the adapter's empty layout.
        initDateList();
        initRecycleView();

        doFootballIssueRequest(selectType);

        initListen();
        updateChooseTitle();
    }

    @Override
    public void onRepeatVisible() {
        // On later visits a new PLANTAB is reduced to two categories: 5 becomes 0 and any other
        // value becomes 1. No request is sent here, so the new category shows on the next refresh
        // or tab change.
        super.onRepeatVisible();
        Bundle bundle = getArguments();
        setArguments(null);
        if (bundle != null) {
            selectType = Integer.parseInt(bundle.getString("PLANTAB"));
            if (selectType == 5) {
                selectType = 0;
            } else {
                selectType = 1;
            }
        }
    }


    @Override
    protected void registerMessageReceiver() {
        // The observer is registered under MatchMain and removed with the same instance in
        // unRegisterMessageReceiver.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, experPublishInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, experPublishInfo);
    }

    /**
     * Builds the league options only when none exist, from the current category list, one
     * unselected entry per distinct league name in first-seen order; leagues A, B, A yield [A, B].
     * Expects selectType to be 0 to 4, since getTabByList returns null otherwise.
     */
    public List<ExpertHotFitlerBean> getFitlerList() {
        if (fitlerList.size() == 0) {
            List<PointSaishiInfoBean> list = getTabByList(selectType);
            for (int i = 0; i < list.size(); i++) {
                PointSaishiInfoBean leagueBean = list.get(i);
                int j = 0;
                // The inner loop stops early on a name already present; j equal to the size after
                // the loop means the league is new.
                for (j = 0; j < fitlerList.size(); j++) {
                    if (fitlerList.get(j).getCheckText().equals(leagueBean.getLeague_name())) {
                        break;
                    }
                }
                if (j == fitlerList.size()) {
                    ExpertHotFitlerBean expertHotFitlerBean = new ExpertHotFitlerBean();
                    expertHotFitlerBean.setbSelect(false);
                    expertHotFitlerBean.setCheckText(leagueBean.getLeague_name());
                    fitlerList.add(expertHotFitlerBean);
                }
            }
        }

        return fitlerList;
    }


    private void initDateList() {
        // Day offsets 0 to 6 from VeDate: the data string is what the server receives, the other
        // is the tab label.
        for (int i = 0; i < 7; i++) {
            stringDataList.add(VeDate.getStringData(i));
            stringTabList.add(VeDate.getStrData(i));
        }
    }

    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) closes the spinner after a delay even if the request never
                // ends; the request's onEnd also closes it.
                mBinding.commonRecycleView.contentView.finishRefresh(2000);
                doPointMatchListRequest(selectDataIndex);
            }
        });
        // Each day is loaded as one full list, so load-more is turned off.
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);

        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(mContext));


        // The adapter is created once and reused if the view is rebuilt, keeping its listeners and
        // empty view setup in one place.
        if (pointSaishiInfoAdapter == null) {
            pointSaishiInfoAdapter = new PointSaishiInfoAdapter();
        }
        mBinding.commonRecycleView.swipeTarget.setAdapter(pointSaishiInfoAdapter);
        pointSaishiInfoAdapter.setOnItemClickListener(this);
        // These ids are the cells onItemChildClick handles; a view id missing here never reaches
        // that handler.
        pointSaishiInfoAdapter.addChildClickViewIds(R.id.tv_spt_more,
                R.id.tv_member,
                R.id.spt_spf_win_cll, R.id.spt_spf_draw_cll, R.id.spt_spf_lose_cll,
                R.id.spt_rqspf_win_cll, R.id.spt_rqspf_draw_cll, R.id.spt_rqspf_lose_cll,
                R.id.ct_overunder_win, R.id.ct_overunder_lose,
                R.id.ct_handicap_win, R.id.ct_handicap_lose);
        pointSaishiInfoAdapter.setOnItemChildClickListener(this);
        pointSaishiInfoAdapter.setEmptyView(R.layout.custom_empty_view);
        // The empty view is hidden right away so it does not show before the first response; the
        // request paths make it visible on an empty date or an empty result.
        pointSaishiInfoAdapter.getEmptyLayout().setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.sptBottomView.tvBottomClean.setOnClickListener(this);
        mBinding.sptBottomView.btnBottomSubmit.setOnClickListener(this);
        mBinding.sptBottomView.btnCutImage.setOnClickListener(this);
        mBinding.sptBottomView.tvRopeSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The four checks are independent identity comparisons against the bottom bar views; one
        // click matches at most one of them.
        if (v == mBinding.sptBottomView.tvBottomClean) {
            cleanAllChoose(true);
        }

        if (v == mBinding.sptBottomView.btnBottomSubmit) {
            // Submit needs one pick with a non-zero selected cell id; the match id and that cell's
            // view id, as a string, go to PointCreatePlanActivity under request code 10, which
            // onActivityResult matches.
            if (!checkChooseSucc()) {
                return;
            }

            PointSaishiInfoBean info = getCurrentList();
            if (info == null || info.getSelectViewId() <= 0) {
                Toast.makeText(requireContext(), "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent pointCreateIntent = new Intent(requireContext(), PointCreatePlanActivity.class);
            pointCreateIntent.putExtra("LIVE_MATCH_ID", info.getId());
            pointCreateIntent.putExtra("MATCH_MAIN_TYPE", info.getSelectViewId() + "");

            startActivityForResult(pointCreateIntent, 10);
        }


        if (v == mBinding.sptBottomView.tvRopeSelect) {
            // The rope dialog is created once; its result such as "2,3" is split into ["2","3"]
            // and updateRopeSelectView then shows "2串1 3串1".
            if (ropeSelectTypeDialog == null) {
                ropeSelectTypeDialog = new RopeSelectTypeDialog(requireContext());
                ropeSelectTypeDialog.setSureButtonListener(new RopeSelectTypeDialog.OnSureClickListener() {
                    @Override
                    public void setOnResultClick(String item) {
                        String[] itemList = item.split(",");
                        ropeDilogTypeList = new ArrayList<String>(Arrays.asList(itemList));
                        updateRopeSelectView();
                    }
                });
            }
            // The dialog receives the current pick count along with the current rope values.
            int mJcChooseSize = jingcaiChooseList.size();
            ropeSelectTypeDialog.show(ropeSelectTypeList, mJcChooseSize);
        }

        if (v == mBinding.sptBottomView.btnCutImage) {
            // The image button repeats the submit checks, then builds a publish bean for the
            // preview screen instead of opening the create screen.
            if (!checkChooseSucc()) {
                return;
            }

            PointSaishiInfoBean info = getCurrentList();
            if (info == null || info.getSelectViewId() <= 0) {
                Toast.makeText(requireContext(), "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return;
            }

            // Both beans are created on first use and reused on every later click, so an odds
            // group absent from the new pick keeps the values written by an earlier pick.
            if (pointPublishInfo == null) {
                pointPublishInfo = new PointPublishInfo();
            }
            if (pointReleaseInfoBean == null) {
                pointReleaseInfoBean = new PointReleaseInfoBean();
            }
            // Field values of the pick are copied into the release bean through BeanRefUtil, then
            // the nested European, Asian handicap and over/under odds are flattened into the
            // bean's own fields where present.
            BeanRefUtil.setFieldValue(pointReleaseInfoBean, BeanRefUtil.getFieldValueMap(info));
            if (info.getEuropeodds() != null) {
                pointReleaseInfoBean.setEurope_home(info.getEuropeodds().getHome());
                pointReleaseInfoBean.setEurope_draw(info.getEuropeodds().getDraw());
                pointReleaseInfoBean.setEurope_away(info.getEuropeodds().getAway());
            }
            if (info.getHandicap() != null) {
                pointReleaseInfoBean.setHandicap_home(info.getHandicap().getHome());
                pointReleaseInfoBean.setHandicap_goal(info.getHandicap().getGoal());
                pointReleaseInfoBean.setHandicap_away(info.getHandicap().getAway());
            }
            if (info.getOverunder() != null) {
                pointReleaseInfoBean.setOverunder_up(info.getOverunder().getUp());
                pointReleaseInfoBean.setOverunder_goal(info.getOverunder().getGoal());
                pointReleaseInfoBean.setOverunder_down(info.getOverunder().getDown());
            }
            pointReleaseInfoBean.setJc(info.getJc());
            pointPublishInfo.setPointReleaseInfo(pointReleaseInfoBean);

            // Must run after setPointReleaseInfo, because setPointPublishInfo reads the jc object
            // and odds from pointReleaseInfoBean.
            setSelectInfo(info.getSelectViewId());

            // The title suffix keeps the last 11 digits of the current millisecond time; a
            // 13-digit value loses its first two digits.
            String currentTime = String.format("%d", VeDate.getNow().getTime());
            if (currentTime.length() > 11) {
                currentTime = currentTime.substring(currentTime.length() - 11);
            }
            String title = String.format("星河方案%s", currentTime);
            pointPublishInfo.setTitle(title);
            PointPerviewPlanActivity.start(requireContext(), requireActivity(), pointPublishInfo, "false", true);
        }
    }


    /**
     * Created on the first image-button click; setSelectInfo and setPointPublishInfo write into it
     * and expect it to be non-null.
     */
    private PointPublishInfo pointPublishInfo;

    /**
     * Picks the three odds to publish from play type: 1 European home/draw/away, 2 jc odds1-3, 3
     * jc handicap odds plus rang as play_let, 4 Asian home/goal/away, 5 over/under up/goal/down.
     * Type 0 publishes three nulls; types 2 and 3 expect jc to be present.
     */
    private void setPointPublishInfo(int type) {

        if (pointReleaseInfoBean == null) {
            return;
        }
        pointPublishInfo.setPlay_type(type);
        JcBean jc = pointReleaseInfoBean.getJc();

        String odds1 = null;
        String odds2 = null;
        String odds3 = null;
        if (type == 1) {
            odds1 = pointReleaseInfoBean.getEurope_home();
            odds2 = pointReleaseInfoBean.getEurope_draw();
            odds3 = pointReleaseInfoBean.getEurope_away();
        } else if (type == 2) {
            odds1 = jc.getOdds1();
            odds2 = jc.getOdds2();
            odds3 = jc.getOdds3();
        } else if (type == 3) {
            odds1 = jc.getOdds1_r();
            odds2 = jc.getOdds2_r();
            odds3 = jc.getOdds3_r();
            pointPublishInfo.setPlay_let(jc.getRang());
        } else if (type == 4) {
            odds1 = pointReleaseInfoBean.getHandicap_home();
            odds2 = pointReleaseInfoBean.getHandicap_goal();
            odds3 = pointReleaseInfoBean.getHandicap_away();
        } else if (type == 5) {
            odds1 = pointReleaseInfoBean.getOverunder_up();
            odds2 = pointReleaseInfoBean.getOverunder_goal();
            odds3 = pointReleaseInfoBean.getOverunder_down();
        }

        pointPublishInfo.setOdds1(odds1);
        pointPublishInfo.setOdds2(odds2);
        pointPublishInfo.setOdds3(odds3);
    }

    /**
     * The flattened copy of the current pick that setSelectInfo and setPointPublishInfo read from.
     */
    private PointReleaseInfoBean pointReleaseInfoBean;

    /**
     * 设置选中参数
     */
    private void setSelectInfo(int id) {
        if (pointReleaseInfoBean == null) {
            return;
        }
        getSelectTyp(id);

        // play_chose is 1, 2 or 3 from getPlayChoose, and the play type from getPublishInfo then
        // selects the odds; a tap on spt_spf_draw_cll with jc present gives chose 2, type 2 and jc
        // odds1-3.
        pointPublishInfo.setPlay_chose(getPlayChoose(id));

        int mPlayType = getPublishInfo(id);
        setPointPublishInfo(mPlayType);

    }

    /**
     * Maps a cell id to a play type: the plain win/draw/lose cells give 2 when the release bean
     * has jc odds and 1 (European) otherwise, handicap-let cells 3, Asian handicap 4, over/under
     * 5, anything else 0.
     */
    private int getPublishInfo(int id) {
        int ret;
        switch (id) {
            default:
                ret = 0;
                break;
            case R.id.spt_spf_win_cll:
            case R.id.spt_spf_draw_cll:
            case R.id.spt_spf_lose_cll:
                if (pointReleaseInfoBean.getJc() == null) {
                    ret = 1;
                } else {
                    ret = 2;
                }
                break;
            case R.id.spt_rqspf_win_cll:
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_rqspf_lose_cll:
                ret = 3;
                break;
            case R.id.ct_handicap_win:
            case R.id.ct_handicap_lose:
                ret = 4;
                break;
            case R.id.ct_overunder_win:
            case R.id.ct_overunder_lose:
                ret = 5;
                break;
        }

        return ret;
    }

    /**
     * Parses a JSON array of objects with a chose value and sums the digit counts of each chose;
     * it returns true when that total is at most twice the object count. Example:
     * [{chose:13},{chose:2}] gives 2+1=3 against 4, so true.
     */
    private boolean getReleaseRope(String mRopeType) {
        int mCount = 0;
        int mTyp = 0;
        try {
            JSONArray jsonArray = new JSONArray(mRopeType);
            mCount = jsonArray.length();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                RopePublicBaseBean baseBean = GsonUtils.fromJson(object.toString(), RopePublicBaseBean.class);
                mTyp += String.valueOf(baseBean.getChose()).length();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // other failures are rethrown while the count is still within range
            if (mTyp <= (mCount * 2)) {
                throw e;
            }
            return false;
        }
        return mTyp <= (mCount * 2);
    }

    private RopeSelectTypeDialog ropeSelectTypeDialog;
    private int tabIndex = 0;

    /**
     * Builds one id/chose entry per rope match, where chose concatenates digits for each checked
     * outcome: plain odds give 1, 2, 3 and handicap odds give 4, 5, 6, except play type 7 where
     * handicap odds also give 1, 2, 3. Odd1 plus odd3_r checked yields 16, or 13 under play type
     * 7.
     */
    private String getChoseListStr(RopePublishInfo ropePublishInfo) {
        List<RopePublicBaseBean> choseList = new ArrayList<>();
        for (int i = 0; i < ropePublishInfo.getRopeReleaseInfoBean().getMatch().size(); i++) {
            RopeJingcaiBaseBean jingcaiBaseBean = ropePublishInfo.getRopeReleaseInfoBean().getMatch().get(i);
            RopePublicBaseBean baseBean = new RopePublicBaseBean();

            try {
                // A non-numeric id, or no checked outcome (parsing an empty string), raises
                // NumberFormatException; the entry is still added with only the fields set before
                // the failure.
                baseBean.setId(Integer.parseInt(jingcaiBaseBean.getId()));
                String chose = "";
                if (jingcaiBaseBean.isOdd1_check()) {
                    chose += 1;
                }
                if (jingcaiBaseBean.isOdd2_check()) {
                    chose += 2;
                }
                if (jingcaiBaseBean.isOdd3_check()) {
                    chose += 3;
                }
                if (jingcaiBaseBean.isOdd1_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7) {
                        chose += 1;
                    } else {
                        chose += 4;
                    }
                }
                if (jingcaiBaseBean.isOdd2_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7) {
                        chose += 2;
                    } else {
                        chose += 5;
                    }
                }
                if (jingcaiBaseBean.isOdd3_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7) {
                        chose += 3;
                    } else {
                        chose += 6;
                    }
                }
                baseBean.setChose(Integer.parseInt(chose));
            } catch (NumberFormatException e) {

            }
            choseList.add(baseBean);
        }
        return GsonUtils.toJson(choseList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a plan is created, the current picks are kept (cleanAllChoose(false) only
        // refreshes) and each is stamped with the returned PLAN_CHOOSE_ID as its selected id; that
        // extra must be an integer string and data must be present.
        if (requestCode == 10 && resultCode == PointCreatePlanActivity.RESULT_OK) {
            String planId = data.getStringExtra("PLAN_CHOOSE_ID");

            cleanAllChoose(false);
            List<PointSaishiInfoBean> list = jingcaiChooseList;
            for (int i = 0; i < list.size(); i++) {
                PointSaishiInfoBean bean = list.get(i);
                bean.setSelectViewId(Integer.parseInt(planId));
            }
            updateChooseTitle();
            if (pointSaishiInfoAdapter != null) {
                pointSaishiInfoAdapter.notifyDataSetChanged();
            }
        }
    }

    private void doFootballIssueRequest(int type) {

        // Categories 2 and 4 need the server's issue days before any tab can exist; every other
        // category builds tabs at once from the seven local dates. On a failed issue request no
        // tabs are built.
        if (selectType == 2 || selectType == 4) {
            DataRepository.getInstance().registerFootballIssue(type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result) throws JSONException {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String day = jsonObject.getString("day");
                        // Days are appended to both lists of the requested type so a tab position
                        // also indexes its request date.
                        if (type == 2) {
                            zuDataList.add(day);
                            zuTabList.add(day);
                        } else if (type == 4) {
                            beiDataList.add(day);
                            beiTabList.add(day);
                        }
                    }
                    updateTab(mBinding.tabParent);
                }

                @Override
                public boolean onFault(String errorMsg) {
                    return false;
                }

                @Override
                public void onEnd() {

                }
            }, mContext));
        } else {
            updateTab(mBinding.tabParent);
        }

    }

    /**
     * Rebuilds the tab strip for the current category: tabs are added unselected, then selecting
     * the first tab fires the listener, which is what issues the first match request. With no tabs
     * the strip is hidden and the filtered category list is shown without a request.
     */
    private void updateTab(View view) {
        if (view == null) {
            return;
        }
        TabLayout tabLayout = view.findViewById(R.id.tl_select);
        tabLayout.removeAllTabs();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The request goes out before selectDataIndex is updated, so the comparison below
                // still sees the previous tab and clears the league filter only when the position
                // actually changed.
                doPointMatchListRequest(tab.getPosition());
                if (tab.getPosition() != selectDataIndex) {
                    fitlerList.clear();
                    fitlerResult.clear();
                }
                selectDataIndex = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        if (selectType == 2) {
            tabLayout.setTabMode(1);
            for (int i = 0; i < zuTabList.size(); i++) {
                TabLayout.Tab tab = tabLayout.newTab().setText(zuTabList.get(i));
                tabLayout.addTab(tab, i, false);
            }
        } else if (selectType == 4) {
            tabLayout.setTabMode(1);
            for (int i = 0; i < beiTabList.size(); i++) {
                TabLayout.Tab tab = tabLayout.newTab().setText(beiTabList.get(i));
                tabLayout.addTab(tab, i, false);
            }
        } else {
            tabLayout.setTabMode(0);
            for (int i = 0; i < stringTabList.size(); i++) {
                TabLayout.Tab tab = tabLayout.newTab().setText(stringTabList.get(i));
                tabLayout.addTab(tab, i, false);
            }
        }
        if (tabLayout.getTabCount() > 0) {
            tabLayout.setVisibility(View.VISIBLE);
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            tab.select();
        } else {
            tabLayout.setVisibility(View.GONE);
            updateSelectList();
        }
    }


    /**
     * Resolves the date for the tab position from the list of the current category; position must
     * be inside that list. An empty date clears the list and filter and shows the empty view
     * without contacting the server.
     */
    private void doPointMatchListRequest(int position) {
        String date = "";
        if (selectType == 2) {
            if (zuDataList.size() > 0) {
                date = zuDataList.get(position);
            }

        } else if (selectType == 4) {
            if (beiDataList.size() > 0) {
                date = beiDataList.get(position);
            }
        } else {
            if (stringDataList.size() > 0) {
                date = stringDataList.get(position);
            }
        }
        if (date.isEmpty()) {
            pointSaishiInfoAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            mBinding.commonRecycleView.contentView.finishRefresh();
            mBinding.commonRecycleView.swipeTarget.scrollToPosition(0);
            fitlerList.clear();
            fitlerResult.clear();
            pointSaishiInfoAdapter.setList(null);
            return;
        }

        DataRepository.getInstance().registerFootballPlanMatchList(selectType, date, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Each successful reply resets the scroll position and the league filter, because
                // the options were built from the previous day.
                mBinding.commonRecycleView.swipeTarget.scrollToPosition(0);
                fitlerList.clear();
                fitlerResult.clear();

                List<PointSaishiInfoBean> beanList = new ArrayList<>();
                try {
                    // A literal "null" body means no matches: the adapter is left untouched and
                    // dealData receives the empty list, which empties every category list.
                    if (!"null".equals(result)) {
                        JSONArray jsonArray = new JSONArray(result);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            PointSaishiInfoBean pointSaishiInfoBean = GsonUtils.fromJson(object.toString(), PointSaishiInfoBean.class);

                            // Restores any existing pick onto the freshly parsed object before it
                            // is shown, so a selected cell survives a refresh.
                            setSaveBaseBean(beanList, pointSaishiInfoBean);
                            beanList.add(pointSaishiInfoBean);
                        }
                        pointSaishiInfoAdapter.setList(beanList);
                        if (beanList.size() == 0) {
                            pointSaishiInfoAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                        }
                    }

                    dealData(beanList);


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
                // Closes the pull-to-refresh spinner once the request ends, whatever its outcome.
                mBinding.commonRecycleView.contentView.finishRefresh();
            }
        }, mContext));
    }

    private List<BaseNode> getHotEntity(List<RopeJingcaiBean> ropeJingcaiBeanList) {
        List<BaseNode> baseNodeList = new ArrayList<>();


        return baseNodeList;
    }

    /**
     * When the new match has the same id as a kept pick, the pick's selected cell id is copied
     * onto the new object and the pick is replaced by it, so later selection changes act on the
     * object the adapter displays.
     */
    private void setSaveBaseBean(List<PointSaishiInfoBean> beanList, PointSaishiInfoBean pointSaishiInfoBean) {
        List<PointSaishiInfoBean> list = jingcaiChooseList;
        for (int i = 0; i < list.size(); i++) {
            PointSaishiInfoBean jingcaiBaseBean = list.get(i);
            if (pointSaishiInfoBean.getId().equals(jingcaiBaseBean.getId())) {
                pointSaishiInfoBean.setSelectViewId(jingcaiBaseBean.getSelectViewId());
                list.set(i, pointSaishiInfoBean);
                break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Non-match items are ignored; the two text cells open MatchDetailActivity with "2" or
        // "4", and unknown ids only refresh the list and return.
        PointSaishiInfoBean info = (PointSaishiInfoBean) adapter.getItem(position);
        if (info == null) {
            return;
        }
        List<PointSaishiInfoBean> list = jingcaiChooseList;
        switch (view.getId()) {
            default:
                pointSaishiInfoAdapter.notifyDataSetChanged();
                return;
            case R.id.tv_spt_more:

                MatchDetailActivity.start(mContext, mContext, info.getId(), "2");
                break;
            case R.id.tv_member:
                MatchDetailActivity.start(mContext, mContext, info.getId(), "4");
                break;
            case R.id.spt_spf_win_cll:
            case R.id.spt_spf_draw_cll:
            case R.id.spt_spf_lose_cll:
            case R.id.spt_rqspf_win_cll:
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_rqspf_lose_cll:
            case R.id.ct_overunder_win:
            case R.id.ct_overunder_lose:
            case R.id.ct_handicap_win:
            case R.id.ct_handicap_lose:
                // The old selection is read before the loop because the loop may reset this same
                // match. Tapping the already-selected cell gives 0 (deselect); tapping another
                // cell selects it, and clearing every kept pick first ensures only one cell in the
                // list shows as selected.
                int selectId = info.getSelectViewId();
                int newId = selectId == view.getId() ? 0 : view.getId();
                for (int i = 0; i < list.size(); i++) {
                    PointSaishiInfoBean bean = list.get(i);
                    bean.setSelectViewId(0);
                }
                info.setSelectViewId(newId);

                insertChooseList(info);
                break;
        }
        pointSaishiInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself, so clears made later in this fragment also empty the
     * caller's list.
     */
    public void setSelectList(List resultList) {
        fitlerResult = resultList;
        updateSelectList();
    }


    /**
     * Shows the current category filtered by league; an empty result shows the empty view and
     * resets both filter lists.
     */
    private void updateSelectList() {
        if (pointSaishiInfoAdapter == null) {
            return;
        }

        List<PointSaishiInfoBean> beans = getFilterResult();
        pointSaishiInfoAdapter.setList(beans);

        if (beans == null || beans.size() <= 0) {
            pointSaishiInfoAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            fitlerList.clear();
            fitlerResult.clear();
        }
    }


    /**
     * Maps 0 to 4 onto allList, oneList, zuList, jingList and beiList; any other value returns
     * null.
     */
    public List<PointSaishiInfoBean> getTabByList(int tap) {
        List<PointSaishiInfoBean> beanList = null;
        if (tap == 0) {
            beanList = allList;
        } else if (tap == 1) {
            beanList = oneList;
        } else if (tap == 2) {
            beanList = zuList;
        } else if (tap == 3) {
            beanList = jingList;
        } else if (tap == 4) {
            beanList = beiList;
        }
        return beanList;
    }

    /**
     * With no league chosen the category list itself is returned. Otherwise each match is kept
     * when its league name equals an entry of fitlerResult by ==, i.e. by object identity; a name
     * listed twice adds the match twice.
     */
    private List<PointSaishiInfoBean> getFilterResult() {
        List<PointSaishiInfoBean> list = getTabByList(selectType);
        if (fitlerResult == null || fitlerResult.size() == 0) {
            return list;
        }

        List<PointSaishiInfoBean> beanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PointSaishiInfoBean bean = list.get(i);
            for (int j = 0; j < fitlerResult.size(); j++) {
                if (bean.getLeague_name() == fitlerResult.get(j)) {
                    beanList.add(bean);
                }
            }
        }
        return beanList;
    }

    /**
     * Rebuilds all category lists from one response. Matches whose league id MatchinfoUtils cannot
     * resolve are dropped from every list; the rest get the league's normal name, which the filter
     * options use, and go into allList.
     */
    private void dealData(List<PointSaishiInfoBean> beanList) {
        if (pointSaishiInfoAdapter == null) {
            return;
        }
        if (beanList == null) {
            return;
        }
        clearList();
        for (int i = 0; i < beanList.size(); i++) {
            PointSaishiInfoBean bean = beanList.get(i);
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(bean.getLeague_id());
            if (leagueBean != null) {
                PointSaishiInfoBean pointSaishiInfoBean = beanList.get(i);
                pointSaishiInfoBean.setLeague_name(leagueBean.getName_nomal());
                // Leagues flagged is_super "1" also go to oneList.
                if ("1".equals(leagueBean.getIs_super())) {
                    oneList.add(pointSaishiInfoBean);
                }
                if (bean.getLottery_type() != null) {
                    // lottery_type is a bit mask and must be an integer string: "3" puts the match
                    // in jingList and zuList, "5" in jingList and beiList, "4" in beiList only.
                    int type = Integer.parseInt(bean.getLottery_type());
                    if ((type & 0x2) == 0x2) {
                        zuList.add(pointSaishiInfoBean);
                    }
                    if ((type & 0x1) == 0x1) {
                        jingList.add(pointSaishiInfoBean);
                    }
                    if ((type & 0x4) == 0x4) {
                        beiList.add(pointSaishiInfoBean);
                    }
                }
                allList.add(pointSaishiInfoBean);
            }
        }
        Log.e("dealData", "dealData: " + allList.size());
    }

    private void clearList() {
        allList.clear();
        oneList.clear();
        zuList.clear();
        jingList.clear();
        beiList.clear();
    }

    /**
     * Reloads the current tab's date and redraws the bottom bar.
     */
    public void onExpertPublishChoose() {
        doPointMatchListRequest(selectDataIndex);
        updateChooseTitle();
    }

    /**
     * 是否是不可选的比赛
     *
     * @param startTime 开始时间
     */
    public boolean bEndTime(String startTime) {
        // startTime is in seconds and is scaled to milliseconds; the result is true when kick-off
        // is less than 1,800,000 ms away or already past. A start 20 minutes ahead gives
        // 1,200,000, so true.
        long timeNow = VeDate.getNow().getTime();
        long match = Long.parseLong(startTime) * 1000;
        return (match - timeNow) < (1000 * 60 * 30);
    }

    private void updateChooseTitle() {
        // With no pick only the tip text and the choose row show; with a pick the count row and
        // bonus row show instead. The rope row needs more than one pick.
        int mJcChooseSize = jingcaiChooseList.size();
        boolean isShowTipMsg = mJcChooseSize < 1;
        int num = 0;
        String showNum;
        if (mJcChooseSize > 0) {
            num = mJcChooseSize;
            showNum = String.format("" + num);
        } else {
            showNum = "请至少选择1场比赛";
        }
        mBinding.sptBottomView.tvBottomChoosetipmsg.setText(showNum);
        mBinding.sptBottomView.tvBottomChoosetipmsg.setVisibility(isShowTipMsg ? View.VISIBLE : View.GONE);
        mBinding.sptBottomView.llBottomChoosenum.setVisibility(isShowTipMsg ? View.GONE : View.VISIBLE);
        mBinding.sptBottomView.tvBottomChoosenum.setText(showNum);

        mBinding.sptBottomView.llBouns.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        mBinding.sptBottomView.llChoose.setVisibility(num < 1 ? View.VISIBLE : View.GONE);
        mBinding.sptBottomView.llRopeSelect.setVisibility(mJcChooseSize > 1 ? View.VISIBLE : View.GONE);
        updateRopeSelectView();
        udpateBounsInfo();
    }

    /**
     * 串子方式更新显示
     */
    private void updateRopeSelectView() {
        // Below two picks the rope label is left alone. The last dialog item is treated as the
        // largest; if it exceeds the pick count the dialog choice is dropped, and with nothing
        // selected the label defaults to the pick count. Dialog "2,3" with three picks shows "2串1
        // 3串1"; with two picks it resets to "2串1".
        int mJcChooseSize = jingcaiChooseList.size();
        if (mJcChooseSize < 2) {
            return;
        }
        String str = "";
        if (ropeSelectTypeList != null) {
            int mTypSize = ropeDilogTypeList.size();
            if (mTypSize > 0) {
                int mTypIndex = mTypSize > 0 ? mTypSize - 1 : 0;
                // Dialog items must be integer strings, otherwise parseInt throws here.
                int mIndex = Integer.parseInt(ropeDilogTypeList.get(mTypIndex));
                if (mIndex > mJcChooseSize) {
                    mTypSize = 0;
                    ropeDilogTypeList.clear();
                }
                ropeSelectTypeList.clear();
                for (int i = 0; i < mTypSize; i++) {
                    if (i > 0) {
                        str += " ";
                    }
                    str += String.format("%s串1", ropeDilogTypeList.get(i));
                    ropeSelectTypeList.add("" + ropeDilogTypeList.get(i));
                }
            }
        }

        if (TextUtils.isEmpty(str)) {
            ropeSelectTypeList.clear();
            ropeSelectTypeList.add("" + mJcChooseSize);
            str = String.format("%d串1", mJcChooseSize);
        }
        mBinding.sptBottomView.tvRopeSelect.setText(str);
        udpateBounsInfo();
    }

    /**
     * Shows the pick count with a fixed 1 bet and 2-unit stake; the maximum bonus is 2 times the
     * first pick's odds rounded to two decimals by DateJcUtils.rundFunc. Odds "1.85" show 3.70.
     */
    private void udpateBounsInfo() {
        List<PointSaishiInfoBean> list = jingcaiChooseList;
        int size = list.size();
        if (size < 1) {
            return;
        }
        PointSaishiInfoBean bean = list.get(0);
        mBinding.sptBottomView.tvInfo.setText(Html.fromHtml(String.format("%s场 %d注 <font color=\"#F34B4A\">%d</font>元", size, 1, 2)));
        // A null or non-numeric odds string makes Double.parseDouble throw, so every selected cell
        // must have odds data.
        double mcoe = DateJcUtils.rundFunc(2 * Double.parseDouble(getSelectOdds(bean)), 2);
        mBinding.sptBottomView.tvBouns.setText(Html.fromHtml(String.format("最高奖金: <font color=\"#F34B4A\">%.2f</font>元", mcoe)));
    }


    /**
     * Maps the selected cell to its odds string; "0" for a null bean or no selection. Plain
     * win/draw/lose read jc odds when jc exists and European odds otherwise; the other cells
     * expect their jc, over/under or handicap group to be non-null.
     */
    private String getSelectOdds(PointSaishiInfoBean bean) {
        String odd = "0";
        if (bean == null) {
            return odd;
        }
        int id = bean.getSelectViewId();
        switch (id) {
            default:
                break;
            //欧赔、竞彩
            case R.id.spt_spf_win_cll:
                if (bean.getJc() == null) {
                    odd = bean.getEuropeodds().getHome();
                } else {
                    odd = bean.getJc().getOdds1();
                }
                break;
            case R.id.spt_spf_draw_cll:
                if (bean.getJc() == null) {
                    odd = bean.getEuropeodds().getDraw();
                } else {
                    odd = bean.getJc().getOdds2();
                }
                break;
            case R.id.spt_spf_lose_cll:
                if (bean.getJc() == null) {
                    odd = bean.getEuropeodds().getAway();
                } else {
                    odd = bean.getJc().getOdds3();
                }
                break;
            case R.id.spt_rqspf_win_cll:
                odd = bean.getJc().getOdds1_r();
                break;
            case R.id.spt_rqspf_draw_cll:
                odd = bean.getJc().getOdds2_r();
                break;
            case R.id.spt_rqspf_lose_cll:
                odd = bean.getJc().getOdds3_r();
                break;
            //大小球
            case R.id.ct_overunder_win:
                odd = bean.getOverunder().getUp();
                break;
            case R.id.ct_overunder_lose:
                odd = bean.getOverunder().getDown();
                break;
            //亚盘
            case R.id.ct_handicap_win:
                odd = bean.getHandicap().getHome();
                break;
            case R.id.ct_handicap_lose:
                odd = bean.getHandicap().getAway();
                break;
        }
        return odd;
    }

    public void insertChooseList(PointSaishiInfoBean pointSaishiInfoBean) {
        int size = jingcaiChooseList.size();
        //壹串壹，保证最大有一个选项
        List<PointSaishiInfoBean> list = jingcaiChooseList;
        // A pick for the same match is removed when its selection is 0 and replaced otherwise; a
        // different match clears the list first, so a new pick always displaces the previous one.
        int index = -1;
        for (int i = 0; i < size; i++) {
            PointSaishiInfoBean bean = list.get(i);

            if (bean.getId().equals(pointSaishiInfoBean.getId())) {
                index = i;
                if (pointSaishiInfoBean.getSelectViewId() == 0) {
                    list.remove(i);
                } else {
                    list.set(i, pointSaishiInfoBean);
                }
                break;
            }
        }
        if (index == -1) {
            list.clear();
            list.add(pointSaishiInfoBean);
        }
        updateChooseTitle();
    }

    /**
     * Only checks, never modifies the list: checking a match not yet picked is refused with a
     * toast when the count would exceed max_multiple; otherwise isCheck is returned unchanged.
     * With eight picks a new id gives 9 > 8, so false.
     */
    public boolean insertMatchList(String mCheckJcId, boolean isCheck) {
        int size = jingcaiChooseList.size();
        List<PointSaishiInfoBean> list = jingcaiChooseList;
        int j = 0;
        for (j = 0; j < list.size(); j++) {
            PointSaishiInfoBean bean = list.get(j);

            if (bean.getId().equals(mCheckJcId)) {
                break;
            }
        }
        if (j == size) {
            if (isCheck) {
                if (++size > max_multiple) {
                    ToastUtils.showLongToast("单次投入最多选择" + max_multiple + "场比赛");
                    return false;
                }
            }
        }
        return isCheck;
    }

    /**
     * true resets every pick's selection and empties the list; false keeps the picks and only
     * refreshes the adapter and bottom bar.
     */
    public void cleanAllChoose(boolean isCleanAdpter) {
        List<PointSaishiInfoBean> list = jingcaiChooseList;
        for (int i = 0; i < list.size(); i++) {
            PointSaishiInfoBean bean = list.get(i);
            if (isCleanAdpter) {
                bean.setSelectViewId(0);
            }
        }
        if (isCleanAdpter) {
            list.clear();
        }
        if (pointSaishiInfoAdapter != null) {
            pointSaishiInfoAdapter.notifyDataSetChanged();
        }
        updateChooseTitle();
    }

    private boolean checkChooseSucc() {
        // Requires at least one pick, then defers to getChoosePlay, which returns true.
        int cuurentSize = jingcaiChooseList.size();
        if (cuurentSize < 1) {
            ToastUtils.showLongToast("至少选择一场比赛");
            return false;
        }
        return getChoosePlay();
    }

    private boolean getChoosePlay() {
        List<PointSaishiInfoBean> beanList = jingcaiChooseList;
        for (int i = 0; i < beanList.size(); i++) {
            PointSaishiInfoBean bean = beanList.get(i);
        }


        return true;
    }

    private void updateBaseBeanList(PointSaishiInfoBean info) {

    }

    /**
     * Returns the single pick or null; both bottom buttons treat null as nothing chosen.
     */
    public PointSaishiInfoBean getCurrentList() {

        List<PointSaishiInfoBean> list = jingcaiChooseList;
        if (list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    public int getSelectType() {
        return selectType;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    /**
     * The adapter is created in initView, so this must not be called before the view is set up.
     */
    public void updateAdapter() {
        pointSaishiInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Groups cells into 0 for both win/draw/lose rows and 1 for handicap and over/under; unknown
     * ids also give 0.
     */
    private int getListViewChoose(int chooseId) {
        int id = 0;
        switch (chooseId) {
            default:
                break;
            case R.id.spt_spf_win_cll://胜
            case R.id.spt_spf_draw_cll://平
            case R.id.spt_spf_lose_cll://负
                id = 0;

                break;
            case R.id.spt_rqspf_win_cll://让胜
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_rqspf_lose_cll:
                id = 0;

                break;
            case R.id.ct_handicap_win:
            case R.id.ct_handicap_lose:
                id = 1;

                break;

            case R.id.ct_overunder_win:
            case R.id.ct_overunder_lose:
                id = 1;

                break;
        }
        return id;
    }

    /**
     * 1 for home win, let win, handicap home and over; 2 for the two draw cells; 3 for away loss,
     * let loss, handicap away and under; 0 for anything else.
     */
    private int getPlayChoose(int chooseId) {
        int id = 0;
        switch (chooseId) {
            default:
                break;
            case R.id.spt_spf_win_cll://胜
                id = 1;

                break;
            case R.id.spt_spf_draw_cll://平
                id = 2;

                break;
            case R.id.spt_spf_lose_cll://负
                id = 3;

                break;

            case R.id.spt_rqspf_win_cll://让胜
                id = 1;

                break;
            case R.id.spt_rqspf_draw_cll:
                id = 2;

                break;
            case R.id.spt_rqspf_lose_cll:
                id = 3;

                break;
            //亚赔
            case R.id.ct_handicap_lose:
                id = 3;

                break;
            case R.id.ct_handicap_win:
                id = 1;

                break;

            case R.id.ct_overunder_lose:
                id = 3;

                break;
            case R.id.ct_overunder_win:
                id = 1;

                break;
        }
        return id;
    }

    /**
     * 0 for both win/draw/lose rows, 1 for Asian handicap, 2 for over/under, -1 for an unknown id.
     */
    private int getSelectTyp(int chooseId) {
        int listViewTyp = 0;
        switch (chooseId) {
            default:
                listViewTyp = -1;
                break;
            case R.id.spt_spf_win_cll://胜
            case R.id.spt_spf_draw_cll://平
            case R.id.spt_spf_lose_cll://负
                listViewTyp = 0;

                break;
            case R.id.spt_rqspf_win_cll://让胜
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_rqspf_lose_cll:
                listViewTyp = 0;

                break;

            //亚赔
            case R.id.ct_handicap_win:
            case R.id.ct_handicap_lose:
                listViewTyp = 1;

                break;

            case R.id.ct_overunder_win:
            case R.id.ct_overunder_lose:
                listViewTyp = 2;

                break;
        }
        return listViewTyp;
    }


    /**
     * Observer for MatchMain messages; its override does nothing, so messages do not reach the
     * fragment's public onExpertPublishChoose.
     */
    private class ExperPublishInfo extends ExperRankObserver {
        @Override
        public void onExpertPublishChoose() {

        }
    }

    /**
     * One instance, so unRegisterMessageReceiver removes exactly the object that was registered.
     */
    private ExperPublishInfo experPublishInfo = new ExperPublishInfo();

}
