/*
 * Holds one basketball match row and derives what a score list shows from it. Raw string fields
 * for quarter and overtime scores, odds and match_state sit alongside ActiveData wrappers that
 * carry a current value, a last value and a status. Each wrapper is created lazily by its getter
 * and seeded from its raw field, so values set before the first access still appear. Quarter and
 * overtime setters store the raw value and recompute the team total from every raw period field,
 * and quarter setters also push the value into their wrapper. The *Change and score-change methods
 * read that state and then reset it, and the period getters parse match_state to return "-" for
 * periods not yet reached.
 */
package cn.belrotec.score.module.main.bean.basketball;

import android.text.TextUtils;
import android.util.Log;

import cn.belrotec.score.module.main.bean.ActiveData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable, so the ActiveData wrappers are written out with the raw fields whenever they have
 * been created.
 */
public class BasketBallCellInfo implements Serializable {

    private String id;

    private String remain_time;//剩余时间
    private int lottery_type;
    private String issue_num;

    /**
     * Raw team totals. setHome_score and setAway_score overwrite them with a recomputed sum, and
     * the public getters read the wrappers instead of these fields.
     */
    private String home_score;
    private String away_score;

    /**
     * Total-score wrappers. Their last value is the baseline that getHome_scoreChange and
     * getAway_scoreChange compare against.
     */
    private ActiveData home_score_value;
    private ActiveData away_score_value;


    private int is_dh;
    private int is_sp;
    private int plan_total;

    /**
     * Numeric status code kept as a string. The period getters treat a null or unparsable value as
     * 0, meaning not started. getMatchLiveTime and the difference and calculation getters parse it
     * with no fallback.
     */
    private String match_state;
    private String match_time;
    private String away_id;
    private String away_rank;
    private String home_id;
    private String home_rank;
    private String league_id;
    private String vip_type;
    private int bShowDay;

    /**
     * Raw odds values. Each public getter returns the matching wrapper's current value rather than
     * these fields, and each setter writes both.
     */
    private String europe_away;
    private String europe_home;
    private String overunder_down;
    private String overunder_goal;
    private String overunder_up;
    private String handicap_away;
    private String handicap_goal;
    private String handicap_home;

    /**
     * Raw overtime scores. They are added to the totals through otScore and have no wrapper and no
     * display gating.
     */
    private String home_ot1;
    private String home_ot2;
    private String home_ot3;
    private String away_ot1;
    private String away_ot2;
    private String away_ot3;

    /**
     * Raw per-quarter scores. Totals and half sums are parsed from these strings, while display
     * goes through the quarter wrappers.
     */
    private String away1;
    private String away2;
    private String away3;
    private String away4;
    /**
     * away_score_half, home_score_half and the calculation and difference fields are stored by a
     * setter where one exists. Their getters recompute from the quarter fields and never read
     * them.
     */
    private String away_score_half;
    private String total_calculation;
    private String half_difference;
    private String total_difference;

    private String home1;
    private String home2;
    private String home3;
    private String home4;
    private String home_score_half;
    private String half_calculation;

    private String explain;
    /**
     * Set and read through setForce and getForce.
     */
    private int is_attach;

    /**
     * Written by setShowatten; no method in this class reads it.
     */
    private boolean showatten;

    private String notes;



    /**
     * Handicap odds wrappers, backing handicap_home, handicap_goal and handicap_away.
     */
    private ActiveData yp_sp_win;
    private ActiveData yp_pk_goal;
    private ActiveData yp_sp_lose;

    /**
     * Wrappers backing europe_home and europe_away.
     */
    private ActiveData op_sp_win;
    private ActiveData op_sp_lose;

    /**
     * Wrappers backing overunder_up, overunder_goal and overunder_down.
     */
    private ActiveData dx_sp_win;
    private ActiveData dx_sp_draw;
    private ActiveData dx_sp_lose;

    /**
     * Per-quarter wrappers. The quarter setters reset their status to 0 and set the current value,
     * and the *Change methods copy current into last.
     */
    private ActiveData home_score_1;
    private ActiveData home_score_2;
    private ActiveData home_score_3;
    private ActiveData home_score_4;

    private ActiveData away_score_1;
    private ActiveData away_score_2;
    private ActiveData away_score_3;
    private ActiveData away_score_4;

