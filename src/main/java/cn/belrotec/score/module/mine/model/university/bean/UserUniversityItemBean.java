/*
 * Holds one article entry as plain fields named after the JSON keys listed in the comment below.
 * The top-level fields have getters and setters, and a nested share block offers getters only.
 */
package cn.belrotec.score.module.mine.model.university.bean;

public class UserUniversityItemBean {

    /**
     * "id":        // id
     * "a_title":   // 标题
     * "a_desc":    // 简介
     * "a_cover":   // 封面
     * "a_href":    // 文章富文本
     * "wxshare": { // 微信分享
     * "a_title",
     * "a_desc",
     * "a_cover",
     * "url"
     * }
     */

    private String id;
    private String a_title;
    private String a_desc;
    private String a_cover;
    private String a_href;
    /**
     * Nested share data; it has a getter but no setter, so other classes cannot assign it through
     * this class's methods.
     */
    private WxShareBean wxshare;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getA_title() {
        return a_title;
    }

    public void setA_title(String a_title) {
        this.a_title = a_title;
    }

    public String getA_desc() {
        return a_desc;
    }

    public void setA_desc(String a_desc) {
        this.a_desc = a_desc;
    }

    public String getA_cover() {
        return a_cover;
    }

    public void setA_cover(String a_cover) {
        this.a_cover = a_cover;
    }

    public String getA_href() {
        return a_href;
    }

    public void setA_href(String a_href) {
        this.a_href = a_href;
    }

    public WxShareBean getWxshare() {
        return wxshare;
    }

    /**
     * Mirrors the four keys of the wxshare object and offers only getters for them.
     */
    public static class WxShareBean {
        private String a_title;
        private String a_desc;
        private String a_cover;
        private String url;

        public String getA_title() {
            return a_title;
        }

        public String getA_desc() {
            return a_desc;
        }

        public String getA_cover() {
            return a_cover;
        }

        public String getUrl() {
            return url;
        }
    }
}
