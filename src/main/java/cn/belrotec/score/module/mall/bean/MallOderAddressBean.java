package cn.belrotec.score.module.mall.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A delivery address. defaultX is "1" for the default address; the JSON key is "default".
 * address is the whole address as shown, address1 and address2 its two edited parts.
 */
public class MallOderAddressBean {

    private String id;
    private String receiver;
    private String phone;
    private String address;
    private String address1;
    private String address2;
    @SerializedName("default")
    private String defaultX;

    public String getId() {
        return id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getDefaultX() {
        return defaultX;
    }
}
