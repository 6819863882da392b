/*
 * Holds a team's id, name forms and logo. The logo address is built on read by prefixing the
 * stored logo with a base url that defaults to C.TeamImageUrl and can be replaced with setUrl.
 */
package cn.belrotec.score.module.main.bean;

import cn.belrotec.score.app.C;

import java.io.Serializable;

public class TeamBean implements Serializable {

    private String id;
    private String name_nomal;
    private String name_cn;
    private String name_big;
    private String logo;
    private String url = C.TeamImageUrl;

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

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public String getName_big() {
        return name_big;
    }

    public void setName_big(String name_big) {
        this.name_big = name_big;
    }

    public String getLogo() {
        // Plain concatenation with no separator added: url "a/" and logo "b.png" give "a/b.png",
        // and an unset logo yields the url followed by "null".
        return url + logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
