/*
 * Holds one basketball team's profile as plain string fields, with a nested name/value pair type
 * for the rows that TeamBaseInfoAdapter shows. Every field is a String, numbers and years
 * included, so any arithmetic or sorting on them needs parsing first. The accessors only read and
 * write their field: there is no validation, no defaulting and no derived value, so any field not
 * set stays null. BaseBean is separate from the outer fields, and nothing in this class copies
 * outer fields into BaseBean pairs.
 */
package cn.belrotec.score.module.main.model.basketball.team.Bean;

public class TeamBasketBaseInfoBean {

    private String id;
    private String city_cn;
    private String gymnasium_cn;
    private String head_coach_cn;
    private String division_cn;
    /**
     * Kept as text like every other field, so a caller comparing or ordering on it must parse it
     * and handle null or non-numeric text itself.
     */
    private String join_year;
    /**
     * A String rather than an int, so "10" and "9" sort as text ("10" comes first) unless parsed.
     */
    private String champion_count;
    private String conference_cn;
    private String introduce;
    private String champ_season;
    private String league_id;
    private String name_cn;
    private String name_big;
    /**
     * Text as well, so the value is shown exactly as given, with no number formatting.
     */
    private String capacity;
    private String league_name;
    private String logo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity_cn() {
        return city_cn;
    }

    public void setCity_cn(String city_cn) {
        this.city_cn = city_cn;
    }

    public String getGymnasium_cn() {
        return gymnasium_cn;
    }

    public void setGymnasium_cn(String gymnasium_cn) {
        this.gymnasium_cn = gymnasium_cn;
    }

    public String getHead_coach_cn() {
        return head_coach_cn;
    }

    public void setHead_coach_cn(String head_coach_cn) {
        this.head_coach_cn = head_coach_cn;
    }

    public String getDivision_cn() {
        return division_cn;
    }

    public void setDivision_cn(String division_cn) {
        this.division_cn = division_cn;
    }

    public String getJoin_year() {
        return join_year;
    }

    public void setJoin_year(String join_year) {
        this.join_year = join_year;
    }

    public String getChampion_count() {
        return champion_count;
    }

    public void setChampion_count(String champion_count) {
        this.champion_count = champion_count;
    }

    public String getConference_cn() {
        return conference_cn;
    }

    public void setConference_cn(String conference_cn) {
        this.conference_cn = conference_cn;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getChamp_season() {
        return champ_season;
    }

    public void setChamp_season(String champ_season) {
        this.champ_season = champ_season;
    }

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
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

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }


    /**
     * Static nested, so it can be created without a team bean. Each instance is one label/value
     * row that TeamBaseInfoAdapter binds to tv_name and tv_value.
     */
    public static class BaseBean{

        private String name;
        /**
         * TeamBaseInfoAdapter passes this through Html.fromHtml, so markup here is rendered rather
         * than shown literally.
         */
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