    public String getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }


    /**
     * Returns "-" only for code 0. A null or unparsable match_state also leaves iStatus at 0 and
     * gives "-". Every positive code, including 50, and every negative code shows the first
     * quarter's current value.
     */
    public String getHome1() {

        int iStatus = 0;

        try {
            iStatus = Integer.parseInt(match_state);
        } catch (Exception e) {
        }

        if ((iStatus < 1 && iStatus >= 0) ) {
            return "-";
        }

        return getHome_score_1().getNowValue();
    }

    /**
     * The total is recomputed before the wrapper is touched. This order works because
     * setHome_score reads the raw home1 just assigned, not the wrapper.
     */
    public void setHome1(String home1) {
        this.home1 = home1;
        setHome_score(this.home1);
        this.getHome_score_1().setStatus(0);
        this.getHome_score_1().setNowValue(this.home1);
    }

    /**
     * Consumes the change flag. It returns true only if the status was 1, then resets the status
     * to 0 and copies current into last, so a second call right after returns false. setHome1
     * itself leaves the status at 0.
     */
    public boolean getHome1Change() {
        int tmpStatus = getHome_score_1().getStatus();
        getHome_score_1().setStatus(0);
        getHome_score_1().setLastValue(getHome_score_1().getNowValue());
        return tmpStatus == 1;
    }

    /**
     * Hidden for codes 0 and 1 and for unparsable values. Code 2, every later code, 50 and the
     * negative codes show the value.
     */
    public String getHome2() {

        int iStatus = 0;

        try {
            iStatus = Integer.parseInt(match_state);
        } catch (Exception e) {
        }

        if ((iStatus < 2&&iStatus>=0) ) {
            return "-";
        }

        return getHome_score_2().getNowValue();
    }

    public void setHome2(String home2) {
        this.home2 = home2;
        setHome_score(this.home2);
        getHome_score_2().setStatus(0);
        getHome_score_2().setNowValue(this.home2);
    }

    public boolean getHome2Change() {
        int tmpStatus = getHome_score_2().getStatus();
        getHome_score_2().setStatus(0);
        getHome_score_2().setLastValue(getHome_score_2().getNowValue());
        return tmpStatus == 1;
    }

    /**
     * Hidden for 0, 1, 2 and 50, and shown for 3 and above and for negative codes. For example,
     * "50" gives "-" here while getHome2 still shows its value.
     */
    public String getHome3() {

        int iStatus = 0;

        try {
            iStatus = Integer.parseInt(match_state);
        } catch (Exception e) {
        }

        // 中场(50)时第三节尚未开始
        if (!(iStatus >= 3 && iStatus != 50)&&iStatus>=0) {
            return "-";
        }

        return getHome_score_3().getNowValue();
    }

    /**
     * The log call runs before the assignment, so the message carries both the previous this.home3
     * and the incoming home3.
     */
    public void setHome3(String home3) {
        Log.e("svr.push bsk.score", String.format("matchid=%s @@@ home3=%s @@@主队 @@@this.home3=%s@@@%s", getId(), home3, this.home3, this));
        this.home3 = home3;
        setHome_score(this.home3);
        getHome_score_3().setStatus(0);
        getHome_score_3().setNowValue(this.home3);
    }

    public boolean getHome3Change() {
        int tmpStatus = getHome_score_3().getStatus();
        getHome_score_3().setStatus(0);
        getHome_score_3().setLastValue(getHome_score_3().getNowValue());
        return tmpStatus == 1;
    }

    /**
     * Shown for codes 4 and up except 50, and for negative codes, so "3" and "50" give "-". Codes
     * 5 to 7, the overtime labels in getMatchLiveTime, still show the fourth quarter.
     */
    public String getHome4() {

        int iStatus = 0;

        try {
            iStatus = Integer.parseInt(match_state);
        } catch (Exception e) {

        }

        if ((iStatus >= 4 && iStatus != 50)||iStatus<0) {
            return getHome_score_4().getNowValue();
        } else {
            return "-";
        }
    }

    public void setHome4(String home4) {
        Log.e("svr.push bsk.score", String.format("matchid=%s @@@ home4=%s @@@主队 @@@this.home4=%s@@@%s", getId(), home4, this.home4, this));
        this.home4 = home4;
        setHome_score(this.home4);
        getHome_score_4().setStatus(0);
        getHome_score_4().setNowValue(this.home4);
    }

    public boolean getHome4Change() {
        int tmpStatus = getHome_score_4().getStatus();
        getHome_score_4().setStatus(0);
        getHome_score_4().setLastValue(getHome_score_4().getNowValue());
        return tmpStatus == 1;
    }

    /**
     * Overtime setters only store the value and recompute the total. There is no wrapper or status
     * to reset.
     */
    public void setHome_ot1(String home_ot1) {
        this.home_ot1 = home_ot1;
        setHome_score(this.home_ot1);
    }

    public String getHome_ot1() {
        return home_ot1;
    }

    public void setHome_ot2(String home_ot2) {
        this.home_ot2 = home_ot2;
        setHome_score(this.home_ot2);
    }

    public String getHome_ot2() {
        return home_ot2;
    }

    public void setHome_ot3(String home_ot3) {
        this.home_ot3 = home_ot3;
        setHome_score(this.home_ot3);
    }

    public String getHome_ot3() {
        return home_ot3;
    }

    /**
     * Same gating as getHome1, applied to the away wrapper.
     */
    public String getAway1() {

        int iStatus = 0;

        try {
            iStatus = Integer.parseInt(match_state);
        } catch (Exception e) {
        }

        if ((iStatus < 1 &&iStatus>=0) ) {
            return "-";
        }

        return getAway_score_1().getNowValue();
    }

    /**
     * Mirrors setHome1: the away total is recomputed from the raw fields first, then the wrapper
     * is updated.
     */
    public void setAway1(String away1) {
        this.away1 = away1;
        setAway_score(this.away1);

        getAway_score_1().setStatus(0);
        getAway_score_1().setNowValue(this.away1);
    }

    /**
     * Away twin of getHome1Change, with the same read-then-reset behaviour.
     */
    public boolean getAway1Change() {
        int tmpStatus = getAway_score_1().getStatus();
        getAway_score_1().setStatus(0);
        getAway_score_1().setLastValue(getAway_score_1().getNowValue());
        return tmpStatus == 1;
    }

    /**
     * Same gating as getHome2.
     */
    public String getAway2() {

        int iStatus = 0;

        try {
            iStatus = Integer.parseInt(match_state);
        } catch (Exception e) {
        }
        if ((iStatus < 2 &&iStatus>=0) ) {
            return "-";
        }

        return getAway_score_2().getNowValue();
    }

    public void setAway2(String away2) {
        this.away2 = away2;
        setAway_score(this.away2);
        getAway_score_2().setStatus(0);
        getAway_score_2().setNowValue(this.away2);
    }

    public boolean getAway2Change() {
        int tmpStatus = getAway_score_2().getStatus();
        getAway_score_2().setStatus(0);
        getAway_score_2().setLastValue(getAway_score_2().getNowValue());
        return tmpStatus == 1;
    }

    /**
     * Same gating as getHome3: "-" for 0, 1, 2 and 50.
     */
    public String getAway3() {

        int iStatus = 0;

        try {
            iStatus = Integer.parseInt(match_state);
        } catch (Exception e) {
        }

        // 中场(50)时第三节尚未开始
        if (!(iStatus >= 3 && iStatus != 50) &&iStatus>=0) {
            return "-";
        }

        return getAway_score_3().getNowValue();
    }

    /**
     * The log runs before the assignment, so it records the old away3 next to the new one.
     */
    public void setAway3(String away3) {
        Log.e("svr.push bsk.score", String.format("matchid=%s @@@ away3=%s @@@客队 @@@this.away3=%s@@@%s", getId(), away3, this.away3, this));
        this.away3 = away3;
        setAway_score(this.away3);
        getAway_score_3().setStatus(0);
        getAway_score_3().setNowValue(this.away3);
    }

    public boolean getAway3Change() {
        int tmpStatus = getAway_score_3().getStatus();
        getAway_score_3().setStatus(0);
        getAway_score_3().setLastValue(getAway_score_3().getNowValue());
        return tmpStatus == 1;
    }

    /**
     * Same gating as getHome4: shown from code 4 except 50, and for negative codes.
     */
    public String getAway4() {

        int iStatus = 0;

        try {
            iStatus = Integer.parseInt(match_state);
        } catch (Exception e) {
        }

        if ((iStatus >= 4 && iStatus != 50)||iStatus<0) {
            return getAway_score_4().getNowValue();
        } else {
            return "-";
        }
    }

    public void setAway4(String away4) {
        Log.e("svr.push bsk.score", String.format("matchid=%s @@@ away4=%s @@@客队 @@@this.away4=%s@@@%s", getId(), away4, this.away4, this));
        this.away4 = away4;
        setAway_score(this.away4);
        getAway_score_4().setStatus(0);
        getAway_score_4().setNowValue(this.away4);
    }

    public boolean getAway4Change() {
        int tmpStatus = getAway_score_4().getStatus();
        getAway_score_4().setStatus(0);
        getAway_score_4().setLastValue(getAway_score_4().getNowValue());
        return tmpStatus == 1;
    }

    public String getAway_ot1() {
        return away_ot1;
    }

    /**
     * Overtime values reach the displayed total only through this recomputation.
     */
    public void setAway_ot1(String away_ot1) {
        this.away_ot1 = away_ot1;
        setAway_score(this.away_ot1);
    }

    public String getAway_ot2() {
        return away_ot2;
    }

    public void setAway_ot2(String away_ot2) {
        this.away_ot2 = away_ot2;
        setAway_score(this.away_ot2);
    }

    public void setAway_ot3(String away_ot3) {
        this.away_ot3 = away_ot3;
        setAway_score(this.away_ot3);
    }

    public String getAway_ot3() {
        return away_ot3;
    }

    // 加时比分，无法解析时按 0 计
    private int otScore(String ot) {
        // Integer.parseInt throws NumberFormatException for null, so an overtime that was never
        // set counts as 0.
        try {
            return Integer.parseInt(ot);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Reads the wrapper. On first access the wrapper is seeded from the deserialized home_score,
     * so the raw value shows even before any score setter runs.
     */
    public String getHome_score() {
        return getHome_score_value().getNowValue();
    }

    // 参数不使用，总分由四节及加时比分重新计算
    public void setHome_score(String home_score) {
        // Each null or unparsable quarter counts as 0. Example: home1 "25", home2 "30", home3
        // null, home4 "" and home_ot1 "5" give 25+30+0+0+5+0+0 = "60".
        int home1Score = 0;
        int home2Score = 0;
        int home3Score = 0;
        int home4Score = 0;
        try {
            home1Score = Integer.parseInt(home1);
        } catch (Exception e) {

        }

        try {
            home2Score = Integer.parseInt(home2);
        } catch (Exception e) {
        }

        try {
            home3Score = Integer.parseInt(home3);
        } catch (Exception e) {
        }

        try {
            home4Score = Integer.parseInt(home4);
        } catch (Exception e) {
        }

        this.home_score = String.valueOf(home1Score + home2Score + home3Score + home4Score + otScore(home_ot1) + otScore(home_ot2) + otScore(home_ot3));
        // The status is cleared and the new sum stored. The previous current value becomes last
        // only when getHome_scoreChange runs.
        getHome_score_value().setStatus(0);
        getHome_score_value().setNowValue(this.home_score);
    }

    /**
     * Compares the wrapper's current value with the last one recorded by a previous call, then
     * makes current the new last. getNowValue() must be non-null here because equals is called on
     * it.
     */
    public DiffValue getHome_scoreChange() {
        DiffValue mDiffValue = new DiffValue();
        // No change is reported when the current total is "0" or "-", or when there is no last
        // value yet, as on the first comparison.
        if (getHome_score_value().getNowValue().equals("0") || getHome_score_value().getNowValue().equals("-") || TextUtils.isEmpty(getHome_score_value().getLastValue())) {
            mDiffValue.state = false;
        } else {
            mDiffValue.state = !getHome_score_value().getNowValue().equals(getHome_score_value().getLastValue());
        }

        if (getHome_score_value().getNowValue().equals("0") || getHome_score_value().getNowValue().equals("-") || TextUtils.isEmpty(getHome_score_value().getLastValue())) {
            mDiffValue.value = 0;
        }

        // value is worked out separately from state. Example: last "50" and current "53" give
        // state true and value 3. A repeat call with no new score has last "53" and current "53",
        // giving state false and value 0. An empty last makes parseInt throw, so value keeps 0.
        try {
            mDiffValue.value = Integer.parseInt(getHome_score_value().getNowValue()) - Integer.parseInt(getHome_score_value().getLastValue());
        } catch (Exception e) {

        }

        // This must come last. It makes the next call measure the change since this one.
        getHome_score_value().setLastValue(getHome_score_value().getNowValue());
        return mDiffValue;
    }


    public String getAway_score() {
        return getAway_score_value().getNowValue();
    }

    // 参数不使用，总分由四节及加时比分重新计算
    public void setAway_score(String away_score) {
        // Same sum as setHome_score, taken over the away raw fields.
        int away1Score = 0;
        int away2Score = 0;
        int away3Score = 0;
        int away4Score = 0;
        try {
            away1Score = Integer.parseInt(away1);
        } catch (Exception e) {

        }

        try {
            away2Score = Integer.parseInt(away2);
        } catch (Exception e) {

        }

        try {
            away3Score = Integer.parseInt(away3);
        } catch (Exception e) {

        }

        try {
            away4Score = Integer.parseInt(away4);
        } catch (Exception e) {

        }

        this.away_score = String.valueOf(away1Score + away2Score + away3Score + away4Score + otScore(away_ot1) + otScore(away_ot2) + otScore(away_ot3));
        getAway_score_value().setStatus(0);
        getAway_score_value().setNowValue(this.away_score);
    }

    /**
     * Away twin of getHome_scoreChange, with the same rules for state and value and the same
     * non-null precondition.
     */
    public DiffValue getAway_scoreChange() {
        DiffValue mDiffValue = new DiffValue();
        if (getAway_score_value().getNowValue().equals("0") || getAway_score_value().getNowValue().equals("-") || TextUtils.isEmpty(getAway_score_value().getLastValue())) {
            mDiffValue.state = false;
        } else {
            mDiffValue.state = !getAway_score_value().getNowValue().equals(getAway_score_value().getLastValue());
        }


        if (getAway_score_value().getNowValue().equals("0") || getAway_score_value().getNowValue().equals("-") || TextUtils.isEmpty(getAway_score_value().getLastValue())) {
            mDiffValue.value = 0;
        }


        try {
            mDiffValue.value = Integer.parseInt(getAway_score_value().getNowValue()) - Integer.parseInt(getAway_score_value().getLastValue());
        } catch (Exception e) {

        }


        getAway_score_value().setLastValue(getAway_score_value().getNowValue());
        return mDiffValue;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * match_state must be a numeric string, because parseInt throws NumberFormatException on null
     * or other text. Codes 0 and below give an empty string. A positive code gets its label, a
     * space and remain_time. For example, "2" with remain_time "05:32" gives "第二节 05:32", and an
     * unlisted positive code such as 8 gives just " 05:32".
     */
    public String getMatchLiveTime() {
        int liveType = Integer.parseInt(match_state);
        StringBuffer buffer = new StringBuffer();
        if (liveType > 0) {
            switch (liveType) {
                case 1:
                    buffer.append("第一节");
                    break;
                case 2:
                    buffer.append("第二节");
                    break;
                case 3:
                    buffer.append("第三节");
                    break;
                case 4:
                    buffer.append("第四节");
                    break;
                case 5:
                    buffer.append("第一节加时");
                    break;
                case 6:
                    buffer.append("第二节加时");
                    break;
                case 7:
                    buffer.append("第三节加时");
                    break;
                case 50:
                    buffer.append("中场");
                    break;
            }
            // Appended for every positive code, so a null remain_time comes out as the text null.
            buffer.append(" ");
            buffer.append(remain_time);
        }
        return buffer.toString();
    }


    /**
     * Result of a score-change check. state says whether a change should be shown, and value holds
     * current minus last. There are no setters; the outer class fills the fields directly, since
     * Java lets it reach a nested class's private members.
     */
    public static class DiffValue {
        private boolean state;
        private int value;

        public boolean isState() {
            return state;
        }

        public int getValue() {
            return value;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getMatch_state() {
        return match_state;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getAway_id() {
        return away_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public String getHome_rank() {
        return home_rank;
    }

    public void setHome_rank(String home_rank) {
        this.home_rank = home_rank;
    }

    public String getAway_rank() {
        return away_rank;
    }

    public void setAway_rank(String away_rank) {
        this.away_rank = away_rank;
    }

    public int getLottery_type() {
        return lottery_type;
    }

    public void setLottery_type(int lottery_type) {
        this.lottery_type = lottery_type;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public int getIs_dh() {
        return is_dh;
    }

    public void setIs_dh(int is_dh) {
        this.is_dh = is_dh;
    }

    public int getIs_sp() {
        return is_sp;
    }

    public void setIs_sp(int is_sp) {
        this.is_sp = is_sp;
    }

    public int getPlan_total() {
        return plan_total;
    }

    public void setPlan_total(int plan_total) {
        this.plan_total = plan_total;
    }

    /**
     * Returns the wrapper's value, not europe_home. The two agree because setEurope_home writes
     * both and the wrapper is seeded from the field when it is created.
     */
    public String getEurope_home() {
        return getOp_sp_win().getNowValue();
    }

    public void setEurope_home(String europe_home) {
        this.europe_home = europe_home;
        getOp_sp_win().setNowValue(this.europe_home);
    }

    public String getEurope_away() {
        return getOp_sp_lose().getNowValue();
    }

    public void setEurope_away(String europe_away) {
        this.europe_away = europe_away;
        getOp_sp_lose().setNowValue(this.europe_away);
    }

    public String getOverunder_up() {
        return getDx_sp_win().getNowValue();
    }

    public void setOverunder_up(String overunder_up) {
        this.overunder_up = overunder_up;
        getDx_sp_win().setNowValue(this.overunder_up);
    }

    public String getOverunder_goal() {
        return getDx_sp_draw().getNowValue();
    }

    public void setOverunder_goal(String overunder_goal) {
        this.overunder_goal = overunder_goal;
        getDx_sp_draw().setNowValue(this.overunder_goal);
    }

    public String getOverunder_down() {
        return getDx_sp_lose().getNowValue();
    }

    public void setOverunder_down(String overunder_down) {
        this.overunder_down = overunder_down;
        getDx_sp_lose().setNowValue(this.overunder_down);
    }

    public String getHandicap_home() {
        return getYp_sp_win().getNowValue();
    }

    public void setHandicap_home(String handicap_home) {
        this.handicap_home = handicap_home;
        getYp_sp_win().setNowValue(this.handicap_home);
    }

    public String getHandicap_goal() {
        return getYp_pk_goal().getNowValue();
    }

    public void setHandicap_goal(String handicap_goal) {
        this.handicap_goal = handicap_goal;
        getYp_pk_goal().setNowValue(this.handicap_goal);
    }

    public String getHandicap_away() {
        return getYp_sp_lose().getNowValue();
    }

    public void setHandicap_away(String handicap_away) {
        this.handicap_away = handicap_away;
        getYp_sp_lose().setNowValue(this.handicap_away);
    }

    /**
     * Returns an empty string every time; the static overload below is the one that maps codes to
     * labels.
     */
    public String getMatchStatusName() {
        return "";
    }

    /**
     * Created lazily, with only the current value seeded from handicap_home. After that, changes
     * to the raw field reach it only through setHandicap_home, and the other odds wrappers follow
     * the same pattern.
     */
    public ActiveData getYp_sp_win() {
        if (yp_sp_win == null) {
            yp_sp_win = new ActiveData();
            yp_sp_win.setNowValue(handicap_home);
        }
        return yp_sp_win;
    }

    public ActiveData getYp_pk_goal() {
        if (yp_pk_goal == null) {
            yp_pk_goal = new ActiveData();
            yp_pk_goal.setNowValue(handicap_goal);
        }
        return yp_pk_goal;
    }

    public ActiveData getYp_sp_lose() {
        if (yp_sp_lose == null) {
            yp_sp_lose = new ActiveData();
            yp_sp_lose.setNowValue(handicap_away);
        }
        return yp_sp_lose;
    }


    public ActiveData getOp_sp_win() {
        if (op_sp_win == null) {
            op_sp_win = new ActiveData();
            op_sp_win.setNowValue(europe_home);
        }
        return op_sp_win;
    }

    public ActiveData getOp_sp_lose() {
        if (op_sp_lose == null) {
            op_sp_lose = new ActiveData();
            op_sp_lose.setNowValue(europe_away);
        }
        return op_sp_lose;
    }

    public ActiveData getDx_sp_win() {
        if (dx_sp_win == null) {
            dx_sp_win = new ActiveData();
            dx_sp_win.setNowValue(overunder_up);
        }
        return dx_sp_win;
    }

    public ActiveData getDx_sp_draw() {
        if (dx_sp_draw == null) {
            dx_sp_draw = new ActiveData();
            dx_sp_draw.setNowValue(overunder_goal);
        }
        return dx_sp_draw;
    }

    public ActiveData getDx_sp_lose() {
        if (dx_sp_lose == null) {
            dx_sp_lose = new ActiveData();
            dx_sp_lose.setNowValue(overunder_down);
        }
        return dx_sp_lose;
    }


    /**
     * Looks the code up in a map that is rebuilt on every call. Codes not in the map, such as "2"
     * or null, return "待定", the same text stored for "-11".
     */
    public static String getMatchStatusName(String matchStatus) {
        Map<String, String> states = new HashMap<>();
        states.put("0", "未");
        states.put("1", "上半场");
        states.put("50", "中");
        states.put("3", "下半场");
        states.put("4", "加时");
        states.put("5", "点");


        states.put("-1", "完");
        states.put("-10", "取消");
        states.put("-11", "待定");
        states.put("-12", "腰斩");
        states.put("-13", "中断");
        states.put("-14", "推迟");


        states.put("8", "加时");
        states.put("9", "加时");

        states.put("11", "点球");
        states.put("12", "全");
        states.put("13", "延期");

        states.put("16", "金球");
        states.put("32", "等待加时赛");
        states.put("33", "加时赛中场");
        states.put("34", "等待点球决胜");

        states.put("90", "弃赛");
        states.put("110", "加时赛后");
        states.put("120", "点球决胜后");
        if (states.containsKey(matchStatus)) {
            return states.get(matchStatus);
        } else {
            return "待定";
        }
    }


    /**
     * A null match_state makes the String switch throw NullPointerException, which is caught, so
     * the result is 0. Overtime states 5 to 7 count as in progress.
     */
    public int getCompareState() {
        //比分相关:  3=进行中，1=完场，2=未开赛，其他为0
        int result = 0;
        try {
            switch (match_state) {
                case "0":
                    result = 2;
                    break;
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "7":
                case "50":
                    result = 3;
                    break;
                case "-1":
                    result = 1;
                    break;
            }
        } catch (Exception e) {

        }

        return result;
    }


    /**
     * Stores is_attach under a different name, and getForce returns it unchanged.
     */
    public void setForce(int is_attach) {
        this.is_attach = is_attach;
    }

    public int getForce() {
        return is_attach;
    }


    public void setShowatten(boolean showatten) {
        this.showatten = showatten;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getNotes() {
        return notes;
    }


    public int isbShowDay() {
        return bShowDay;
    }

    public void setbShowDay(int bShowDay) {
        this.bShowDay = bShowDay;
    }


    /**
     * Recomputes the first-half sum from the raw away1 and away2 on every call, counting
     * unparsable values as 0 and ignoring away_score_half. The result is always an integer string,
     * which the parseInt calls in getHalf_difference depend on.
     */
    public String getAway_score_half() {
        int away1Score = 0;
        int away2Score = 0;

        try {
            away1Score = Integer.parseInt(away1);
        } catch (Exception e) {

        }

        try {
            away2Score = Integer.parseInt(away2);
        } catch (Exception e) {

        }

        return away1Score + away2Score + "";

    }

    /**
     * Stored only; getAway_score_half does not read it.
     */
    public void setAway_score_half(String away_score_half) {
        this.away_score_half = away_score_half;
    }

    /**
     * The parameter is named home_score but is stored in home_score_half, which getHome_score_half
     * never reads.
     */
    public void setHome_score_half(String home_score) {
        this.home_score_half = home_score;
    }

    /**
     * Home twin of getAway_score_half. For example, home1 "20" with home2 null gives "20".
     */
    public String getHome_score_half() {
        int home1Score = 0;
        int home2Score = 0;

        try {
            home1Score = Integer.parseInt(home1);
        } catch (Exception e) {

        }

        try {
            home2Score = Integer.parseInt(home2);
        } catch (Exception e) {

        }

        return home1Score + home2Score + "";


    }

    /**
     * Same per-quarter fallback as setHome_score, but without the overtime periods, and it returns
     * the sum without touching the wrapper.
     */
    private int getTotalHomeScore() {
        int home1Score = 0;
        int home2Score = 0;
        int home3Score = 0;
        int home4Score = 0;

        try {
            home1Score = Integer.parseInt(home1);
        } catch (Exception e) {

        }

        try {
            home2Score = Integer.parseInt(home2);
        } catch (Exception e) {

        }

        try {
            home3Score = Integer.parseInt(home3);
        } catch (Exception e) {

        }

        try {
            home4Score = Integer.parseInt(home4);
        } catch (Exception e) {

        }

        return home1Score + home2Score + home3Score + home4Score;
    }

    /**
     * Away twin of getTotalHomeScore: four quarters, overtime excluded, unparsable values counted
     * as 0.
     */
    private int getTotalAwayScore() {
        int away1Score = 0;
        int away2Score = 0;
        int away3Score = 0;
        int away4Score = 0;

        try {
            away1Score = Integer.parseInt(away1);
        } catch (Exception e) {

        }

        try {
            away2Score = Integer.parseInt(away2);
        } catch (Exception e) {

        }

        try {
            away3Score = Integer.parseInt(away3);
        } catch (Exception e) {

        }

        try {
            away4Score = Integer.parseInt(away4);
        } catch (Exception e) {

        }

        return away1Score + away2Score + away3Score + away4Score;
    }


    /**
     * Returns "" for code 0 and for negative codes other than -1. Otherwise it returns home minus
     * away over the first two quarters. Example: home 20+25 and away 22+18 with state "3" give
     * "5". match_state must parse, or parseInt throws.
     */
    public String getHalf_difference() {
        int home_score_half = Integer.parseInt(getHome_score_half());
        int away_score_half = Integer.parseInt(getAway_score_half());

        int iStatus = Integer.parseInt(match_state);

        if (iStatus <= 0 && iStatus != -1) {
            return "";
        } else {
            return (home_score_half - away_score_half) + "";
        }
    }

    /**
     * Uses the four quarters only, so after overtime it differs from the wrapper totals. Example:
     * quarters summing 90 and 88, with home_ot1 "10" and away_ot1 "8", give "2" here while the
     * totals read 100 and 96.
     */
    public String getTotal_difference() {

        int home_score = getTotalHomeScore();
        int away_score = getTotalAwayScore();

        int iStatus = Integer.parseInt(match_state);

        if (iStatus <= 0 && iStatus != -1) {
            return "";
        } else {
            return (home_score - away_score) + "";
        }
    }

    /**
     * Combined first-half points of both teams, with the same state gating as getHalf_difference.
     */
    public String getHalf_calculation() {
        int home_score_half = Integer.parseInt(getHome_score_half());
        int away_score_half = Integer.parseInt(getAway_score_half());

        int iStatus = Integer.parseInt(match_state);

        if (iStatus <= 0 && iStatus != -1) {
            return "";
        } else {
            return (home_score_half + away_score_half) + "";
        }
    }

    /**
     * Combined four-quarter points of both teams, overtime excluded, with the same state gating.
     */
    public String getTotal_calculation() {

        int home_score = getTotalHomeScore();
        int away_score = getTotalAwayScore();

        int iStatus = Integer.parseInt(match_state);

        if (iStatus <= 0 && iStatus != -1) {
            return "";
        } else {
            return (home_score + away_score) + "";
        }
    }


    /**
     * Seeds both current and last from home1, so a newly created wrapper starts with the two
     * values equal.
     */
    public ActiveData getHome_score_1() {
        if (home_score_1 == null) {
            home_score_1 = new ActiveData();
            home_score_1.setNowValue(home1);
            home_score_1.setLastValue(home1);
        }
        return home_score_1;
    }

    public ActiveData getHome_score_2() {
        if (home_score_2 == null) {
            home_score_2 = new ActiveData();
            home_score_2.setNowValue(home2);
            home_score_2.setLastValue(home2);
        }
        return home_score_2;
    }

    public ActiveData getHome_score_3() {
        if (home_score_3 == null) {
            home_score_3 = new ActiveData();
            home_score_3.setNowValue(home3);
            home_score_3.setLastValue(home3);
        }
        return home_score_3;
    }

    public ActiveData getHome_score_4() {
        if (home_score_4 == null) {
            home_score_4 = new ActiveData();
            home_score_4.setNowValue(home4);
            home_score_4.setLastValue(home4);
        }
        return home_score_4;
    }

    public ActiveData getAway_score_1() {
        if (away_score_1 == null) {
            away_score_1 = new ActiveData();
            away_score_1.setNowValue(away1);
            away_score_1.setLastValue(away1);
        }
        return away_score_1;
    }

    public ActiveData getAway_score_2() {
        if (away_score_2 == null) {
            away_score_2 = new ActiveData();
            away_score_2.setNowValue(away2);
            away_score_2.setLastValue(away2);
        }
        return away_score_2;
    }

    public ActiveData getAway_score_3() {
        if (away_score_3 == null) {
            away_score_3 = new ActiveData();
            away_score_3.setNowValue(away3);
            away_score_3.setLastValue(away3);
        }
        return away_score_3;
    }

    public ActiveData getAway_score_4() {
        if (away_score_4 == null) {
            away_score_4 = new ActiveData();
            away_score_4.setNowValue(away4);
            away_score_4.setLastValue(away4);
        }
        return away_score_4;
    }


    /**
     * Seeds only the current value, unlike the quarter wrappers, which seed both current and last.
     */
    public ActiveData getHome_score_value() {
        if (home_score_value == null) {
            home_score_value = new ActiveData();
            home_score_value.setNowValue(home_score);
        }
        return home_score_value;
    }

    public ActiveData getAway_score_value() {
        if (away_score_value == null) {
            away_score_value = new ActiveData();
            away_score_value.setNowValue(away_score);
        }
        return away_score_value;
    }

}
