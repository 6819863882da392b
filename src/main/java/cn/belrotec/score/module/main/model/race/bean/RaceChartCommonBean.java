/*
 * Holds one match for a chart row: identifiers, time, state, names, scores and three odds, all as
 * Strings, plus int result and goal totals and an isColor String. No method derives one field from
 * another.
 */
package cn.belrotec.score.module.main.model.race.bean;

/**
 * 走势图一场比赛:赛果 matchResult 1胜 2平 3负,totalGoal 总进球
 */
public class RaceChartCommonBean {

    /**
     * id, issueNum and leagueId are Strings, so comparing them needs equals rather than ==.
     */
    private String id;
    private String issueNum;
    private String leagueId;
    private String matchTime;
    private String matchState;
    private String homeName;
    private String awayName;
    /**
     * Scores are Strings and are not linked to totalGoal: homeScore "2" and awayScore "1" leave
     * totalGoal at 0 until setTotalGoal(3) is called.
     */
    private String homeScore;
    private String awayScore;
    /**
     * The odds are held as text in odds1 to odds3, and their order or range is not checked here.
     */
    private String odds1;
    private String odds2;
    private String odds3;
    /**
     * matchResult is an int that defaults to 0, which matches none of the result codes, so an
     * unset row matches no result.
     */
    private int matchResult;
    private int totalGoal;
    /**
     * isColor is a String despite the is prefix, so its accessor is getIsColor and it can be null
     * rather than false.
     */
    private String isColor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIssueNum() {
        return issueNum;
    }

    public void setIssueNum(String issueNum) {
        this.issueNum = issueNum;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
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

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getOdds1() {
        return odds1;
    }

    public void setOdds1(String odds1) {
        this.odds1 = odds1;
    }

    public String getOdds2() {
        return odds2;
    }

    public void setOdds2(String odds2) {
        this.odds2 = odds2;
    }

    public String getOdds3() {
        return odds3;
    }

    public void setOdds3(String odds3) {
        this.odds3 = odds3;
    }

    public int getMatchResult() {
        return matchResult;
    }

    public void setMatchResult(int matchResult) {
        this.matchResult = matchResult;
    }

    public int getTotalGoal() {
        return totalGoal;
    }

    public void setTotalGoal(int totalGoal) {
        this.totalGoal = totalGoal;
    }

    public String getIsColor() {
        return isColor;
    }

    public void setIsColor(String isColor) {
        this.isColor = isColor;
    }

}
