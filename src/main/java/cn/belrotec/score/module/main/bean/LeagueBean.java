/*
 * Describes one league for display and grouping: an id, several name forms, a first letter, a
 * type, a colour and two flags, all kept as raw strings in a Serializable bean with paired getters
 * and setters. Nothing is parsed or checked, so the flags and colour stay as text and any field
 * may be null until set.
 */
package cn.belrotec.score.module.main.bean;

import java.io.Serializable;

public class LeagueBean implements Serializable {

    private String id;
    private String name_nomal;
    private String name_cn_short;
    private String name_big_short;
    private String letter_first;
    private String type;
    private String color;
    /**
     * Flag kept as a String rather than a boolean; callers compare the text themselves, and an
     * unset value is null, not false.
     */
    private String is_super;
    private String is_hot;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName_nomal() {
        return name_nomal;
    }

    public void setName_nomal(String name_nomal) {
        this.name_nomal = name_nomal;
    }

    public String getName_cn_short() {
        return name_cn_short;
    }

    public void setName_cn_short(String name_cn_short) {
        this.name_cn_short = name_cn_short;
    }

    public String getName_big_short() {
        return name_big_short;
    }

    public void setName_big_short(String name_big_short) {
        this.name_big_short = name_big_short;
    }

    public String getLetter_first() {
        return letter_first;
    }

    public void setLetter_first(String letter_first) {
        this.letter_first = letter_first;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getIs_super() {
        return is_super;
    }

    public void setIs_super(String is_super) {
        this.is_super = is_super;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }
}
