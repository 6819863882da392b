/*
 * Describes one video entry: nick, headimg and nickColor, title, cover, source, size, favourite
 * state and text, comment total, a FlagBean list and WxshareBean share data. The class and both
 * nested types implement Serializable, so the whole object graph can be written with Java
 * serialization. Several fields, such as v_cover, v_width, v_height, wxshare and nickColor, have
 * getters only.
 */
package cn.belrotec.score.module.mine.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping members makes older serialized copies fail to read.
 */
public class VideoCollectBaseBean implements Serializable {

    private Integer id;
    private String nick;
    private String headimg;
    private String op_time;
    private String v_title;
    private String v_cover;
    private String v_src;
    /**
     * Integer rather than int, like id, v_width, v_height and commentsTotal, so it can be null.
     * Unboxing a null value, as in an int comparison, throws NullPointerException.
     */
    private Integer is_fav;
    private Integer v_width;
    private Integer v_height;
    private WxshareBean wxshare;
    private Integer commentsTotal;
    private String v_fav;
    private String nickColor;
    /**
     * Nested types must stay Serializable, because writing this object also writes its flag list
     * and wxshare, and any non-serializable member makes writeObject throw
     * NotSerializableException.
     */
    private List<FlagBean> flag;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNickColor() {
        return nickColor;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    public String getV_title() {
        return v_title;
    }

    public void setV_title(String v_title) {
        this.v_title = v_title;
    }

    public List<FlagBean> getFlag() {
        return flag;
    }

    public void setFlag(List<FlagBean> flag) {
        this.flag = flag;
    }

    public String getV_cover() {
        return v_cover;
    }

    public String getV_fav() {
        return v_fav;
    }

    public void setV_fav(String v_fav) {
        this.v_fav = v_fav;
    }

    public String getV_src() {
        return v_src;
    }

    public void setV_src(String v_src) {
        this.v_src = v_src;
    }

    public Integer getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(Integer is_fav) {
        this.is_fav = is_fav;
    }

    public Integer getV_width() {
        return v_width;
    }

    public Integer getV_height() {
        return v_height;
    }

    public WxshareBean getWxshare() {
        return wxshare;
    }

    public Integer getCommentsTotal() {
        return commentsTotal;
    }

    public void setCommentsTotal(Integer commentsTotal) {
        this.commentsTotal = commentsTotal;
    }

    /**
     * id and f_title have getters but no setters, so Java code can only read them.
     */
    public static class FlagBean implements Serializable {

        private Integer id;
        private String f_title;

        public Integer getId() {
            return id;
        }

        public String getF_title() {
            return f_title;
        }
    }

    public static class WxshareBean implements Serializable {

        private String title;
        @SerializedName("v_title")
        private String v_titleX;
        private String url;
        @SerializedName("v_cover")
        private String v_coverX;

        public String getTitle() {
            return title;
        }

        public void setTitle( String title ) {
            this.title = title;
        }

        public String getV_titleX() {
            return v_titleX;
        }

        public void setV_titleX( String v_titleX ) {
            this.v_titleX = v_titleX;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl( String url ) {
            this.url = url;
        }

        public String getV_coverX() {
            return v_coverX;
        }

        public void setV_coverX( String v_coverX ) {
            this.v_coverX = v_coverX;
        }
    }
}
