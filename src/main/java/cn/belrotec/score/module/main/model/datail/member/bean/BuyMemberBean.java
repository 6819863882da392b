/*
 * Holds one feature's access data as a text field, two int flags and two offer objects, read only
 * through getters. With no setters or constructor, values arrive only through reflective binding;
 * missing ints stay 0 and objects stay null.
 */
package cn.belrotec.score.module.main.model.datail.member.bean;

import cn.belrotec.score.module.home.bean.UserPayVipSingleBean;

public class BuyMemberBean {
    private String WinAndDefeat;

    private int showBuyVip;

    private SuperMemberBean shop;

    private int showBuySVip;

    private UserPayVipSingleBean shopsingle;


    public String getWinAndDefeat() {
        return WinAndDefeat;
    }

    public int getShowBuyVip() {
        return showBuyVip;
    }

    public SuperMemberBean getShop() {
        return shop;
    }

    public int getShowBuySVip() {
        return showBuySVip;
    }

    public UserPayVipSingleBean getShopsingle() {
        return shopsingle;
    }
}
