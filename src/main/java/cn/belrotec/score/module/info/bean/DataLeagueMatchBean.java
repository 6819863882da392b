package cn.belrotec.score.module.info.bean;

import cn.belrotec.score.module.main.bean.FootballCellInfo;

import java.util.List;

/**
 * A league's schedule: its group options and rounds, each with the current one, and the matches
 * of each round.
 */
public class DataLeagueMatchBean {

    private List<DataCompanyOptionsBean> options;
    private String options_cur;
    private List<RoundsBean> rounds;
    private String rounds_cur;
    private List<ScheduleBeanX> schedule;

    public List<DataCompanyOptionsBean> getOptions() {
        return options;
    }

    public String getOptions_cur() {
        return options_cur;
    }

    public List<RoundsBean> getRounds() {
        return rounds;
    }

    public String getRounds_cur() {
        return rounds_cur;
    }

    public List<ScheduleBeanX> getSchedule() {
        return schedule;
    }

    /**
     * A round: its id and name.
     */
    public static class RoundsBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The matches of one round.
     */
    public static class ScheduleBeanX {

        private String league_round;
        private List<ScheduleBean> schedule;

        public String getLeague_round() {
            return league_round;
        }

        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        /**
         * A match of the schedule, with the fields of a match cell.
         */
        public static class ScheduleBean extends FootballCellInfo {
        }
    }
}
