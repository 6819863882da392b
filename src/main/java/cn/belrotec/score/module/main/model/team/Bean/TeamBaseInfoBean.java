/*
 * Holds a team's profile as seventeen String fields with plain accessors, plus a nested name and
 * value row type. Nothing is parsed or validated, so every field is text that may be null.
 */
package cn.belrotec.score.module.main.model.team.Bean;

/**
 * 球队资料
 */
public class TeamBaseInfoBean {

    /**
     * name_cn and name_en are separate Strings, and neither falls back to the other when null.
     */
    private String name_cn;
    private String name_en;
    /**
     * logo is a plain String, and nothing here loads or checks it.
     */
    private String logo;
    private String area;
    /**
     * founding and capacity are Strings, so a value like 50000 is text and must be parsed before
     * any numeric use.
     */
    private String founding;
    private String gym;
    private String capacity;
    private String desc;
    /**
     * onwner and hornor are spelled as they stand and their accessors match, so renaming one means
     * renaming the field, getter and setter together.
     */
    private String onwner;
    private String famous_man;
    private String hornor;
    private String team_leader;
    /**
     * number is a String, so leading zeros or non-digit text are kept exactly as set.
     */
    private String number;
    private String chair_man;
    /**
     * The three clothes fields are independent Strings, and setting one leaves the others null if
     * they were never set.
     */
    private String clothes_support;
    private String clothes_front_support;
    private String clothes_arm_support;

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFounding() {
        return founding;
    }

    public void setFounding(String founding) {
        this.founding = founding;
    }

    public String getGym() {
        return gym;
    }

    public void setGym(String gym) {
        this.gym = gym;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOnwner() {
        return onwner;
    }

    public void setOnwner(String onwner) {
        this.onwner = onwner;
    }

    public String getFamous_man() {
        return famous_man;
    }

    public void setFamous_man(String famous_man) {
        this.famous_man = famous_man;
    }

    public String getHornor() {
        return hornor;
    }

    public void setHornor(String hornor) {
        this.hornor = hornor;
    }

    public String getTeam_leader() {
        return team_leader;
    }

    public void setTeam_leader(String team_leader) {
        this.team_leader = team_leader;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getChair_man() {
        return chair_man;
    }

    public void setChair_man(String chair_man) {
        this.chair_man = chair_man;
    }

    public String getClothes_support() {
        return clothes_support;
    }

    public void setClothes_support(String clothes_support) {
        this.clothes_support = clothes_support;
    }

    public String getClothes_front_support() {
        return clothes_front_support;
    }

    public void setClothes_front_support(String clothes_front_support) {
        this.clothes_front_support = clothes_front_support;
    }

    public String getClothes_arm_support() {
        return clothes_arm_support;
    }

    public void setClothes_arm_support(String clothes_arm_support) {
        this.clothes_arm_support = clothes_arm_support;
    }

    /**
     * 资料列表一行:名称和内容
     */
    public static class BaseBean {

        /**
         * BaseBean is static and holds no reference to a TeamBaseInfoBean. Its name and value
         * start null and change only through its own setters.
         */
        private String name;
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
