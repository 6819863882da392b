/*
 * Read-only holder that groups a list of hundred-average items, one transaction-data item and a
 * nested win-rate prediction bean; with no setters and no constructor arguments, its fields stay
 * null unless something sets them reflectively, as a JSON mapper does.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.HundredAvgItemBean;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.TransactionDataItemBean;

import java.util.List;

public class BeFaAllItemBean {
    private List<HundredAvgItemBean> hundredAvg;
    private TransactionDataItemBean betFa;
    private UserHitListBaseBean.PlayValueBean.WinRatePredictBean predict;

    public List<HundredAvgItemBean> getHundredAvg() {
        return hundredAvg;
    }

    public TransactionDataItemBean getBetFa() {
        return betFa;
    }

    public UserHitListBaseBean.PlayValueBean.WinRatePredictBean getPredict() {
        return predict;
    }
}
