/*
 * A lazily created process-wide singleton that holds the match currently shown: its id, team ids,
 * names and logos, scores, league name and colour, and a LiveDetailBean. Every caller of
 * getInstance shares the same fields, so a write is seen by all readers until it is overwritten.
 * The String fields start as empty strings and the scores as "0", so readers get non-null defaults
 * unless a setter is given null. vipMatchCount and liveDetailBean start as null.
 */
package cn.belrotec.score.module.main.model.datail;

import android.text.TextUtils;

import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;

/**
 * 当前打开的比赛详情(主客队、比分、联赛),详情页写入,各个子页读取
 */
public class MatchLiveTeamInfo {

    /**
     * Assigned only inside getInstance and never reset, so values from the previous match stay
     * until they are replaced.
     */
    private static MatchLiveTeamInfo instance;

    private String matchId = "";
    private String homeName = "";
    private String awayName = "";
    private String homeLogo = "";
    private String awayLogo = "";
    private String homeid = "";
    private String awayid = "";
    private String home_score = "0";
    private String away_score = "0";
    private String league_Name = "";
    private String league_color = "";
    private String vipMatchCount;
    private LiveDetailBean liveDetailBean;

    private MatchLiveTeamInfo() {
    }

    /**
     * synchronized makes the null check and the creation one atomic step, so two threads cannot
     * create two instances. The getters and setters themselves are not synchronized.
     */
    public static synchronized MatchLiveTeamInfo getInstance() {
        if (instance == null) {
            instance = new MatchLiveTeamInfo();
        }
        return instance;
    }

    public String getMatchId() {
        return matchId;
    }

    /**
     * Returns matchId as an int, or 0 when it is null, empty or not a valid int. For example,
     * "123" gives 123, while "abc" gives 0, and so does "99999999999", because parseInt also
     * throws NumberFormatException on overflow.
     */
    public int getMatchIdInter() {
        if (TextUtils.isEmpty(matchId)) {
            return 0;
        }
        try {
            return Integer.parseInt(matchId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public String getHomeid() {
        return homeid;
    }

    public void setHomeid(String homeid) {
        this.homeid = homeid;
    }

    public String getAwayid() {
        return awayid;
    }

    public void setAwayid(String awayid) {
        this.awayid = awayid;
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

    public String getLeague_Name() {
        return league_Name;
    }

    public void setLeague_Name(String league_Name) {
        this.league_Name = league_Name;
    }

    public String getLeague_color() {
        return league_color;
    }

    public void setLeague_color(String league_color) {
        this.league_color = league_color;
    }

    public void setVipMatchCount(String vipMatchCount) {
        this.vipMatchCount = vipMatchCount;
    }

    public LiveDetailBean getLiveDetailBean() {
        return liveDetailBean;
    }

    public void setLiveDetailBean(LiveDetailBean liveDetailBean) {
        this.liveDetailBean = liveDetailBean;
    }
}
