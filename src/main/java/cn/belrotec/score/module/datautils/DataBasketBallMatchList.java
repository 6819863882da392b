/*
 * Holds the basketball match list in memory as one shared instance and keeps it in step with
 * server data. getFootballMatchData fetches the full list. onInsterFoorballInfo stores it, and
 * updateFocuseList merges its followed entries into the focus list. Later pushed updates for
 * scores, state, commentary and odds find each match by id through getMatchIdInfo and change it in
 * place. League and over/under filters are read from SPUtils preferences at construction and
 * applied on demand by getAllMatchListByFilter. Storing a match list, changing focus, replacing a
 * filter through its update method and applying a pushed update each send a StoneMessage to the
 * BasketBallMatchMain channel of MessageManagerCenter.
 */
package cn.belrotec.score.module.datautils;

import android.text.TextUtils;
import android.util.Log;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.core.dataManager.IData;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.base.SuperFitlerInfo;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsHomeBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveExplainBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.local.SPUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Overrides the list, focus, main filter, choose and lifecycle methods of IData with basketball
 * data.
 */
public class DataBasketBallMatchList extends IData {
    private static final String TAG = "DataBasketBallMatchList";

    /**
     * League ids to hide: getAllMatchListByFilter drops each match whose league id equals a
     * non-empty entry here.
     */
    protected List<String> mainFitlerList = new ArrayList<>();
    /**
     * Loaded from the HOME_SELECTRANGDATA preference or replaced by setFitlerRangList.
     */
    List<String> mainFitlerRangList = new ArrayList<>();
    /**
     * Over/under goal lines to keep; when non-empty, getAllMatchListByFilter keeps only matches
     * whose overunder goal string equals one of these exactly.
     */
    List<String> mainFitlerDaxiaoList = new ArrayList<>();
    /**
     * Filter lists for the schedule, result and other views; this class only stores and returns
     * them, and each replacement sends RefreshResultList with its own tag.
     */
    List scheduleFitlerList = new ArrayList<>();
    List resultFitlerList = new ArrayList<>();
    List otherFitlerList = new ArrayList<>();

    /**
     * Raw list of BasketBallCellInfo entries; getMatchIdInfo and the push updates search it
     * linearly by id, so an update for a match not held here is dropped.
     */
    protected List matchList = new ArrayList<>();
    /**
     * Followed matches; changeFocuseTag and updateFocuseList add to it, and getMatchInfo falls
     * back to it when an id is not in matchList.
     */
    List focuseList = new ArrayList<>();
    List focuseMatchList = new ArrayList<>();
    /**
     * Set wholesale by InsterChooseList and returned unchanged by getChooseList.
     */
    List chooseList = new ArrayList();
    private SuperFitlerInfo superFitlerInfo = null;
    /**
     * Reads the saved filters at once, so the instance starts with the stored selections.
     */
    public DataBasketBallMatchList() {
        getBaseInfo();
    }
    private static DataBasketBallMatchList instance;

