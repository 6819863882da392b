package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

/**
 * A page of a balance ledger (coins, diamonds, points or silk bags) with the period's totals.
 */
public class UserCoinDetailBean {

    private String bills;
    private String ins;
    private String outs;
    private List<ListBean> list;

    public String getBills() {
        return bills;
    }

    public String getIns() {
        return ins;
    }

    public String getOuts() {
        return outs;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One ledger entry; prop is the signed change as numeric text.
     */
    public static class ListBean {

        private String type;
        private String type_cn;
        private String op_time;
        private String prop;

        public String getType() {
            return type;
        }

        public String getType_cn() {
            return type_cn;
        }

        public String getOp_time() {
            return op_time;
        }

        public String getProp() {
            return prop;
        }
    }
}
