/*
 * Holds one pickable match for the pickers. Six odds are kept as text, and each has a boolean flag
 * named after it, so odds1 goes with odd1_check and odds2_r with odd2_r_check. The setters only
 * store values. Nothing here keeps the flags and the inherited oddsAry in step, so code that
 * toggles a flag must also update that list. The bean is filled and changed from outside through
 * its setters; it does no checks or derivation of its own.
 */
package cn.belrotec.score.module.expert.model.plan.choose.bean;

import java.util.ArrayList;

/**
 * A match of the pickers: the match fields of RopeChooseMultipleBean, its odds (odds1 to odds3
 * win/draw/lose, the _r ones with the handicap rang) and which of them are picked. type 0 is a
 * jingcai match, 1 a beidan match.
 */
public class RopeJingcaiBaseBean extends RopeChooseMultipleBean {

    /**
     * type stays 0 until it is set, so a bean whose type is never set reads as a jingcai match.
     */
    private int type;
    /**
     * Odds stay as the text they were set with; they are not parsed and their format is not
     * checked here.
     */
    private String odds1;
    private String odds2;
    private String odds3;
    private String odds1_r;
    private String odds2_r;
    private String odds3_r;
    /**
     * All six flags start false by Java default, so a new match has nothing picked until a setter
     * is called.
     */
    private boolean odd1_check;
    private boolean odd2_check;
    private boolean odd3_check;
    private boolean odd1_r_check;
    private boolean odd2_r_check;
    private boolean odd3_r_check;

    /**
     * oddsAry starts empty; it holds the odds of the picked options.
     */
    public RopeJingcaiBaseBean() {
        // setOddsAry is inherited, so this list is non-null from construction onward unless a
        // later call replaces it.
        setOddsAry(new ArrayList<>());
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOdds1() {
        return odds1;
    }

    public void setOdds1(String odds1) {
        this.odds1 = odds1;
    }

    public String getOdds2() {
        return odds2;
    }

    public void setOdds2(String odds2) {
        this.odds2 = odds2;
    }

    public String getOdds3() {
        return odds3;
    }

    public void setOdds3(String odds3) {
        this.odds3 = odds3;
    }

    public String getOdds1_r() {
        return odds1_r;
    }

    public void setOdds1_r(String odds1_r) {
        this.odds1_r = odds1_r;
    }

    public String getOdds2_r() {
        return odds2_r;
    }

    public void setOdds2_r(String odds2_r) {
        this.odds2_r = odds2_r;
    }

    public String getOdds3_r() {
        return odds3_r;
    }

    public void setOdds3_r(String odds3_r) {
        this.odds3_r = odds3_r;
    }

    public boolean isOdd1_check() {
        return odd1_check;
    }

    public void setOdd1_check(boolean odd1_check) {
        this.odd1_check = odd1_check;
    }

    public boolean isOdd2_check() {
        return odd2_check;
    }

    public void setOdd2_check(boolean odd2_check) {
        this.odd2_check = odd2_check;
    }

    public boolean isOdd3_check() {
        return odd3_check;
    }

    public void setOdd3_check(boolean odd3_check) {
        this.odd3_check = odd3_check;
    }

    public boolean isOdd1_r_check() {
        return odd1_r_check;
    }

    public void setOdd1_r_check(boolean odd1_r_check) {
        this.odd1_r_check = odd1_r_check;
    }

    public boolean isOdd2_r_check() {
        return odd2_r_check;
    }

    public void setOdd2_r_check(boolean odd2_r_check) {
        this.odd2_r_check = odd2_r_check;
    }

    public boolean isOdd3_r_check() {
        return odd3_r_check;
    }

    public void setOdd3_r_check(boolean odd3_r_check) {
        this.odd3_r_check = odd3_r_check;
    }
}
