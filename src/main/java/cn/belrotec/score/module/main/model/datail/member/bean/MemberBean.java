/*
 * Query result for member access on a match. It holds a match string plus one BuyMemberBean per
 * feature key, each reached through its own getter. Gson's SerializedName marks some keys, while
 * the rest bind by field name, so renaming a field or an annotation changes which JSON key fills
 * it. Only some fields have setters; the others are filled by binding alone and stay null when
 * their key is missing.
 */
package cn.belrotec.score.module.main.model.datail.member.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 会员查询实体类
 */
public class MemberBean {
    /**
     * Maps the capitalised key Match onto a lowercase field; without the annotation, default field
     * naming would look for the key match instead.
     */
    @SerializedName("Match")
    private String match;

    /**
     * These carry no annotation, so under Gson's default naming their keys are the capitalised
     * field names exactly as written.
     */
    private BuyMemberBean Trade;
    private BuyMemberBean Forecast;
    private BuyMemberBean BetFa;
    @SerializedName("Warning")
    private BuyMemberBean warning;
    @SerializedName("PlayerValue")
    private BuyMemberBean playerValue;
    @SerializedName("GetDiscrete")
    private BuyMemberBean getDiscrete;
    /**
     * The get prefix belongs to the field names themselves, which is why their getters read
     * getGetSameOdds and the like; the JSON keys bound by default are getSameOdds and the others
     * as spelled.
     */
    private BuyMemberBean getSameOdds;
    private BuyMemberBean getBaccara;
    private BuyMemberBean getJcSame;
    private BuyMemberBean getFeature;
    private BuyMemberBean getStaticPredict;
    private BuyMemberBean getRebound;
    private BuyMemberBean Suspend;

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public BuyMemberBean getForecast() {
        return Forecast;
    }

    public BuyMemberBean getTrade() {
        return Trade;
    }

    public BuyMemberBean getBetFa() {
        return BetFa;
    }

    public BuyMemberBean getWarning() {
        return warning;
    }

    public void setWarning(BuyMemberBean warning) {
        this.warning = warning;
    }

    public BuyMemberBean getPlayerValue() {
        return playerValue;
    }

    public void setPlayerValue(BuyMemberBean playerValue) {
        this.playerValue = playerValue;
    }

    public BuyMemberBean getGetDiscrete() {
        return getDiscrete;
    }

    public void setGetDiscrete(BuyMemberBean getDiscrete) {
        this.getDiscrete = getDiscrete;
    }

    public BuyMemberBean getGetSameOdds() {
        return getSameOdds;
    }

    public BuyMemberBean getGetBaccara() {
        return getBaccara;
    }

    public void setGetSameOdds(BuyMemberBean getSameOdds) {
        this.getSameOdds = getSameOdds;
    }

    public BuyMemberBean getGetJcSame() {
        return getJcSame;
    }

    public BuyMemberBean getGetFeature() {
        return getFeature;
    }

    public BuyMemberBean getGetStaticPredict() {
        return getStaticPredict;
    }

    public BuyMemberBean getGetRebound() {
        return getRebound;
    }

    public BuyMemberBean getSuspend() {
        return Suspend;
    }
}
