/*
 * Holds three string lists of filter options, concedeBall, sizesBall and condition, and implements
 * Serializable so it can be passed through Java serialization.
 */
package cn.belrotec.score.module.base;

import java.io.Serializable;
import java.util.List;

public class SuperFitlerInfo implements Serializable {

    private List<String> concedeBall;
    private List<String> sizesBall;
    private List<String> condition;

    /**
     * Setters store the given list reference without copying, so later changes to the caller's
     * list show through here.
     */
    public void setConcedeBall(List<String> concedeBall) {
        this.concedeBall = concedeBall;
    }

    public List<String> getConcedeBall() {
        return concedeBall;
    }

    public void setSizesBall(List<String> sizesBall) {
        this.sizesBall = sizesBall;
    }

    public List<String> getSizesBall() {
        return sizesBall;
    }

    public void setCondition(List<String> condition) {
        this.condition = condition;
    }

    public List<String> getCondition() {
        return condition;
    }
}
