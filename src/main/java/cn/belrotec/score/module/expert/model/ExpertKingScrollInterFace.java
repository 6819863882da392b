/*
 * Declares one callback that tells an implementer whether scrolling is allowed.
 */
package cn.belrotec.score.module.expert.model;

public interface ExpertKingScrollInterFace {
    public void setExpertKingScrollInterFace(boolean bCanScroll);
}