    /**
     * Lazily builds the shared instance with double-checked locking; the second null test inside
     * the lock stops two threads that both passed the first test from each building one.
     */
    public static DataBasketBallMatchList getInstance() {
        if (instance == null) {
            synchronized (DataBasketBallMatchList.class) {
                if (instance == null) {
                    instance = new DataBasketBallMatchList();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the three saved filters; a missing or empty preference leaves that list as the empty
     * list from its field initializer.
     */
    private void getBaseInfo() {
        // The saved HOME_BASKET_SELECTTYPE, default 0, chooses which league preference key
        // getKeyList reads.
        String selectDataLeagueJson = getKeyList((Integer) SPUtils.get("HOME_BASKET_SELECTTYPE", 0));
        if (!TextUtils.isEmpty(selectDataLeagueJson)) {
            mainFitlerList = StringUtils.getStringToList(selectDataLeagueJson);
        }
        String selectdatarangjson = (String) SPUtils.get("HOME_SELECTRANGDATA", "");
        if (!TextUtils.isEmpty(selectdatarangjson)) {
            mainFitlerRangList = StringUtils.getStringToList(selectdatarangjson);
        }
        String daxiaoData = (String) SPUtils.get("HOME_SELECTDAXIAODATA", "");
        if (!TextUtils.isEmpty(daxiaoData)) {
            mainFitlerDaxiaoList = StringUtils.getStringToList(daxiaoData);
        }
    }

    /**
     * Maps a selection type to its league preference key: 0 ALL, 1 ONE, 2 JING, 3 BEI, 4 ZU. Any
     * other type reads no preference and returns an empty string, so getBaseInfo keeps the empty
     * league filter.
     */
    private String getKeyList(int type) {
        String selectDataLeagueJson = "";
        if (type == 0) {
            selectDataLeagueJson = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ALL", "");
        } else if (type == 1) {
            selectDataLeagueJson = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ONE", "");
        } else if (type == 2) {
            selectDataLeagueJson = (String) SPUtils.get("HOME_SELECTDATALEAGUE_JING", "");
        } else if (type == 3) {
            selectDataLeagueJson = (String) SPUtils.get("HOME_SELECTDATALEAGUE_BEI", "");
        } else if (type == 4) {
            selectDataLeagueJson = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ZU", "");
        }
        return selectDataLeagueJson;
    }

    /**
     * Replaces the match list with the caller's list reference, not a copy of it, and sends
     * RefreshList so the main basketball view redraws.
     */
    public void onInsterFoorballInfo(List matchList) {
        this.matchList = matchList;
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshList;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, message);
    }

    @Override
    public List getAllMatchList() {
        return matchList;
    }

    /**
     * Applies two filters in turn. The first pass keeps each match whose league id matches no
     * non-empty entry of mainFitlerList: k reaches len only when the inner loop ends without a
     * break. Example: filter ["12", ""] with leagues 12, 7 and 9 keeps the matches of 7 and 9.
     * Null entries and null league ids are skipped outright.
     */
    public List getAllMatchListByFilter() {
        List list = matchList;
        List filterData = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            BasketBallCellInfo info = (BasketBallCellInfo) list.get(i);
            if (info == null) {
                continue;
            }
            if (info.getLeague_id() == null) {
                continue;
            }
            int k = 0;
            int len = mainFitlerList.size();
            for (; k < len; k++) {
                if (TextUtils.isEmpty(mainFitlerList.get(k))) {
                    continue;
                }
                if (info.getLeague_id().equals(mainFitlerList.get(k))) {
                    break;
                }
            }
            if (k == len) {
                filterData.add(info);
            }
        }
        // If the league pass left nothing, the unfiltered list is used instead, so excluding every
        // league yields the full list.
        if (filterData.size() != 0) {
            list = filterData;
        }
        // The second pass runs only when over/under lines are chosen, and unlike the first its
        // result is used even when empty. Example: lines ["210.5"] keep only matches whose
        // overunder goal is exactly "210.5".
        if (mainFitlerDaxiaoList.size() > 0) {
            List daxiaoList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                BasketBallCellInfo info = (BasketBallCellInfo) list.get(i);
                if (info == null) {
                    continue;
                }
                for (int k = 0; k < mainFitlerDaxiaoList.size(); k++) {
                    if (info.getOverunder_goal() != null && info.getOverunder_goal().equals(mainFitlerDaxiaoList.get(k))) {
                        daxiaoList.add(info);
                        break;
                    }
                }
            }
            list = daxiaoList;
        }
        return list;
    }

    /**
     * Applies a follow or unfollow from senderInfo. The stored match gets force 1 or 0, and the
     * shared basket follow count moves by +1 or -1. focuseList then gains senderInfo or loses
     * every entry with its id.
     */
    public void changeFocuseTag(BasketBallCellInfo senderInfo) {
        BasketBallCellInfo info = getMatchIdInfo(senderInfo.getId());
        if (info != null) {
            if (senderInfo.getForce() == 1) {
                info.setForce(1);
            } else {
                info.setForce(0);
            }
        }
        // Any force other than 1 counts as an unfollow, so a count of 4 with force 0 becomes 3.
        int force = senderInfo.getForce() == 1 ? 1 : -1;
        int focusecount = MatchBannerInfoUtils.getInstance().getBasket_focuse_count();
        focusecount += force;
        MatchBannerInfoUtils.getInstance().setBasket_focuse_count(focusecount);
        if (senderInfo.getForce() == 1) {
            // The sender object itself is added, with no check for an entry that already has its
            // id.
            focuseList.add(senderInfo);
        } else {
            int len = focuseList.size();
            for (int k = 0; k < len; k++) {
                BasketBallCellInfo info1 = (BasketBallCellInfo) focuseList.get(k);
                if (info1 == null) {
                    continue;
                }
                if (info1.getId().equals(senderInfo.getId())) {
                    // After removing index k, stepping k and len back one re-checks the entry that
                    // shifted into slot k, so consecutive entries with the same id are all
                    // removed.
                    focuseList.remove(k);
                    k = k - 1;
                    len = len - 1;
                }
            }
        }
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshFocuse;
        // The match id travels as the param so listeners can refresh that match.
        message.param = senderInfo.getId();
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, message);
    }

