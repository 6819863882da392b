/*
 * Match entry for plan selection: ids, league name, match time, team ranks, issue number, lottery
 * type, plan count and jc data, with European, Asian handicap and over/under odds held in three
 * nested beans. Each nested bean pairs its odds strings with boolean check flags, and the outer
 * class adds view state through bShowTop and selectViewId. The outer class does not implement
 * Serializable, although its nested beans do, so an instance cannot be written as a whole by Java
 * serialization.
 */
package cn.belrotec.score.module.expert.model.plan.Bean;

import cn.belrotec.score.module.expert.model.plan.Bean.RopeReleaseInfoBean.JcBean;

import java.io.Serializable;

public class PointSaishiInfoBean {
    private String id;

    private String away_id; //客队ID
    /**
     * Null until set; the odds values live only inside this bean, not as flat fields.
     */
    private EuropeoddsBean europeodds; //欧赔
    private HandicapBean handicap; //亚盘
    private String home_id;   //主队ID
    private String issue_num; //期号
    private JcBean jc; //竞彩
    private String league_id; //联赛ID
    private String league_name; //联赛名称
    private String match_time; //比赛时间
    private OverunderBean overunder; //大小球
    /**
     * Both ranks are strings with getters only, so this class offers no way to assign them.
     */
    private String away_rank;//排名
    private String home_rank;//排名
    /**
     * Defaults to false; its accessors are named isbShowTop and setbShowTop, not the usual
     * isBShowTop form.
     */
    private boolean bShowTop;


    private String lottery_type;
    /**
     * An int count that is 0 until set.
     */
    private int plan_num;
    /**
     * An int that defaults to 0 until set, so an unset entry reads as id 0.
     */
    private int selectViewId;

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

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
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

    public String getAway_rank() {
        return away_rank;
    }

    public String getLottery_type() {
        return lottery_type;
    }

    public void setLottery_type(String lottery_type) {
        this.lottery_type = lottery_type;
    }



    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public int getPlan_num() {
        return plan_num;
    }

    public void setPlan_num(int plan_num) {
        this.plan_num = plan_num;
    }

    public EuropeoddsBean getEuropeodds() {
        return europeodds;
    }

    public void setEuropeodds(EuropeoddsBean europeodds) {
        this.europeodds = europeodds;
    }

    public HandicapBean getHandicap() {
        return handicap;
    }

    public void setHandicap(HandicapBean handicap) {
        this.handicap = handicap;
    }

    public OverunderBean getOverunder() {
        return overunder;
    }

    public void setOverunder(OverunderBean overunder) {
        this.overunder = overunder;
    }

    public JcBean getJc() {
        return jc;
    }

    public void setJc(JcBean jc) {
        this.jc = jc;
    }

    public int getSelectViewId() {
        return selectViewId;
    }

    public void setSelectViewId(int selectViewId) {
        this.selectViewId = selectViewId;
    }

    public boolean isbShowTop() {
        return bShowTop;
    }

    public void setbShowTop(boolean bShowTop) {
        this.bShowTop = bShowTop;
    }

    /**
     * Each value is paired with a check flag. The flags have getters only, so a new instance
     * reports all three as false and this class cannot change them.
     */
    public static class OverunderBean implements  Serializable {
        //大小球
        private String up; //（大球）：水位
        private boolean upCheck;
        private String goal; //盘口
        private boolean goalCheck;
        private String down; //（小球）：水位
        private boolean downCheck;
        public String getUp() {
            return up;
        }

        public void setUp(String up) {
            this.up = up;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public String getDown() {
            return down;
        }

        public boolean isUpCheck() {
            return upCheck;
        }

        public boolean isDownCheck() {
            return downCheck;
        }

        public boolean isGoalCheck() {
            return goalCheck;
        }

        public void setDown(String down) {
            this.down = down;
        }
    }

    /**
     * Only the home and away sides have check flags; the goal line has none. Neither flag has a
     * setter, so both read false on a new instance.
     */
    public static class HandicapBean implements  Serializable {//亚盘
        private String away; //（客）：水位
        private String goal; //盘口
        private String home; //（主）：水位
        private boolean homeCheck;
        private boolean awayCheck;

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public boolean isHomeCheck() {
            return homeCheck;
        }

        public boolean isAwayCheck() {
            return awayCheck;
        }
    }

    /**
     * Win, draw and loss each carry their own flag. Like the other beans, the flags have getters
     * only and start false.
     */
    public static class EuropeoddsBean implements Serializable{
        //欧赔
        private String home; //胜
        private boolean homeCheck;
        private String draw;//平
        private boolean drawCheck;
        private String away; //负
        private boolean awayCheck;

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public boolean isHomeCheck() {
            return homeCheck;
        }

        public boolean isDrawCheck() {
            return drawCheck;
        }

        public boolean isAwayCheck() {
            return awayCheck;
        }
    }
}
