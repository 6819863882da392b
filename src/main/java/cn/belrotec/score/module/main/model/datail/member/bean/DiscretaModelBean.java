/*
 * Holds an odds dispersion result for one match. The first part is twelve flat text figures,
 * pairing averages with discrete values for the first and the current odds across home win, draw
 * and away win. The second part is a prediction object and a change chart. The chart is built from
 * x-axis labels and three parallel series of time-stamped points, each carrying a nested sub-data
 * object. No logic runs here, and every field is null until something sets or binds it.
 */
package cn.belrotec.score.module.main.model.datail.member.bean;

import cn.belrotec.score.module.main.model.datail.member.discrete.DiscretaSubDataBean;

import java.util.List;

public class DiscretaModelBean {
    /**
     * All twelve figures are held as text, not numbers, so a caller must parse them before doing
     * arithmetic, and a key missing from the input leaves that field null rather than zero. The
     * first group covers the first odds and the second group the current ones, in the order home
     * win, draw, away win.
     */
    private String firstAvgHomeWin;

    private String firstAvgDraw;

    private String firstAvgAwayWin;

    private String avgHomeWin;

    private String avgDraw;

    private String avgAwayWin;

    private String firstHomeWinDiscrete;

    private String firstDrawDiscrete;

    /**
     * Spelled without the t, unlike its neighbours; its getter and setter repeat this spelling.
     * Anything that binds by field name reads exactly this key, so renaming the field changes
     * which input key fills it.
     */
    private String firsAwayWinDiscrete;

    private String homeWinDiscrete;

    private String drawDiscrete;

    private String awayWinDiscrete;

    /**
     * Has a getter but no setter, so it is filled only by reflective binding or stays null.
     */
    private DiscreteAnalysisBean predict;

    /**
     * Holds the chart of how the discrete values changed; it is null when absent, so chart code
     * must check it before reading xAxis or the series.
     */
    private ChgListBean chgList;

    public String getFirstAvgHomeWin() {
        return firstAvgHomeWin;
    }

    public void setFirstAvgHomeWin(String firstAvgHomeWin) {
        this.firstAvgHomeWin = firstAvgHomeWin;
    }

    public String getFirstAvgDraw() {
        return firstAvgDraw;
    }

    public void setFirstAvgDraw(String firstAvgDraw) {
        this.firstAvgDraw = firstAvgDraw;
    }

    public String getFirstAvgAwayWin() {
        return firstAvgAwayWin;
    }

    public void setFirstAvgAwayWin(String firstAvgAwayWin) {
        this.firstAvgAwayWin = firstAvgAwayWin;
    }

    public String getAvgHomeWin() {
        return avgHomeWin;
    }

    public void setAvgHomeWin(String avgHomeWin) {
        this.avgHomeWin = avgHomeWin;
    }

    public String getAvgDraw() {
        return avgDraw;
    }

    public void setAvgDraw(String avgDraw) {
        this.avgDraw = avgDraw;
    }

    public String getAvgAwayWin() {
        return avgAwayWin;
    }

    public void setAvgAwayWin(String avgAwayWin) {
        this.avgAwayWin = avgAwayWin;
    }

    public String getFirstHomeWinDiscrete() {
        return firstHomeWinDiscrete;
    }

    public void setFirstHomeWinDiscrete(String firstHomeWinDiscrete) {
        this.firstHomeWinDiscrete = firstHomeWinDiscrete;
    }

    public String getFirstDrawDiscrete() {
        return firstDrawDiscrete;
    }

    public void setFirstDrawDiscrete(String firstDrawDiscrete) {
        this.firstDrawDiscrete = firstDrawDiscrete;
    }

    public String getFirsAwayWinDiscrete() {
        return firsAwayWinDiscrete;
    }

    public void setFirsAwayWinDiscrete(String firsAwayWinDiscrete) {
        this.firsAwayWinDiscrete = firsAwayWinDiscrete;
    }

    public String getHomeWinDiscrete() {
        return homeWinDiscrete;
    }

    public void setHomeWinDiscrete(String homeWinDiscrete) {
        this.homeWinDiscrete = homeWinDiscrete;
    }

    public String getDrawDiscrete() {
        return drawDiscrete;
    }

    public void setDrawDiscrete(String drawDiscrete) {
        this.drawDiscrete = drawDiscrete;
    }

    public String getAwayWinDiscrete() {
        return awayWinDiscrete;
    }

    public void setAwayWinDiscrete(String awayWinDiscrete) {
        this.awayWinDiscrete = awayWinDiscrete;
    }

    public DiscreteAnalysisBean getPredict() {
        return predict;
    }

    public ChgListBean getChgList() {
        return chgList;
    }

    public void setChgList(ChgListBean chgList) {
        this.chgList = chgList;
    }

    /**
     * Pairs x-axis label strings with the three discrete series held in list. The getter and
     * setter use the XAxis capitalisation while the field is xAxis, which matters to any binder
     * that reads fields rather than accessors.
     */
    public static class ChgListBean {
        private ListBean list;
        /**
         * Nothing here ties the label count to the series lengths, so any pairing by index, and
         * any handling of unequal sizes, is left to the code that draws the chart.
         */
        private List<String> xAxis;

        public List<String> getXAxis() {
            return xAxis;
        }

        public void setXAxis(List<String> xAxis) {
            this.xAxis = xAxis;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * Three independent series, one each for home win, draw and away win. Any of them may be
         * null or empty on its own, so consumers must check each list separately.
         */
        public static class ListBean {
            private List<DiscreteBaseBean> homeWinDiscrete;
            private List<DiscreteBaseBean> drawDiscrete;
            private List<DiscreteBaseBean> awayWinDiscrete;

            public List<DiscreteBaseBean> getHomeWinDiscrete() {
                return homeWinDiscrete;
            }

            public void setHomeWinDiscrete(List<DiscreteBaseBean> homeWinDiscrete) {
                this.homeWinDiscrete = homeWinDiscrete;
            }

            public List<DiscreteBaseBean> getDrawDiscrete() {
                return drawDiscrete;
            }

            public void setDrawDiscrete(List<DiscreteBaseBean> drawDiscrete) {
                this.drawDiscrete = drawDiscrete;
            }

            public List<DiscreteBaseBean> getAwayWinDiscrete() {
                return awayWinDiscrete;
            }

            public void setAwayWinDiscrete(List<DiscreteBaseBean> awayWinDiscrete) {
                this.awayWinDiscrete = awayWinDiscrete;
            }

            /**
             * One point of a series: opTime is a time kept as text, discrete is the value also
             * kept as text, and subData carries the extra detail object for that point.
             */
            public static class DiscreteBaseBean {
                private String opTime;

                private String discrete;

                private DiscretaSubDataBean subData;

                public String getOpTime() {
                    return opTime;
                }

                public void setOpTime(String opTime) {
                    this.opTime = opTime;
                }

                public String getDiscrete() {
                    return discrete;
                }

                public void setDiscrete(String discrete) {
                    this.discrete = discrete;
                }

                public DiscretaSubDataBean getSubData() {
                    return subData;
                }

                public void setSubData(DiscretaSubDataBean subData) {
                    this.subData = subData;
                }
            }
        }
    }
}
