package cn.belrotec.score.module.main.model.datail.member.sameodds;

import cn.belrotec.score.module.main.model.datail.member.bean.SameOddsBean;

/**
 * 走势图某一点的同赔数据,与初盘/即时盘同赔的结构相同
 */
public class SameSubDataBean extends SameOddsBean.SameInfoBean.OddsBaseBean {
}
