/*
 * Shows, for eight basketball stat categories, the home and away player with the highest value in
 * the current match. The stats come from a JSON string, either passed in as the page parameter and
 * parsed in onDataSetChanged or, when there is no parameter, fetched by the request started in
 * initData. parseData stores the parsed bean in liveBasketDataCountAllBean, rebuilds the eight
 * adapter rows and fills the team header. Live per-player updates reach the page through the
 * MatchInfo observer registered with MessageManagerCenter; they patch the stored bean in place and
 * the rows are rebuilt from it.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RNewBasePage;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.LiveLqZbGrzgBinding;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.adapter.LiveBasketDataPersonHightAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataCountAllBean;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataCountPlayerItemBean;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataPersonHightItemBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;
import cn.belrotec.score.utils.GsonUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * The binding type ties this page to the live_lq_zb_grzg layout, whose rvDataCount list and
 * inTeamLay1 header are filled here.
 */
public class LiveBasketPersonalHighest extends RNewBasePage<LiveLqZbGrzgBinding> {

    /**
     * The observer object registered for match messages; it is created in initData, so
     * registration relies on initData having run first.
     */
    private MatchInfo matchInfo;
    /**
     * The last parsed stats; live updates mutate its player lists directly, so it stays the single
     * source every rebuild reads from.
     */
    private LiveBasketDataCountAllBean liveBasketDataCountAllBean;
    /**
     * Created in renderView; row updates call setList on it without a null check, so parsing must
     * not happen before renderView.
     */
    private LiveBasketDataPersonHightAdapter liveBasketDataPersonHightAdapter;


    public LiveBasketPersonalHighest(Context context) {
        super(context);
    }

    public LiveBasketPersonalHighest(Context context, Object objectParame) {
        super(context, objectParame);
    }

    /**
     * The network request is made only when no parameter was given; with a parameter, the data is
     * parsed later in onDataSetChanged instead.
     */
    @Override
    protected void initData() {
        matchInfo = new MatchInfo();

        if (getObjectParame() == null) {
            doDataCountRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_lq_zb_grzg);
    }

    @Override
    protected void renderView() {
        initLiveBasketDataTeamCount();
    }

    /**
     * The adapter is created only once, so if renderView runs again the same adapter and its
     * current rows are reattached to the list.
     */
    private void initLiveBasketDataTeamCount() {
        mBinding.rvDataCount.setLayoutManager(new LinearLayoutManager(getContext()));
        if (liveBasketDataPersonHightAdapter == null) {
            liveBasketDataPersonHightAdapter = new LiveBasketDataPersonHightAdapter();
        }
        mBinding.rvDataCount.setAdapter(liveBasketDataPersonHightAdapter);
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    /**
     * The match id comes from the shared MatchLiveTeamInfo singleton, so it must be set before
     * this page loads.
     */
    private void doDataCountRequest() {
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveDataCount(" ", matchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            // Failures are ignored here: the list keeps whatever rows it had, or stays empty.
            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext(), false));
    }

    /**
     * Parsing replaces the whole stored bean, discarding any live patches applied to the previous
     * one.
     */
    private void parseData(String result) {
        liveBasketDataCountAllBean = GsonUtils.fromJson(result, LiveBasketDataCountAllBean.class);
        updateLiveBasketDataTeamCount();
        updateTeamInfo();
    }

    /**
     * Names and logos come from the MatchLiveTeamInfo singleton rather than the parsed bean, with
     * the home name and the away name each wrapped in a different fixed font colour.
     */
    private void updateTeamInfo() {
        // 这里需要设置前台数据
        mBinding.inTeamLay1.tvHomeName.setText(Html.fromHtml(
                String.format("<font color=\"#D46B08\">%s</font>", MatchLiveTeamInfo.getInstance().getHomeName())));
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getHomeLogo()).into(mBinding.inTeamLay1.ivHomeIcon);

