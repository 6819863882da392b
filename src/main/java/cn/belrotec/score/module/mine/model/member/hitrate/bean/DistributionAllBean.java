package cn.belrotec.score.module.mine.model.member.hitrate.bean;

/**
 * One day of the distribution hit-rate type; only its header data of UserHitBaseBean is read.
 */
public class DistributionAllBean extends UserHitBaseBean {
}
