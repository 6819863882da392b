/*
 * One bound bank card as returned by the bank-list request. UserMyBankCardActivity shows bank_info
 * and the last four characters of the masked bank_card. It passes the whole object to
 * UserChangeBankCardActivity, and being Serializable lets the object be handed between screens.
 * The holder has no logic, so any field may be null.
 */
package cn.belrotec.score.module.mine.model.diamocash.bean;

import java.io.Serializable;

public class UserMyBankInfoBean implements Serializable {
    private String id;
    private String bank_info;
    private String bank_holder;
    private String bank_deposit;
    /**
     * The full number; the list screen masks it with GetBankUtils.hideCardNo before display and
     * never shows it raw.
     */
    private String bank_card;
    private String bank_card_sub;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_info() {
        return bank_info;
    }

    public void setBank_info(String bank_info) {
        this.bank_info = bank_info;
    }

    public String getBank_holder() {
        return bank_holder;
    }

    public void setBank_holder(String bank_holder) {
        this.bank_holder = bank_holder;
    }

    public String getBank_deposit() {
        return bank_deposit;
    }

    public void setBank_deposit(String bank_deposit) {
        this.bank_deposit = bank_deposit;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getBank_card_sub() {
        return bank_card_sub;
    }

    public void setBank_card_sub(String bank_card_sub) {
        this.bank_card_sub = bank_card_sub;
    }
}
