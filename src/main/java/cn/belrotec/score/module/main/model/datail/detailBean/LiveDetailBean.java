/*
 * Holds one match's live detail as mostly string fields and derives display values from them.
 * getMatchLiveSecond picks a kickoff timestamp and measures the elapsed seconds against ClockUtil.
 * getMatchLiveTime turns those seconds into a capped minute label for the two halves, and
 * getProgress turns that label back into a number. getMatchBasketLiveTime builds a period label
 * followed by remain_time, and getMatchStatusName maps a state code to a label through a map
 * filled on first use. match_state chooses the branch in every time method.
 */
package cn.belrotec.score.module.main.model.datail.detailBean;

import android.text.TextUtils;

import cn.belrotec.score.utils.ClockUtil;

import java.util.HashMap;
import java.util.List;

public class LiveDetailBean {

    private String id;
    private String home_id;
    private String away_id;
    private String league_id;
    /**
     * match_time, start_time_1 and start_time_3 are read by getMatchLiveSecond as timestamps in
     * seconds. start_time_1 replaces match_time unless it is empty or "0", and start_time_3 is
     * used in the second half.
     */
    private String match_time;
    private String start_time_1;
    private String start_time_3;
    private String home_score;
    private String away_score;
    private String home_red;
    private String away_red;
    private String home_yellow;
    private String away_yellow;
    private String home_corner;
    private String away_corner;
    private String deadline;
    private String league_round;
    private String kind;
    /**
     * A numeric code stored as text. The soccer time methods compare it as a string, while
     * getMatchBasketLiveTime parses it with Integer.parseInt.
     */
    private String match_state;
    private int is_attach;
    private String issue_num;
    private String member_type;
    private int plan_total;
    private String analysis_share;
    private String video_share;
    /**
     * Appended verbatim after the basketball period label in getMatchBasketLiveTime.
     */
    private String remain_time;
    private List<String> live_sp;
    private List<String> live_dh;

    /**
     * Stays null until the first getMatchStatusName call fills it, so the table is built once per
     * instance.
     */
    private HashMap<String, String> status_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setStart_time_1(String start_time_1) {
        this.start_time_1 = start_time_1;
    }

    public String getStart_time_1() {
        return start_time_1;
    }

    public String getStart_time_3() {
        return start_time_3;
    }

