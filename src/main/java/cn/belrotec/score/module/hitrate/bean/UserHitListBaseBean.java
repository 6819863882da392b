package cn.belrotec.score.module.hitrate.bean;

/**
 * A hit-rate row of this package; the rows carry the same fields as the member screen's rows.
 */
public class UserHitListBaseBean extends cn.belrotec.score.module.mine.model.member.hitrate.bean.UserHitListBaseBean {
}
