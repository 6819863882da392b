/*
 * Holds one match row for a live score list: team and score fields, state codes, timestamps and
 * three odds groups. Each odds value exists twice, as a raw string field and as an ActiveData
 * tracker; setters write both, getters read the tracker, which is created lazily from the string
 * field on first access. getMatchLiveTime turns the state and start timestamps into a minute
 * label, and getProgress turns that label into a number. getCompareState and the two
 * getMatchStatusName methods map state codes to a rank and to display names.
 */
package cn.belrotec.score.module.main.bean;

import android.text.TextUtils;

import cn.belrotec.score.utils.ClockUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

public class FootballCellInfo implements Serializable {

    private String away_corner;
    private String away_id;
    private String away_rank;
    private String away_score;
    private String away_red;
    private String away_score_half;
    private String away_yellow;
    private String explain2;
    private String home_corner;
    private String home_id;
    private String home_rank;
    private String home_score;
    private String home_score_half;
    private String home_red;
    private String home_yellow;
    private String issue_num;
    private String league_id;
    private String match_time;
    private String start_time_1;
    private String start_time_3;
    private String match_state;
    private int lottery_type;
    private int member_type;
    private String notes;
    private String is_important;
    private int is_attach;
    private int vip_type;

    /**
     * Trackers for the three odds groups: handicap line with home and away prices, home, draw and
     * away prices, and over/under line with its two prices. Each pairs with one string field
     * below.
     */
    private ActiveData yp_pk_goal;//yp 盘
    private ActiveData yp_sp_win;//主
    private ActiveData yp_sp_lose;
    private ActiveData op_sp_win;//欧
    private ActiveData op_sp_draw;
    private ActiveData op_sp_lose;
    private ActiveData dx_sp_win;//大小盘
    private ActiveData dx_sp_draw;
    private ActiveData dx_sp_lose;
    /**
     * Raw odds strings; each seeds its tracker when that tracker is first created, and the getters
     * return the tracker's value instead of these fields.
     */
    private String handicap_goal;//让球盘口
    private String handicap_home;//主赔
    private String handicap_away;//客赔
    private String europe_home;//主赔
    private String europe_away;//客赔
    private String europe_draw;//平赔
    private String overunder_up;//大
    private String overunder_goal;//盘口
    private String overunder_down;//小
    /**
     * Default team image address for both sides; no setter for either exists in this class.
     */
    private String home_url = "http://zq.win007.com/Image/team/images/20181019101741.jpg";
    private String away_url = "http://zq.win007.com/Image/team/images/20181019101741.jpg";
    private ArrayList<FootballScheduleEvent> match_event;
    private String id;
    private String forecast;
    private int is_dh;
    private int is_sp;
    private int comment_is_top;
    private String comment_content;//赛事推荐
    private int plan_total;//该赛事推荐总数

    /**
     * Builds the lookup table on every call; a null or unlisted state such as "7" yields "待定".
     * Several codes share a name, e.g. "4", "8" and "9" all give "加时".
     */
    public static String getMatchStatusName(String match_state) {
        final HashMap<String, String> statusMap = new HashMap<>();
        statusMap.put("0", "未");
        statusMap.put("1", "上半场");
        statusMap.put("2", "中");
        statusMap.put("3", "下半场");
        statusMap.put("4", "加时");
        statusMap.put("5", "点");
        statusMap.put("-1", "完");
        statusMap.put("-10", "取消");
        statusMap.put("-11", "待定");
        statusMap.put("-12", "腰斩");
        statusMap.put("-13", "中断");
        statusMap.put("-14", "推迟");
        statusMap.put("8", "加时");
        statusMap.put("9", "加时");
        statusMap.put("11", "点球");
        statusMap.put("12", "全");
        statusMap.put("13", "延期");
        statusMap.put("16", "金球");
        statusMap.put("32", "等待加时赛");
        statusMap.put("33", "加时赛中场");
        statusMap.put("34", "等待点球决胜");
        statusMap.put("90", "弃赛");
        statusMap.put("110", "加时赛后");
        statusMap.put("120", "点球决胜后");

        boolean isNull = statusMap.containsKey(match_state);
        String rs = "待定";
        if (isNull) {
            String result = statusMap.get(match_state);
            return result;
        }
        return rs;
    }

    /**
     * Unlike the static overload, reads the status_name field: empty string when that map is null,
     * and null when the map lacks match_state.
     */
    public String getMatchStatusName() {
        return status_name != null ? status_name.get(match_state) : "";
    }

    /**
     * Public map consulted by the instance getMatchStatusName; it may stay null, which that method
     * tolerates.
     */
    public HashMap<String, String> status_name;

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

    public String getStart_time_1() throws ParseException {
        return start_time_1;
    }

    public void setStart_time_1(String start_time_1) {
        this.start_time_1 = start_time_1;
    }