    public void setStart_time_3(String start_time_3) {
        this.start_time_3 = start_time_3;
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

    public String getHome_red() {
        return home_red;
    }

    public String getAway_red() {
        return away_red;
    }

    public String getHome_yellow() {
        return home_yellow;
    }

    public String getAway_yellow() {
        return away_yellow;
    }

    public void setHome_red(String home_red) {
        this.home_red = home_red;
    }

    public void setAway_red(String away_red) {
        this.away_red = away_red;
    }

    public void setHome_yellow(String home_yellow) {
        this.home_yellow = home_yellow;
    }

    public void setAway_yellow(String away_yellow) {
        this.away_yellow = away_yellow;
    }

    public String getHome_corner() {
        return home_corner;
    }

    public String getAway_corner() {
        return away_corner;
    }

    public void setHome_corner(String home_corner) {
        this.home_corner = home_corner;
    }

    public void setAway_corner(String away_corner) {
        this.away_corner = away_corner;
    }

    public String getLeague_round() {
        return league_round;
    }

    public void setLeague_round(String league_round) {
        this.league_round = league_round;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getMatch_state() {
        return match_state;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public int getIs_attach() {
        return is_attach;
    }

    public void setIs_attach(int is_attach) {
        this.is_attach = is_attach;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getMember_type() {
        return member_type;
    }

    public int getPlan_total() {
        return plan_total;
    }

    public void setLive_sp(List<String> live_sp) {
        this.live_sp = live_sp;
    }

    public List<String> getLive_sp() {
        return live_sp;
    }

    public String getVideo_share() {
        return video_share;
    }

    public String getAnalysis_share() {
        return analysis_share;
    }

    public void setLive_dh(List<String> live_dh) {
        this.live_dh = live_dh;
    }

    public List<String> getLive_dh() {
        return live_dh;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    /**
     * 获取当前时间分钟数+1
     */
    public String getMatchLiveTime() {
        // Elapsed seconds are rounded up to whole minutes and then raised by one. For example, 600
        // seconds gives ceil(10.0) + 1 = 11, and 601 seconds gives 12.
        int minute = (int) Math.ceil(getMatchLiveSecond() / 60d) + 1;
        String liveTime = "";

        // 上半场
        if ("1".equals(match_state)) {
            // The first half caps at "45+". For example, 2800 seconds gives ceil(46.67) + 1 = 48,
            // which is shown as "45+".
            liveTime = minute > 45 ? "45+" : minute + "";
        }
        // 下半场
        else if ("3".equals(match_state) || "4".equals(match_state) || "5".equals(match_state)) {
            // 是否需要再减15分钟
            minute += (TextUtils.isEmpty(start_time_3)) ? -15 : 45;
            liveTime = minute > 90 ? "90+" : minute + "";
        }

        // States other than 1, 3, 4 and 5 return an empty string, which getProgress treats as
        // having no running clock.
        return liveTime;
    }


    public String getMatchBasketLiveTime() {
        // match_state must hold an integer string. A null or non-numeric value makes parseInt
        // throw NumberFormatException.
        int statesIndex = Integer.parseInt(match_state);
        StringBuffer stringBuffer = new StringBuffer();
        // A state of zero or below returns an empty string.
        if (statesIndex > 0) {
            switch (statesIndex) {
                case 1:
                    stringBuffer.append("第一节");
                    break;
                case 2:
                    stringBuffer.append("第二节");
                    break;
                case 3:
                    stringBuffer.append("第三节");
                    break;
                case 4:
                    stringBuffer.append("第四节");
                    break;
                case 5:
                    stringBuffer.append("第一节加时");
                    break;
                case 6:
                    stringBuffer.append("第二节加时");
                    break;
                case 7:
                    stringBuffer.append("第三节加时");
                    break;
                case 50:
                    stringBuffer.append("中场");
                    break;
                // A positive code without a label still receives the space and remain_time, so the
                // result starts with a blank.
                default:
                    break;
            }
            stringBuffer.append(" ");
            // StringBuffer appends the text "null" if remain_time was never set.
            stringBuffer.append(remain_time);
        }
        return stringBuffer.toString();

    }

    public double getMatchLiveSecond() {
        String start_time_1 = this.start_time_1;
        String time = "";
        // The kickoff time comes from start_time_1 and falls back to match_time when start_time_1
        // is empty or "0".
        if (TextUtils.isEmpty(start_time_1) || "0".equals(start_time_1)) {
            time = match_time;
        } else {
            time = start_time_1;
        }
        // 下半场阶段处理
        if (("3".equals(match_state) || "5".equals(match_state)) && !TextUtils.isEmpty(start_time_3)) {
            time = start_time_3;
        }

        long s = 0l;
        try {
            // A null or unparsable time becomes 0, so the difference grows to the whole current
            // clock value and the minute labels hit their caps.
            s = Long.parseLong(time);
        } catch (NumberFormatException e) {
            s = 0l;
        }
        long difference = ClockUtil.getInstance().getCurrentMills() - s * 1000;

        // The division is done on longs, so the result is whole seconds before it is widened to
        // double.
        double second = difference / 1000;
        return second;
    }

    public int getProgress() {
        String liveTime = getMatchLiveTime();
        int progress = 0;

        // The capped labels map to their base minute, and a plain number is parsed directly. For
        // example, "45+" gives 45 and "51" gives 51.
        if (!"".equals(liveTime)) {
            if ("45+".equals(liveTime)) {
                progress = 45;
            } else if ("90+".equals(liveTime)) {
                progress = 90;
            } else {
                progress = Integer.parseInt(liveTime);
            }
        } else {
            // With no live label, state "2" places progress at 45 and state "-1" places it at 90.
            // Any other state stays at 0.
            if ("2".equals(match_state)) {
                progress = 45;
            } else if ("-1".equals(match_state)) {
                progress = 90;
            }
        }

        return progress;
    }

    public String getMatchStatusName(String key) {
        if (status_name == null) {
            // The table is built only on the first call. Keys "4", "8" and "9" share one label.
            status_name = new HashMap<>(25);
            status_name.put("0", "未");
            status_name.put("1", "上半场");
            status_name.put("2", "中");
            status_name.put("3", "下半场");
            status_name.put("4", "加时");
            status_name.put("5", "点");
            status_name.put("-1", "完");
            status_name.put("-10", "取消");
            status_name.put("-11", "待定");
            status_name.put("-12", "腰斩");
            status_name.put("-13", "中断");
            status_name.put("-14", "推迟");
            status_name.put("8", "加时");
            status_name.put("9", "加时");
            status_name.put("11", "点球");
            status_name.put("12", "全");
            status_name.put("13", "延期");
            status_name.put("16", "金球");
            status_name.put("32", "等待加时赛");
            status_name.put("33", "加时赛中场");
            status_name.put("34", "等待点球决胜");
            status_name.put("90", "弃赛");
            status_name.put("110", "加时赛后");
            status_name.put("120", "点球决胜后");

        }

        // An unknown key, including null, returns the same text that is stored for "-11".
        return !status_name.containsKey(key) ? "待定" : status_name.get(key);
    }
}