    /**
     * Merges fetched followed matches into focuseList. Before addAll, entries whose id is already
     * present are removed from the caller's list itself, so the argument is changed by this call.
     */
    public void updateFocuseList(List list) {
        if (focuseList == null) {
            focuseList = new ArrayList();
        }
        for (int i = 0; i < list.size(); i++) {
            BasketBallCellInfo info = (BasketBallCellInfo) list.get(i);
            if (info == null) {
                continue;
            }
            int len = focuseList.size();
            for (int k = 0; k < len; k++) {
                BasketBallCellInfo info1 = (BasketBallCellInfo) focuseList.get(k);
                if (info1 == null) {
                    continue;
                }
                if (info.getId().equals(info1.getId())) {
                    // Removing at i shifts the rest left; stepping i back one keeps the next entry
                    // from being skipped.
                    list.remove(i);
                    i = i - 1;
                    break;
                }
            }
        }
        focuseList.addAll(list);
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshFocuse;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, message);
    }

    @Override
    public List getFocuseList() {
        return focuseList;
    }

    @Override
    public void updateMainFilterList(List list) {
        // Replaces the league exclusion list and sends RefreshList; setFitlerList sets the same
        // field without sending any message.
        this.mainFitlerList = list;
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshList;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, message);
    }


    /**
     * Each of the three update setters stores its list and sends RefreshResultList with a tag
     * naming the list that changed: filterschedule, filterresult or filterfocuse.
     */
    public void updateScheduleFitlerList(List list) {
        this.scheduleFitlerList = list;
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshResultList;
        message.param = "filterschedule";
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, message);
    }

    public List getScheduleFitlerList() {
        return scheduleFitlerList;
    }

    public void updateResultFitlerList(List list) {
        this.resultFitlerList = list;
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshResultList;
        message.param = "filterresult";
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, message);
    }

    public List getResultFitlerList() {
        return resultFitlerList;
    }

    public void updateOtherFitlerList(List list) {
        this.otherFitlerList = list;
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshResultList;
        message.param = "filterfocuse";
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, message);
    }

    public List getOtherFitlerList() {
        return otherFitlerList;
    }

    public List getAllDataInfoList() {
        List list = new ArrayList();
        int itemnum = mainFitlerList.size();
        return list;
    }

    /**
     * These three setters change a filter without sending any refresh message.
     */
    public void setFitlerList(List fitlerList) {
        this.mainFitlerList = fitlerList;
    }

    public void setFitlerRangList(List fitlerList) {
        this.mainFitlerRangList = fitlerList;
    }

    public void setMainFitlerDaxiaoList(List mainFitlerDaxiaoList) {
        this.mainFitlerDaxiaoList = mainFitlerDaxiaoList;
    }

    /**
     * Builds a new list of the matches in matchList whose force is 1, taken from the flags on the
     * current match objects rather than from focuseList.
     */
    public List getFocuseInfoList() {
        List datalist = new ArrayList();
        for (Object obj : matchList) {
            BasketBallCellInfo info = (BasketBallCellInfo) obj;
            int force = info.getForce();
            if (force == 1) {
                datalist.add(info);
            }
        }
        return datalist;
    }

    /**
     * Returns the first match whose id equals idstr, or null for an empty id or no hit; null
     * entries are skipped. Each push update below finds its target through this method.
     */
    public BasketBallCellInfo getMatchIdInfo(String idstr) {
        if (TextUtils.isEmpty(idstr))
            return null;

        BasketBallCellInfo cellInfo = null;

        for (Object dataInfo : matchList) {
            BasketBallCellInfo info = (BasketBallCellInfo) dataInfo;
            if (info != null && info.getId().equals(idstr)) {
                cellInfo = info;
                return cellInfo;
            }
        }

        return cellInfo;
    }

    /**
     * Looks in matchList first, then in focuseList, so a followed match that is not in the main
     * list can still be found.
     */
    public BasketBallCellInfo getMatchInfo(String id) {
        BasketBallCellInfo info = null;
        for (Object oinfo : matchList) {
            info = (BasketBallCellInfo) oinfo;
            if (info.getId().equals(id)) {
                return info;
            }
        }

        for (int i = 0; i < focuseList.size(); i++) {
            info = (BasketBallCellInfo) focuseList.get(i);
            if (info.getId().equals(id)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Finds a match by numeric id, compared as its decimal string, and when bdel is true also
     * removes it from matchList.
     */
    public BasketBallCellInfo getMatchIdInfo(int matchId, boolean bdel) {
        BasketBallCellInfo cellInfo = null;
        for (Object dataInfo : matchList) {
            BasketBallCellInfo info = (BasketBallCellInfo) dataInfo;
            if (info.getId().equals(String.valueOf(matchId))) {
                if (bdel)
                    matchList.remove(info);
                cellInfo = info;
                break;
            }
        }
        return cellInfo;
    }

    @Override
    public void InsterChooseList(List list) {
        // Keeps the caller's list reference as the choose list.
        chooseList = list;
    }

    public List getChooseList() {
        return chooseList;
    }

    /**
     * Applies pushed score increments. For each item the matching game first gets its remain time.
     * The item's score is then added to one period field chosen by side and type: types 1 to 4
     * update Home1 to Home4 or Away1 to Away4, and types 5 to 7 update the overtime fields.
     * Example: home side, type 2, score 3 turns Home2 "18" into "21". Any other type changes only
     * the remain time, and the event is still sent.
     */
    public void updateMatchLiveInfo(List list) {
        for (int i = 0; i < list.size(); i++) {
            BasketLiveScoreBean model = (BasketLiveScoreBean) list.get(i);
            BasketBallCellInfo infoBean = getMatchIdInfo(String.format("%s", model.getId()));
            if (infoBean != null) {
                // The team lookup feeds only the log line; a null team skips the log, not the
                // update.
                TeamBean teamInfo = MatchinfoUtils.getInstance().getBasketTeam_Type(infoBean.getHome_id());
                infoBean.setRemain_time(model.getRemain_time());
                if (model.getIf_home() == 1) {
                    if (teamInfo != null) {
                        Log.e("svr.push bsk.score", String.format("matchid=%s @@@ matchName=%s @@@主队 @@@%s @@@%s", infoBean.getId(), teamInfo.getName_cn(), infoBean.getMatchLiveTime(), infoBean));
                    }
                    if (model.getType() == 1) {
                        int i1 = 0;
                        try {
                            // A stored value that fails to parse counts as 0, so the first
                            // increment becomes the whole period score.
                            i1 = Integer.parseInt(infoBean.getHome1());
                        } catch (Exception e) {
                        }
                        infoBean.setHome1(String.format("%d", (i1 + model.getScore())));
                    } else if (model.getType() == 2) {
                        int i2 = 0;
                        try {
                            i2 = Integer.parseInt(infoBean.getHome2());
                        } catch (Exception e) {
                        }
                        infoBean.setHome2(String.format("%d", (i2 + model.getScore())));

                    } else if (model.getType() == 3) {
                        int i3 = 0;
                        try {
                            i3 = Integer.parseInt(infoBean.getHome3());
                        } catch (Exception e) {
                        }
                        infoBean.setHome3(String.format("%d", (i3 + model.getScore())));
                    } else if (model.getType() == 4) {
                        int i3 = 0;
                        try {
                            i3 = Integer.parseInt(infoBean.getHome4());
                        } catch (Exception e) {
                        }
                        infoBean.setHome4(String.format("%d", (i3 + model.getScore())));
                    } else if (model.getType() == 5) {
                        int i3 = 0;
                        try {
                            i3 = Integer.parseInt(infoBean.getHome_ot1());
                        } catch (Exception e) {
                        }
                        infoBean.setHome_ot1(String.format("%d", (i3 + model.getScore())));
                    } else if (model.getType() == 6) {
                        int i3 = 0;
                        try {
                            i3 = Integer.parseInt(infoBean.getHome_ot2());
                        } catch (Exception e) {
                        }
                        infoBean.setHome_ot2(String.format("%d", (i3 + model.getScore())));
                    } else if (model.getType() == 7) {
                        int i3 = 0;
                        try {
                            i3 = Integer.parseInt(infoBean.getHome_ot3());
                        } catch (Exception e) {
                        }
                        infoBean.setHome_ot3(String.format("%d", (i3 + model.getScore())));
                    }
                } else {
                    if (teamInfo != null) {
                        Log.e("svr.push bsk.score", String.format("matchid=%s @@@ matchName=%s @@@客队 @@@%s @@@%s", infoBean.getId(), teamInfo.getName_cn(), infoBean.getMatchLiveTime(), infoBean));
                    }
                    if (model.getType() == 1) {
                        int i1 = 0;
                        try {
                            i1 = Integer.parseInt(infoBean.getAway1());
                        } catch (Exception e) {
                        }
                        infoBean.setAway1(String.format("%d", (i1 + model.getScore())));
                    } else if (model.getType() == 2) {
                        int i2 = 0;
                        try {
                            i2 = Integer.parseInt(infoBean.getAway2());
                        } catch (Exception e) {
                        }
                        infoBean.setAway2(String.format("%d", (i2 + model.getScore())));

                    } else if (model.getType() == 3) {
                        int i3 = 0;
                        try {
                            i3 = Integer.parseInt(infoBean.getAway3());
                        } catch (Exception e) {
                        }
                        infoBean.setAway3(String.format("%d", (i3 + model.getScore())));
                    } else if (model.getType() == 4) {
                        int i3 = 0;
                        try {
                            i3 = Integer.parseInt(infoBean.getAway4());
                        } catch (Exception e) {
                        }
                        infoBean.setAway4(String.format("%d", (i3 + model.getScore())));
                    } else if (model.getType() == 5) {
                        int i3 = 0;
                        try {
                            i3 = Integer.parseInt(infoBean.getAway_ot1());
                        } catch (Exception e) {
                        }
                        infoBean.setAway_ot1(String.format("%d", (i3 + model.getScore())));
                    } else if (model.getType() == 6) {
                        int i3 = 0;
                        try {
                            i3 = Integer.parseInt(infoBean.getAway_ot2());
                        } catch (Exception e) {
                        }
                        infoBean.setAway_ot2(String.format("%d", (i3 + model.getScore())));
                    } else if (model.getType() == 7) {
                        int i3 = 0;
                        try {
                            i3 = Integer.parseInt(infoBean.getAway_ot3());
                        } catch (Exception e) {
                        }
                        infoBean.setAway_ot3(String.format("%d", (i3 + model.getScore())));
                    }
                }
                StoneMessage message = new StoneMessage();
                message.messageId = MesssageId.MatchEvent.Live_Score_Event;
                message.param = model;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, message);
            }
        }
    }

    /**
     * Applies pushed state and remain-time changes and forwards each bean as FLUSH_STATE_Event.
     */
    public void updateMatchStateInfo(List list) {
        for (int i = 0; i < list.size(); i++) {
            FlushMatchBean matchBean = (FlushMatchBean) list.get(i);
            BasketBallCellInfo info = getMatchIdInfo(String.format("%d", matchBean.getSchedule_id()));
            if (info != null) {
                String home_id = info.getHome_id();
                int match_state_old = Integer.parseInt(info.getMatch_state());
                int match_state = matchBean.getMatch_state();
                // The product is zero or negative when either state is 0 or the two have opposite
                // signs. So 0 to 1 gives 0 and -1 to 1 gives -1, both setting bAllUpdate, while 1
                // to 2 gives 2 and does not. The flag is set on the bean that listeners receive.
                int changestate = match_state_old * match_state;
                if (changestate <= 0) {//状态改变
                    matchBean.setbAllUpdate(true);
                }
                info.setMatch_state(String.valueOf(matchBean.getMatch_state()));
                info.setRemain_time(String.valueOf(matchBean.getRemain_time()));
                StoneMessage message = new StoneMessage();
                message.messageId = MesssageId.MatchEvent.FLUSH_STATE_Event;
                message.param = matchBean;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, message);
            }
        }
    }

    /**
     * Copies pushed commentary text onto the match and forwards the bean as Live_Score_Explain.
     */
    public void updateMatchExplainInfo(List list) {
        for (int i = 0; i < list.size(); i++) {
            BasketLiveExplainBean model = (BasketLiveExplainBean) list.get(i);
            BasketBallCellInfo infoBean = getMatchIdInfo(String.format("%d", model.getId()));
            if (infoBean != null) {
                infoBean.setExplain(model.getExplain());
                StoneMessage message = new StoneMessage();
                message.messageId = MesssageId.MatchEvent.Live_Score_Explain;
                message.param = model;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, message);
            }
        }
    }

    /**
     * Copies pushed odds onto the match. Each of the hp, ep and ou groups is applied only when
     * present: o1 and o3 fill the home and away or up and down values, and o2 fills the goal line.
     * The ep group fills only home and away.
     */
    public void updateMatchOddsInfo(List list) {
        for (int i = 0; i < list.size(); i++) {
            FlushOddsHomeBean model = (FlushOddsHomeBean) list.get(i);
            BasketBallCellInfo infoBean = getMatchIdInfo(String.format("%s", model.getId()));
            if (infoBean != null) {
                if (model.getHp() != null) {
                    infoBean.setHandicap_home(String.valueOf(model.getHp().getO1()));
                    infoBean.setHandicap_goal(model.getHp().getO2());
                    infoBean.setHandicap_away(String.valueOf(model.getHp().getO3()));
                }
                if (model.getEp() != null) {
                    infoBean.setEurope_home(String.valueOf(model.getEp().getO1()));
                    infoBean.setEurope_away(String.valueOf(model.getEp().getO3()));
                }
                if (model.getOu() != null) {
                    infoBean.setOverunder_up(String.valueOf(model.getOu().getO1()));
                    infoBean.setOverunder_goal(model.getOu().getO2());
                    infoBean.setOverunder_down(String.valueOf(model.getOu().getO3()));
                }
                StoneMessage message = new StoneMessage();
                message.messageId = MesssageId.MatchEvent.FLUSH_HOME_ODDS_Event;
                message.param = model;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, message);
            }
        }
    }


    /**
     * Fetches the full basketball list, sending the saved LAST_SGIN value (default one space) as
     * sign. On success the JSON array is parsed, stored through onInsterFoorballInfo and then
     * merged into focus through updateFocuseList, in that order. The failure and end callbacks do
     * nothing.
     */
    public void getFootballMatchData() {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        DataRepository.getInstance().registerFootballMatchData(sign, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String json) {
                List matchList = new ArrayList();
                List focuselist = new ArrayList();

                try {
                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        BasketBallCellInfo info = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), BasketBallCellInfo.class);
                        matchList.add(info);
                        int force = info.getForce();
                        if (force == 1) {
                            // A followed match goes into the focus list as a separate
                            // BasketBallCellInfo filled from info's field map through BeanRefUtil,
                            // with force set again afterwards.
                            BasketBallCellInfo oinfo = new BasketBallCellInfo();
                            BeanRefUtil.setFieldValue(oinfo, BeanRefUtil.getFieldValueMap(info));
                            oinfo.setForce(force);
                            focuselist.add(oinfo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onInsterFoorballInfo(matchList);
                updateFocuseList(focuselist);
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
            }

        }, BaseApplication.getConText(), false));
    }

    /**
     * Both IData lifecycle hooks are empty; state is built in the constructor and by the fetch and
     * update methods.
     */
    @Override
    public void DataInit() {

    }

    @Override
    public void DataAppExit() {

    }

}