    public String getStart_time_3() {
        return start_time_3;
    }

    public void setStart_time_3(String start_time_3) {
        this.start_time_3 = start_time_3;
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

    public String getMatch_state() {
        return match_state;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public String getHome_score() {
        return home_score;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public String getHome_score_half() {
        return home_score_half;
    }

    public void setHome_score_half(String home_score_half) {
        this.home_score_half = home_score_half;
    }

    public String getAway_score_half() {
        return away_score_half;
    }

    public void setAway_score_half(String away_score_half) {
        this.away_score_half = away_score_half;
    }

    public String getHome_red() {
        return home_red;
    }

    public void setHome_red(String home_red) {
        this.home_red = home_red;
    }

    public String getAway_red() {
        return away_red;
    }

    public void setAway_red(String away_red) {
        this.away_red = away_red;
    }

    public String getHome_yellow() {
        return home_yellow;
    }

    public void setHome_yellow(String home_yellow) {
        this.home_yellow = home_yellow;
    }

    public String getAway_yellow() {
        return away_yellow;
    }

    public void setAway_yellow(String away_yellow) {
        this.away_yellow = away_yellow;
    }

    public String getHome_corner() {
        return home_corner;
    }

    public void setHome_corner(String home_corner) {
        this.home_corner = home_corner;
    }

    public String getAway_corner() {
        return away_corner;
    }

    public void setAway_corner(String away_corner) {
        this.away_corner = away_corner;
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

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public int getVip_type() {
        return vip_type;
    }

    public int getPlan_total() {
        return plan_total;
    }

    public String getNotes() {
        return notes;

    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Reads the tracker rather than handicap_goal, so an unset value comes back as "-" instead of
     * null.
     */
    public String getHandicap_goal() {
        return getYp_pk_goal().getNowValue();
    }

    /**
     * The field is assigned before the getter so that a tracker created here is seeded with this
     * same value and the following setNowValue sees no change. A first call with "0.5" leaves
     * status normal with lastValue "0.5"; a later "0.75" sets STATUS_CHANGED with lastValue "0.5".
     * Swapping the two lines would seed from the old field, and a null seed becomes "-", which
     * flags the very first value as changed.
     */
    public void setHandicap_goal(String handicap_goal) {
        this.handicap_goal = handicap_goal;
        getYp_pk_goal().setNowValue(handicap_goal);
    }

    public String getHandicap_home() {

        return getYp_sp_win().getNowValue();
    }

    /**
     * Follows the same field-then-tracker order as setHandicap_goal, as do the remaining odds
     * setters.
     */
    public void setHandicap_home(String handicap_home) {
        this.handicap_home = handicap_home;
        getYp_sp_win().setNowValue(handicap_home);
    }

    public String getHandicap_away() {
        return getYp_sp_lose().getNowValue();
    }

    public void setHandicap_away(String handicap_away) {
        this.handicap_away = handicap_away;
        getYp_sp_lose().setNowValue(handicap_away);
    }

    public String getEurope_home() {
        return getOp_sp_win().getNowValue();
    }

    public void setEurope_home(String europe_home) {
        this.europe_home = europe_home;
        getOp_sp_win().setNowValue(europe_home);
    }

    public String getEurope_away() {
        return getOp_sp_lose().getNowValue();
    }

    public void setEurope_away(String europe_away) {
        this.europe_away = europe_away;
        getOp_sp_lose().setNowValue(europe_away);
    }

    public String getEurope_draw() {
        return getOp_sp_draw().getNowValue();
    }

    public void setEurope_draw(String europe_draw) {
        this.europe_draw = europe_draw;
        getOp_sp_draw().setNowValue(europe_draw);
    }

    public String getOverunder_up() {
        return getDx_sp_win().getNowValue();
    }

    public void setOverunder_up(String overunder_up) {
        this.overunder_up = overunder_up;
        getDx_sp_win().setNowValue(overunder_up);
    }

    public String getOverunder_goal() {
        return getDx_sp_draw().getNowValue();
    }

    public void setOverunder_goal(String overunder_goal) {
        this.overunder_goal = overunder_goal;
        getDx_sp_draw().setNowValue(overunder_goal);
    }

    public String getOverunder_down() {
        return getDx_sp_lose().getNowValue();
    }

    public void setOverunder_down(String overunder_down) {
        this.overunder_down = overunder_down;
        getDx_sp_lose().setNowValue(overunder_down);
    }

    /**
     * Replaces the tracker outright, keeping whatever status and lastValue the passed object
     * holds; handicap_home is not updated.
     */
    public void setYp_sp_win(ActiveData yp_sp_win) {
        this.yp_sp_win = yp_sp_win;
    }

    /**
     * Lazily creates the tracker seeded from handicap_home, so a null field yields nowValue "-".
     * Each odds getter below follows this pattern with its own string field.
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

    public ActiveData getOp_sp_draw() {
        if (op_sp_draw == null) {
            op_sp_draw = new ActiveData();
            op_sp_draw.setNowValue(europe_draw);
        }
        return op_sp_draw;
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
     * Stores into is_attach, the same field getForce reads.
     */
    public void setForce(int is_attach) {
        this.is_attach = is_attach;
    }

    public int getForce() {
        return is_attach;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public String getHome_url() {
        return home_url;
    }

    public String getAway_url() {
        return away_url;
    }

    public String getIs_important() {
        return is_important;
    }

    public void setIs_important(String is_important) {
        this.is_important = is_important;
    }

    /**
     * Creates and stores an empty list when none is set, so callers never get null and additions
     * to the returned list persist in this object.
     */
    public ArrayList<FootballScheduleEvent> getFootballScheduleEvent() {
        if (match_event == null) {
            match_event = new ArrayList<>();
        }
        return match_event;
    }


    /**
     * Returns a running minute label for states "1" and "3" and an empty string for any other
     * state. Kick-off is start_time_1, or match_time when that is empty or "0"; in state "3"
     * start_time_3 is used when present. Timestamps are parsed as seconds and compared with
     * ClockUtil's milliseconds, so they must be numeric.
     */
    public String getMatchLiveTime() {
        String status = match_state;
        String startTime = start_time_1;
        startTime = TextUtils.isEmpty(startTime) || "0".equals(startTime) ? match_time : startTime;
        String secondStartTime = "3".equals(status) && !TextUtils.isEmpty(start_time_3) ? start_time_3 : startTime;
        ClockUtil.getInstance().getCurrentMills();
        long currentTime = ClockUtil.getInstance().getCurrentMills();
        long matchTime = Long.parseLong(secondStartTime) * 1000;
        // The added minute makes the label count the minute in progress: 10 min 30 s after
        // kick-off gives 690000 ms, 11 whole minutes, label "11".
        long diff = currentTime - matchTime + 60 * 1000;//精确到分钟

        // The division is integer arithmetic, so the minutes are already truncated before
        // Math.ceil sees them.
        int _diff = (int) Math.ceil(diff / 1000 / 60);
        String mTime = "";
        if ("1".equals(status)) {//1 上半场
            mTime =
                    _diff > 45 ? "45+" : _diff + "";
        } else if ("3".equals(status)) {//3 下半场
            // Without start_time_3 the count runs from first-half kick-off, less 15 minutes for
            // the interval: 70 minutes elapsed plus one gives 71, minus 15 is "56". With it,
            // minutes since the restart are offset by 45: 5 min 20 s gives 6 + 45 = "51".
            if (TextUtils.isEmpty(start_time_3)) {
                _diff -= 15;
            } else {
                _diff += 45;
            }
            mTime =
                    _diff > 90 ? "90+" : _diff + "";
        }
        return mTime;
    }

    /**
     * Prefers match_time and falls back to start_time_1 when match_time is null or "0"; the chosen
     * string must parse as an int.
     */
    public int getMatchStartTime() {
        String s = match_time;
        if (s == null || s.equals(null) || "0".equals(s)) {
            s = start_time_1;
        }
        return Integer.parseInt(s);
    }


    /**
     * Ranks state codes: 3 for in-play "1", "2", "3" and "5", 2 for "0", 1 for "-1", 0 for
     * anything else. A switch on a null String throws NullPointerException, which the catch turns
     * into 0.
     */
    public int getCompareState() {
        try {
            switch (match_state) {
                case "0":
                    return 2;
                case "1":
                case "2":
                case "3":
                case "5":
                    return 3;//已经开赛
                case "-1":
                    return 1;//完场
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Turns the live label into minutes: "45+" and "90+" clamp to 45 and 90, numeric labels are
     * parsed. An empty label means no running clock, so state "2" reports 45, "-1" reports 90 and
     * any other state 0.
     */
    public int getProgress() {
        String status = getMatchLiveTime();
        if ("".equals(status)) {
            if ("2".equals(match_state)) {
                return 45;
            } else if ("-1".equals(match_state)) {
                return 90;
            }
            return 0;
        } else {
            if ("45+".equals(status)) {
                return 45;
            } else if ("90+".equals(status)) {
                return 90;
            }
        }
        return Integer.parseInt(status);
    }

    public int getIs_dh() {
        return is_dh;
    }

    public int getIs_sp() {
        return is_sp;
    }

    /**
     * Exposes explain2 under a different name.
     */
    public String getExterStr() {
        return explain2;
    }

    public int getComment_is_top() {
        return comment_is_top;
    }

    public String getComment_content() {
        return comment_content;
    }


    public String getForecast() {
        return forecast;
    }
}
