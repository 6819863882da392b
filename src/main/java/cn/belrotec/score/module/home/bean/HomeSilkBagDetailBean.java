/*
 * Stores the detail record of one item: identifiers, purchase fields, a background image,
 * exchange, validity and note texts, three loosely typed maps and a list of cover entries. All
 * members are plain accessors with no checks or conversions, so every value is exactly what was
 * assigned.
 */
package cn.belrotec.score.module.home.bean;

import java.util.List;
import java.util.Map;

public class HomeSilkBagDetailBean {
    private String id;
    private String g_buy_type;
    /**
     * g_buy is a primitive int that reads 0 when unset, while g_buy_type beside it is a string.
     */
    private int g_buy;
    private String g_image_bg;
    private String exchange_times;
    private String term_of_validity;
    private String notes_after;
    private String citys;
    private String notes_item;
    private String view_logistics;
    /**
     * use_know, use_condition and rights_know are raw Maps with getters only; their keys and
     * values come back as Object, so callers must cast, and a wrong cast fails only at runtime
     * with ClassCastException.
     */
    private Map use_know;
    private Map use_condition;
    private Map rights_know;
    private List<LstBean> lst;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getG_buy_type() {
        return g_buy_type;
    }

    public void setG_buy_type(String g_buy_type) {
        this.g_buy_type = g_buy_type;
    }

    public int getG_buy() {
        return g_buy;
    }

    public void setG_buy(int g_buy) {
        this.g_buy = g_buy;
    }

    public String getG_image_bg() {
        return g_image_bg;
    }

    public void setG_image_bg(String g_image_bg) {
        this.g_image_bg = g_image_bg;
    }

    public String getExchange_times() {
        return exchange_times;
    }

    public void setExchange_times(String exchange_times) {
        this.exchange_times = exchange_times;
    }

    public String getTerm_of_validity() {
        return term_of_validity;
    }

    public void setTerm_of_validity(String term_of_validity) {
        this.term_of_validity = term_of_validity;
    }

    public String getNotes_after() {
        return notes_after;
    }

    public void setNotes_after(String notes_after) {
        this.notes_after = notes_after;
    }

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }

    public String getNotes_item() {
        return notes_item;
    }

    public void setNotes_item(String notes_item) {
        this.notes_item = notes_item;
    }

    public String getView_logistics() {
        return view_logistics;
    }

    public void setView_logistics(String view_logistics) {
        this.view_logistics = view_logistics;
    }

    /**
     * Hands back the stored list reference, so edits by a caller affect this bean.
     */
    public List<LstBean> getLst() {
        return lst;
    }

    public void setLst(List<LstBean> lst) {
        this.lst = lst;
    }

    public Map getUse_know() {
        return use_know;
    }

    public Map getUse_condition() {
        return use_condition;
    }

    public Map getRights_know() {
        return rights_know;
    }

    /**
     * Each entry carries only a cover image string.
     */
    public static class LstBean {
        private String c_image_cover;

        public String getC_image_cover() {
            return c_image_cover;
        }

        public void setC_image_cover(String c_image_cover) {
            this.c_image_cover = c_image_cover;
        }
    }
}
