/*
 * Holds the app-wide football match list, the user's followed matches and several filter lists in
 * one lazily created instance, and keeps them current from server data and live pushes.
 * getFootballMatchData fetches the schedule, replaces the match list and merges followed matches
 * into the focus list. Later pushes for scores, match state and odds look a match up by id in the
 * match list and change that entry in place. Each change is announced by a StoneMessage sent to
 * the MatchMain channel, so screens re-read the lists rather than receive them. League, handicap
 * and over/under filters are loaded from SPUtils when the instance is built and are applied
 * together by getAllMatchListByFilter.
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
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsHomeBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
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
import org.json.JSONObject;

public class DataMatchList extends IData {
    private static final String TAG = "DataMatchList";
    /**
     * League ids to hide: a match whose league id equals any entry is left out of the filtered
     * list.
     */
    private List<String> mainFitlerList = new ArrayList<>();//过滤联赛集合
    /**
     * Handicap goal values to keep; when non-empty, only matches whose handicap goal equals one
     * entry stay.
     */
    private List<String> mainFitlerRangList = new ArrayList<>();
    /**
     * Over/under goal values to keep, applied after the handicap filter in the same way.
     */
    private List<String> mainFitlerDaxiaoList = new ArrayList<>();
    /**
     * This list and the two below are only stored and handed back; each setter sends
     * RefreshResultList with its own string param.
     */
    private List scheduleFitlerList = new ArrayList();
    private List resultFitlerList = new ArrayList();
    private List otherFitlerList = new ArrayList();
    /**
     * Replaced wholesale by onInsterFoorballInfo; all id lookups and live updates search this
     * list, so its entries are changed in place.
     */
    private List matchList = new ArrayList();//总赛程列表
    /**
     * Followed matches, filled by updateFocuseList and changeFocuseTag; getMatchInfo searches it
     * after matchList.
     */
    private List focuseList = new ArrayList();//关注列表
    private List focuseMatchList = new ArrayList();


    /**
     * Set by InsterChooseList and returned as is by getChooseList.
     */
    private List chooseList = new ArrayList();
    /**
     * 筛选器组件
     */
    private SuperFitlerInfo superFitlerInfo = null;

    //单例
    private static DataMatchList instance;

    public DataMatchList() {
        // Restores stored filters at construction, so SPUtils must be usable before the first
        // getInstance call.
        getBaseInfo();
    }

    public static DataMatchList getInstance() {
        // Double-checked lazy creation: the class lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (DataMatchList.class) {
                if (instance == null) {
                    instance = new DataMatchList();
                }
            }
        }
        return instance;
    }

    /*
     * 获取本地存储的一些基础数据
     * 与界面无关
     * */
    private void getBaseInfo() {
        // The stored home selection type (0 to 4) picks which league key to read; any other value
        // yields an empty string and leaves the league filter empty.
        int type = (int) SPUtils.get("HOME_SELECTTYPE", 0);
        String listStr = getKeyList(type);
        // Empty stored strings keep the empty lists set at the field declarations.
        if (!TextUtils.isEmpty(listStr)) {
            mainFitlerList = StringUtils.getStringToList(listStr);
        }

        listStr = (String) SPUtils.get("HOME_SELECTRANGDATA", "");
        if (!TextUtils.isEmpty(listStr)) {
            mainFitlerRangList = StringUtils.getStringToList(listStr);
        }
        listStr = (String) SPUtils.get("HOME_SELECTDAXIAODATA", "");
        if (!TextUtils.isEmpty(listStr)) {
            mainFitlerDaxiaoList = StringUtils.getStringToList(listStr);
        }
    }

    private String getKeyList(int type) {
        String key = "";
        if (type == 0) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ALL", "");
        } else if (type == 1) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ONE", "");
        } else if (type == 2) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_JING", "");
        } else if (type == 3) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_BEI", "");
        } else if (type == 4) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ZU", "");
        }
        return key;
    }

    /***
     * 接口完成后插入赛程数据
     * @param listfoor
     */
    public void onInsterFoorballInfo(List listfoor) {
        // The caller's list becomes the match list itself; RefreshList tells the main screen to
        // re-read it.
        this.matchList = listfoor;
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshList;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
    }

    @Override
    public List getAllMatchList() {
        // Returns the live list, not a copy, so callers see later in-place updates.
        return matchList;
    }

    public List getAllMatchListByFilter() {
        // Starts from matchList itself; the steps below only build new lists and never remove
        // anything from it.
        List allMatchList = matchList;
        {
            List muclist = new ArrayList();
            for (int i = 0; i < allMatchList.size(); i++) {
                FootballCellInfo info = (FootballCellInfo) allMatchList.get(i);
                if (info == null) {
                    continue;
                }
                //过滤
                if (info != null) {
                    // The inner loop breaks at a listed league, so reaching count means the league
                    // id is not listed. Example: with filter ["8"], a league 12 match passes and a
                    // league 8 match is dropped.
                    int iFiter = 0;
                    int count = mainFitlerList.size();
                    // 判断联赛是否包含在过滤列表里
                    for (iFiter = 0; iFiter < count; ++iFiter) {
                        if (info.getLeague_id().equals(mainFitlerList.get(iFiter))) {
                            break;
                        }
                    }
                    if (iFiter == count) {
                        muclist.add(info);
                    }
                }
            }
            // If every match was hidden, the whole unfiltered list is used instead, so this step
            // alone never yields an empty result; the handicap and over/under steps have no such
            // fallback.
            if (muclist.size() != 0) {
                allMatchList = muclist;
            }
        }
        //过滤让球
        if (mainFitlerRangList.size() > 0) {
            List muclist = new ArrayList();
            for (int i = 0; i < allMatchList.size(); i++) {
                FootballCellInfo info = (FootballCellInfo) allMatchList.get(i);
                if (info != null) {
                    for (int j = 0; j < mainFitlerRangList.size(); j++) {
                        // A match is kept once its handicap goal equals any listed value; the
                        // break stops it being added twice.
                        if (info.getHandicap_goal().equals(mainFitlerRangList.get(j) )) {
                            muclist.add(info);
                            break;
                        }
                    }
                }
            }
            allMatchList = muclist;
        }
        //过滤大小球
        if (mainFitlerDaxiaoList.size() > 0) {
            List muclist = new ArrayList();
            for (int i = 0; i < allMatchList.size(); i++) {
                FootballCellInfo info = (FootballCellInfo) allMatchList.get(i);
                if (info != null) {
                    for (int j = 0; j < mainFitlerDaxiaoList.size(); j++) {
                        // Matches with no over/under goal are dropped while this filter is active.
                        if (info.getOverunder_goal() != null && info.getOverunder_goal().equals(mainFitlerDaxiaoList.get(j))) {
                            muclist.add(info);
                            break;
                        }
                    }
                }
            }
            allMatchList = muclist;
        }
        return allMatchList;
    }

    /**
     * 转变关注标记（内部调用）
     *
     * @param info 带新关注状态的赛程信息
     */
    public void changeFocuseTag(FootballCellInfo info) {
        // Syncs the entry held in matchList, which can be a different object from info.
        FootballCellInfo lastInfo = getMatchIdInfo(info.getId());
        if (lastInfo != null) {
            lastInfo.setForce(info.getForce() == 1 ? 1 : 0);
        }
        // The banner follow count goes up by one when info is followed and down by one otherwise.
        int iAddCount = info.getForce() == 1 ? 1 : -1;
        MatchBannerInfoUtils.getInstance().setFocuse_count(MatchBannerInfoUtils.getInstance().getFocuse_count() + iAddCount);
        if (info.getForce() == 1) {
            // Adds info itself, not the matchList entry, to the focus list.
            focuseList.add(info);
        } else {
            int iCount = focuseList.size();
            for (int i = 0; i < iCount; ++i) {
                FootballCellInfo cellInfo = (FootballCellInfo) focuseList.get(i);
                if (cellInfo == null) {
                    continue;
                }
                // Every entry with this id is removed; stepping i and iCount back keeps the scan
                // on the element that shifted into slot i.
                if (cellInfo.getId().equals(info.getId())) {
                    focuseList.remove(i);
                    --iCount;
                    --i;
                }
            }
        }
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshFocuse;
        // The match id rides in param so receivers can tell which match changed.
        message.param = info.getId();
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
    }


    /*
     * 更新焦点列表
     * 外部调用
     * */
    public void updateFocuseList(List list) {
        if (focuseList == null) {
            focuseList = new ArrayList();
        }
        // Entries already followed (same id) are removed from the caller's list itself before it
        // is appended, so focuseList gains no duplicate ids; --i rechecks the element that slid
        // into slot i. Example: focus holds ids 5 and 7, list holds 7 and 9, so 7 is removed from
        // list and only 9 is added.
        for (int i = 0; i < list.size(); ++i) {
            FootballCellInfo info = (FootballCellInfo) list.get(i);
            if (info == null) {
                continue;
            }
            for (int j = 0; j < focuseList.size(); ++j) {
                FootballCellInfo info2 = (FootballCellInfo) focuseList.get(j);
                if (info2 == null) {
                    continue;
                }
                if (info.getId().equals(info2.getId())) {
                    list.remove(i);
                    --i;
                    break;
                }
            }
        }
        focuseList.addAll(list);
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshFocuse;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
    }

    /**
     * 获取关注列表
     */
    @Override
    public List getFocuseList() {
        return focuseList;
    }


    /*
     * 更新联赛过滤
     * 外部界面调用
     * */
    public void updateMainFitlerList(List list) {
        // Replaces the league exclusion list in memory only; nothing is written back to SPUtils
        // here.
        mainFitlerList = list;
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshList;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
    }

    /*
         * 更新赛程过滤列表数据
         * 外部
         * */
    public void updateScheduleFitlerList(List list) {
        scheduleFitlerList = list;
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshResultList;
        // The param string tells receivers of RefreshResultList which of the three filter lists
        // changed.
        message.param = "filterschedule";
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
    }

    /**
     * 获取赛程过滤列表
     */
    public List getScheduleFitlerList() {
        return scheduleFitlerList;
    }

    /**
     * 更新赛果过滤列表数据
     */
    public void updateResultFitlerList(List list) {
        resultFitlerList = list;
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshResultList;
        message.param = "filterresult";
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
    }

    /**
     * 获取赛果过滤列表
     */
    public List getResultFitlerList() {
        return resultFitlerList;
    }

    /**
     * 更新其他赛事过滤列表
     */
    public void updateOtherFitlerList(List list) {
        otherFitlerList = list;
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchMessageId.RefreshResultList;
        message.param = "filterfocuse";
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
    }

    /**
     * 获取其他赛事过滤列表
     */
    public List getOtherFitlerList() {
        return otherFitlerList;
    }

    public List getAllDataInfoList() {
        List allList = new ArrayList();
        mainFitlerList.size();
        return allList;
    }

    /**
     * These setters swap filters without sending a message, unlike updateMainFitlerList, so the
     * list view is not told to refresh.
     */
    public void setFitlerList(List mFitlerList) {
        this.mainFitlerList = mFitlerList;
    }

    public void setFitlerRangList(List mainFitlerRangList) {
        this.mainFitlerRangList = mainFitlerRangList;
    }

    public void setMainFitlerDaxiaoList(List mainFitlerDaxiaoList) {
        this.mainFitlerDaxiaoList = mainFitlerDaxiaoList;
    }

    /**
     * 获关注的赛程信息列表
     *
     * @return 已关注的赛程列表
     */
    public List getFocuseInfoList() {
        List list = new ArrayList();
        // Scans matchList, not focuseList, so it returns the matchList entries whose follow flag
        // is 1.
        for (FootballCellInfo cellInfo : (List<FootballCellInfo>) matchList) {
            if (cellInfo.getForce() == 1)
                list.add(cellInfo);
        }
        return list;
    }

    /**
     * 根据赛程ID获取详细赛程信息
     *
     * @param mid 赛程ID
     * @return 赛程信息, 找不到时为null
     */
    public FootballCellInfo getMatchIdInfo(String mid) {
        FootballCellInfo cellinfo = null;
        // Linear scan by id; returns null when nothing matches, and also for an empty list because
        // cellinfo stays null.
        for (Iterator iterator = matchList.iterator(); iterator.hasNext(); ) {
            cellinfo = (FootballCellInfo) iterator.next();
            if (cellinfo.getId().equals(mid)) {
                return cellinfo;
            }
            if (!iterator.hasNext()) {
                return null;
            }
        }
        return cellinfo;
    }

    /**
     * 根据赛程ID获取详细赛程信息, 先查赛程列表再查关注列表
     *
     * @param mid 赛程ID
     * @return 赛程信息, 找不到时为null
     */
    public FootballCellInfo getMatchInfo(String mid) {
        FootballCellInfo cellinfo = null;
        // An id missing from matchList falls through to focuseList, so followed matches absent
        // from the schedule are still found.
        for (Iterator iterator = matchList.iterator(); iterator.hasNext(); ) {
            cellinfo = (FootballCellInfo) iterator.next();
            if (cellinfo.getId().equals(mid)) {
                return cellinfo;
            }
            if (!iterator.hasNext()) {
                break;
            }
        }
        for (Iterator iterator = focuseList.iterator(); iterator.hasNext(); ) {
            cellinfo = (FootballCellInfo) iterator.next();
            if (cellinfo.getId().equals(mid)) {
                return cellinfo;
            }
            if (!iterator.hasNext()) {
                return null;
            }
        }
        return null;
    }

    /**
     * 根据id返回此赛程,或者从列表中删除
     *
     * @param mid  赛程ID
     * @param bDel 是否删除
     * @return 赛程匹配信息
     */
    public FootballCellInfo getMatchIdInfo(int mid, boolean bDel) {
        FootballCellInfo cellinfo = null;
        for (Iterator iterator = matchList.iterator(); iterator.hasNext(); ) {
            cellinfo = (FootballCellInfo) iterator.next();
            // The int id is compared in its decimal string form.
            if (cellinfo.getId().equals(String.valueOf(mid))) {
                if (bDel) {
                    // Returning right after the removal keeps the iterator from advancing over a
                    // list that just changed.
                    matchList.remove(cellinfo);
                }
                return cellinfo;
            }
        }
        return null;
    }

    @Override
    public void DataInit() {
    }

    @Override
    public void DataAppExit() {
    }

    @Override
    public void InsterChooseList(List chooseList) {
        this.chooseList = chooseList;
    }

    public List getChooseList() {
        return chooseList;
    }

    /*
     * 更新比分
     * 内部调用的过程
     * */
    public void updateMatchLiveInfo(LiveScoreBean liveinfo) {
        //修改比分
        String strid = String.format("%s", liveinfo.getSchedule_id());
        // The broadcast at the end of this method is sent even when no match has this schedule id.
        FootballCellInfo cellinfo = getMatchIdInfo(strid);
        if (cellinfo != null) {
            // Kind selects the counter: 1 goal, 2 red card, 3 yellow card, 20 corner, per the
            // inline notes; other kinds change no counter but are still recorded as events.
            if (liveinfo.getKind() == 1) {//比分
                if (liveinfo.getIf_home() == 1) {
                    // Counters are stored as strings holding integers; parseInt throws on anything
                    // else.
                    int iHomeScore = Integer.parseInt(cellinfo.getHome_score());
                    cellinfo.setHome_score("" + ++iHomeScore);

                    // Goals at or before minute 45 also count toward the half-time score. Example:
                    // a home goal at minute 40 takes the score 1-0 to 2-0 and the half score 1-0
                    // to 2-0.
                    if (liveinfo.getHappen_time() <= 45) {
                        int iHomeScoreHalf = Integer.parseInt(cellinfo.getHome_score_half());
                        cellinfo.setHome_score_half("" + ++iHomeScoreHalf);
                    }
                } else {
                    int iAwayScore = Integer.parseInt(cellinfo.getAway_score());
                    cellinfo.setAway_score("" + ++iAwayScore);
                    if (liveinfo.getHappen_time() <= 45) {
                        int iAwayScoreHalf = Integer.parseInt(cellinfo.getAway_score_half());
                        cellinfo.setAway_score_half("" + ++iAwayScoreHalf);
                    }
                }
            } else if (liveinfo.getKind() == 2) {//红牌
                if (liveinfo.getIf_home() == 1) {
                    int iHomeRed = Integer.parseInt(cellinfo.getHome_red());
                    iHomeRed++;
                    cellinfo.setHome_red("" + iHomeRed);
                } else {
                    int iAwayRed = Integer.parseInt(cellinfo.getAway_red());
                    iAwayRed++;
                    cellinfo.setAway_red("" + iAwayRed);
                }
            } else if (liveinfo.getKind() == 3) {//黄牌
                if (liveinfo.getIf_home() == 1) {
                    int iHomeYellow = Integer.parseInt(cellinfo.getHome_yellow());
                    iHomeYellow++;
                    cellinfo.setHome_yellow("" + iHomeYellow);
                } else {
                    int iAwayYellow = Integer.parseInt(cellinfo.getAway_yellow());
                    iAwayYellow++;
                    cellinfo.setAway_yellow("" + iAwayYellow);
                }
            } else if (liveinfo.getKind() == 20) {//角球
                if (liveinfo.getIf_home() == 1) {
                    int iHomeCorner = Integer.parseInt(cellinfo.getHome_corner());
                    iHomeCorner++;
                    cellinfo.setHome_corner("" + iHomeCorner);
                } else {
                    int iAwayCorner = Integer.parseInt(cellinfo.getAway_corner());
                    iAwayCorner++;
                    cellinfo.setAway_corner("" + iAwayCorner);
                }
            }

            // Every push for a known match is appended to its event list, whatever its kind.
            FootballScheduleEvent event = new FootballScheduleEvent();
            event.setHappen_time(liveinfo.getHappen_time());
            event.setIf_home(liveinfo.getIf_home());
            event.setKind(liveinfo.getKind());
            cellinfo.getFootballScheduleEvent().add(event);
        }
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchEvent.Live_Score_Event;
        message.param = liveinfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
    }

    /* 更新赛程进度
     * */
    public void updateMatchStateInfo(FlushMatchBean updateInfo) {
        String strid = String.format("%s", updateInfo.getSchedule_id());
        FootballCellInfo cellinfo = getMatchIdInfo(strid);
        if (cellinfo == null) {
            return;
        }
        int lastMatchState = Integer.parseInt(cellinfo.getMatch_state());

        // The product is zero or below when either state is zero or the two have opposite signs.
        // Example: 0 then 1 gives 0, a full refresh; 1 then 3 gives 3, a cell update only.
        if (lastMatchState * updateInfo.getMatch_state() <= 0) {
            // 比赛进度与上一次的不同侧时,需要整体刷新列表
            updateInfo.setbAllUpdate(true);
        }
        // The cell is changed before the message is sent, so receivers read the new state and
        // start times.
        cellinfo.setMatch_state(String.valueOf(updateInfo.getMatch_state()));
        cellinfo.setStart_time_1(String.valueOf(updateInfo.getStart_time_1()));
        cellinfo.setStart_time_3(String.valueOf(updateInfo.getStart_time_3()));
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchEvent.FLUSH_STATE_Event;
        message.param = updateInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);

        // The log line needs the home team; without it the method ends after the broadcast.
        TeamBean teamBean = MatchinfoUtils.getInstance().getTeam_Type(cellinfo.getHome_id());
        if (teamBean == null)
            return;
        Log.e("svr.push", String.format("matchid=%s,matchName=%s,front=%s,next=%s", updateInfo.getSchedule_id(),
                teamBean.getName_cn(), FootballCellInfo.getMatchStatusName(String.valueOf(lastMatchState)), FootballCellInfo.getMatchStatusName(cellinfo.getMatch_state())));
    }

    /*
     * 更新赔率
     * */
    public void updateMatchOddsInfo(List list) {
        for (int i = 0; i < list.size(); i++) {
            // Each pushed item names a match id; items for ids not in matchList are skipped.
            FlushOddsHomeBean homeBean = (FlushOddsHomeBean) list.get(i);
            String strid = String.format("%s", homeBean.getId());
            FootballCellInfo cellinfo = getMatchIdInfo(strid);
            if (cellinfo != null) {
                // Handicap, European and over/under odds are each replaced only when their block
                // is present; o1 and o3 are stored via String.valueOf while o2 is set as returned.
                if (homeBean.getHp() != null) {
                    cellinfo.setHandicap_home(String.valueOf(homeBean.getHp().getO1()));
                    // A changed handicap or over/under goal can move a match in or out of the
                    // filtered list on its next read.
                    cellinfo.setHandicap_goal(homeBean.getHp().getO2());
                    cellinfo.setHandicap_away(String.valueOf(homeBean.getHp().getO3()));
                }
                if (homeBean.getEp() != null) {
                    cellinfo.setEurope_home(String.valueOf(homeBean.getEp().getO1()));
                    cellinfo.setEurope_draw(homeBean.getEp().getO2());
                    cellinfo.setEurope_away(String.valueOf(homeBean.getEp().getO3()));
                }
                if (homeBean.getOu() != null) {
                    cellinfo.setOverunder_up(String.valueOf(homeBean.getOu().getO1()));
                    cellinfo.setOverunder_goal(homeBean.getOu().getO2());
                    cellinfo.setOverunder_down(String.valueOf(homeBean.getOu().getO3()));
                }
            }
        }
        // One message covers the whole batch and is sent even if no match was found.
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.MatchEvent.FLUSH_HOME_ODDS_Event;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
    }

    public void getFootballMatchData() {
        // The stored sign is sent with the request; a single space is used when none is stored.
        String lastSign = (String) SPUtils.get("LAST_SGIN", " ");
        DataRepository.getInstance().registerFootballMatchData(lastSign, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List allList = new ArrayList();
                List muclist = new ArrayList();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FootballCellInfo matchinfo = GsonUtils.fromJson(jsonObject.toString(), FootballCellInfo.class);
                        allList.add(matchinfo);
                        // Followed matches get a new FootballCellInfo filled from the parsed one's
                        // field map, so focus entries are distinct objects from matchList entries.
                        if (matchinfo.getForce() == 1) {
                            FootballCellInfo favMatch = new FootballCellInfo();
                            BeanRefUtil.setFieldValue(favMatch, BeanRefUtil.getFieldValueMap(matchinfo));
                            favMatch.setForce(1);
                            muclist.add(favMatch);
                        }
                    }
                } catch (JSONException e) {
                    // A parse error stops the loop; matches parsed before it are still published
                    // below.
                    e.printStackTrace();
                }
                // The match list is replaced first, then followed matches are merged in; each step
                // sends its own refresh message.
                DataMatchList.this.onInsterFoorballInfo(allList);
                DataMatchList.this.updateFocuseList(muclist);
            }

            @Override
            public boolean onFault(String errorMsg) {
                // A failed request changes no data.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, BaseApplication.appContext, false));
    }
}