        mBinding.inTeamLay1.tvAwayName.setText(Html.fromHtml(
                String.format("<font color=\"#531DAB\">%s</font>", MatchLiveTeamInfo.getInstance().getAwayName())));
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getAwayLogo()).into(mBinding.inTeamLay1.ivAwayIcon);

    }

    // 更新最佳球员列表
    private void updateLiveBasketDataTeamCount() {
        // Without parsed data there is nothing to rank, so the adapter keeps its current rows.
        if (liveBasketDataCountAllBean == null) {
            return;
        }
        List<LiveBasketDataPersonHightItemBean> list = new ArrayList<>();
        // Index i selects both the stat ranked by getTeamCountProval and the label from
        // getTeamCountType, so the two switch orders must stay aligned over 0 to 7.
        for (int i = 0; i < 8; i++) {
            LiveBasketDataPersonHightItemBean liveBasketDataPersonHightItemBean = new LiveBasketDataPersonHightItemBean();
            ItemType itemType = getTeamCountProval(i, true, liveBasketDataCountAllBean);
            liveBasketDataPersonHightItemBean.setHomePayer(itemType.player);
            liveBasketDataPersonHightItemBean.setHomeScore(itemType.score);
            liveBasketDataPersonHightItemBean.setTypeContent(getTeamCountType(i));

            ItemType itemType1 = getTeamCountProval(i, false, liveBasketDataCountAllBean);
            liveBasketDataPersonHightItemBean.setAwayPayer(itemType1.player);
            liveBasketDataPersonHightItemBean.setAwayScore(itemType1.score);
            list.add(liveBasketDataPersonHightItemBean);
        }
        // Each rebuild replaces the adapter's whole list with eight fresh row objects.
        liveBasketDataPersonHightAdapter.setList(list);
    }

    /**
     * Holds one side's leader for one category; both fields stay null when no player's value
     * exceeds zero.
     */
    public class ItemType {
        public String score;
        public String player;
    }

    /**
     * Picks the leader of one side by scanning every player and parsing the field chosen by type;
     * values that fail to parse count as 0. A type outside 0 to 7 matches no branch, so every
     * value is 0 and an empty ItemType comes back.
     */
    private ItemType getTeamCountProval(int type, boolean isHome, LiveBasketDataCountAllBean liveBasketDataCountAllBean) {
        ItemType itemType = new ItemType();
        List<LiveBasketDataCountPlayerItemBean> dataList;
        if (isHome) {
            dataList = liveBasketDataCountAllBean.getHome();
        } else {
            dataList = liveBasketDataCountAllBean.getAway();
        }
        if (dataList == null) {
            return itemType;
        }
        // Starting at 0 with a strict comparison means only positive values win and ties keep the
        // earlier player; for scores "12", "18", "18" the second player wins with "18".
        int currentScore = 0;
        for (int j = 0; j < dataList.size(); j++) {
            LiveBasketDataCountPlayerItemBean playerItemBean = dataList.get(j);
            int temp = 0;
            if (type == 0) {
                try {
                    temp = Integer.parseInt(playerItemBean.getScore());
                } catch (Exception ignored) {

                }
            }
            if (type == 1) {
                try {
                    // Rebounds are defensive plus offensive; if either string fails to parse the
                    // exception skips the assignment, so "5" and "x" give 0, not 5.
                    temp = Integer.parseInt(playerItemBean.getDefensive_rebound()) + Integer.parseInt(playerItemBean.getOffensive_rebound());
                } catch (Exception ignored) {

                }
            }
            if (type == 2) {
                try {
                    temp = Integer.parseInt(playerItemBean.getAssist());
                } catch (Exception ignored) {

                }
            }
            if (type == 3) {
                try {
                    temp = Integer.parseInt(playerItemBean.getSteal());
                } catch (Exception ignored) {

                }
            }
            if (type == 4) {
                try {
                    temp = Integer.parseInt(playerItemBean.getBlock());
                } catch (Exception ignored) {

                }
            }
            if (type == 5) {
                try {

                    // Playtime is parsed as a whole integer, so any value that is not a plain
                    // integer counts as 0 and cannot lead.
                    temp = Integer.parseInt(playerItemBean.getPlaytime());
                } catch (Exception ignored) {

                }
            }
            if (type == 6) {
                try {

                    temp = Integer.parseInt(playerItemBean.getTurnover());
                } catch (Exception ignored) {

                }
            }
            if (type == 7) {
                try {
                    temp = Integer.parseInt(playerItemBean.getFoul());
                } catch (Exception ignored) {

                }
            }
            // The winning value is stored as the decimal string of the parsed int, so "07" would
            // be shown as "7".
            if (temp > currentScore) {
                currentScore = temp;
                itemType.score = String.valueOf(temp);
                itemType.player = playerItemBean.getPlayer_name();
            }

        }

        return itemType;

    }

    private void onUpdateLiveScore(Object obj) {
        BasketLiveScoreBean basketLiveScoreBean = (BasketLiveScoreBean) obj;
        if (!(basketLiveScoreBean.getId() + "").equals(MatchLiveTeamInfo.getInstance().getMatchId())) {
            return;
        }
    }

    /**
     * Applies a live stat change for one player to the stored bean, then rebuilds the rows; the
     * update is dropped if its schedule id, compared as a string, differs from the current match
     * id or if no data has been parsed yet.
     */
    private void onUpdateDataCount(Object obj) {
        LiveBasketDataCountPlayerItemBean basketLiveScoreBean = (LiveBasketDataCountPlayerItemBean) obj;
        if (!(basketLiveScoreBean.getSchedule_id() + "").equals(MatchLiveTeamInfo.getInstance().getMatchId())) {
            return;
        }
        if (liveBasketDataCountAllBean == null) {
            return;
        }
        List<LiveBasketDataCountPlayerItemBean> dataList;
        // A player_team of 1 selects the home list and any other value selects the away list.
        if (basketLiveScoreBean.getPlayer_team() == 1) {
            dataList = liveBasketDataCountAllBean.getHome();
        } else {
            dataList = liveBasketDataCountAllBean.getAway();
        }
        if (dataList != null) {
            for (int j = 0; j < dataList.size(); j++) {
                LiveBasketDataCountPlayerItemBean playerItemBean = dataList.get(j);
                // The loop does not stop at the first match, so every entry carrying this player
                // id is patched.
                if (basketLiveScoreBean.getPlayer_id().equals(playerItemBean.getPlayer_id())) {
                    // Only change type 2 copies stats; other types still fall through to the
                    // rebuild below, which then just recomputes the same leaders.
                    if (basketLiveScoreBean.getChange_type() == 2) {
                        // 战斗技术统计
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getShoot_hit())) {
                            // Each field is copied only when the update carries a non-empty value,
                            // so partial updates leave the other stats unchanged.
                            playerItemBean.setShoot_hit(basketLiveScoreBean.getShoot_hit());
                        }
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getShoot())) {
                            playerItemBean.setShoot(basketLiveScoreBean.getShoot());
                        }
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getThree_point_hit())) {
                            playerItemBean.setThree_point_hit(basketLiveScoreBean.getThree_point_hit());
                        }
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getThree_point_shoot())) {
                            playerItemBean.setThree_point_shoot(basketLiveScoreBean.getThree_point_shoot());
                        }
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getScore())) {
                            playerItemBean.setScore(basketLiveScoreBean.getScore());
                        }
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getFree_throw_hit())) {
                            playerItemBean.setFree_throw_hit(basketLiveScoreBean.getFree_throw_hit());
                        }
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getFree_throw_shoot())) {
                            playerItemBean.setFree_throw_shoot(basketLiveScoreBean.getFree_throw_shoot());
                        }
                        // 防守技术统计
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getSteal())) {
                            playerItemBean.setSteal(basketLiveScoreBean.getSteal());
                        }
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getBlock())) {
                            playerItemBean.setBlock(basketLiveScoreBean.getBlock());
                        }
                        // 篮板统计
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getOffensive_rebound())) {
                            playerItemBean.setOffensive_rebound(basketLiveScoreBean.getOffensive_rebound());
                        }
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getDefensive_rebound())) {
                            playerItemBean.setDefensive_rebound(basketLiveScoreBean.getDefensive_rebound());
                        }
                        // 其他统计
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getTurnover())) {
                            playerItemBean.setTurnover(basketLiveScoreBean.getTurnover());
                        }
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getFoul())) {
                            playerItemBean.setFoul(basketLiveScoreBean.getFoul());
                        }
                        if (!TextUtils.isEmpty(basketLiveScoreBean.getAssist())) {
                            playerItemBean.setAssist(basketLiveScoreBean.getAssist());
                        }

                        if (!TextUtils.isEmpty(basketLiveScoreBean.getPlaytime())) {
                            playerItemBean.setPlaytime(basketLiveScoreBean.getPlaytime());
                        }
                    }

                }
            }
        }
        // Leaders are recomputed from the whole patched bean, so a player overtaking another shows
        // up at once.
        updateLiveBasketDataTeamCount();

    }

    /**
     * Forwards the two observer callbacks to the page's methods, letting MessageManagerCenter
     * reach this page through the registered instance.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object obj) {
            LiveBasketPersonalHighest.this.onUpdateLiveScore(obj);
        }

        @Override
        public void onUpdateDataCount(Object obj) {
            LiveBasketPersonalHighest.this.onUpdateDataCount(obj);
        }

    }

    /**
     * The page parameter must be the JSON string itself, as it is cast straight to String before
     * parsing.
     */
    @Override
    protected void onDataSetChanged() {
        if (getObjectParame() != null) {
            String result = (String) getObjectParame();
            parseData(result);
        }


    }

    /**
     * Returns the label for rows 0 to 7 in the same order as the stat branches of
     * getTeamCountProval; any other index gives an empty string.
     */
    private String getTeamCountType(int type) {
        String data = "";
        switch (type) {
            case 0:
                data = "得分";
                break;
            case 1:
                data = "篮板";
                break;
            case 2:
                data = "助攻";
                break;
            case 3:
                data = "抢断";
                break;
            case 4:
                data = "盖帽";
                break;
            case 5:
                data = "时间";
                break;
            case 6:
                data = "失误";
                break;
            case 7:
                data = "犯规";
                break;
        }
        return data;
    }
    /**
     * Maps indices 0 to 11 to a different, longer set of labels whose order does not match
     * getTeamCountType; any other index gives an empty string.
     */
    private String getTypeName(int viewType) {
        String content = "";
        switch (viewType) {
            case 0:
                content = "得分";
                break;
            case 1:
                content = "篮板";
                break;
            case 2:
                content = "助攻";
                break;
            case 3:
                content = "投篮";
                break;
            case 4:
                content = "3分";
                break;
            case 5:
                content = "罚球";
                break;
            case 6:
                content = "抢断";
                break;
            case 7:
                content = "盖帽";
                break;
            case 8:
                content = "失误";
                break;
            case 9:
                content = "犯规";
                break;
            case 10:
                content = "前板";
                break;
            case 11:
                content = "后板";
                break;
        }
        return content;
    }
}
