package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;

import java.util.List;

/**
 * One day of agency forecast hit-rate rows with the header data of UserHitBaseBean.
 */
public class ForecastAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {

        private ForecastBean forecast;

        public ForecastBean getForecast() {
            return forecast;
        }
    }

    public static class ForecastBean {

        private PredictAllBean prediction;
        /**
         * Only handed on as JSON to WinOrLosePage, so it is kept as parsed.
         */
        private Object winAndDefeat;

        public PredictAllBean getPrediction() {
            return prediction;
        }

        public Object getWinAndDefeat() {
            return winAndDefeat;
        }
    }
}
