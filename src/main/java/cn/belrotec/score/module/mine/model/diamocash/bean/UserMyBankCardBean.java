/*
 * Parsed result of the bank-list request: UserMyBankCardActivity gates its screen on bank_has and
 * fills its two card rows from bank.
 */
package cn.belrotec.score.module.mine.model.diamocash.bean;

import java.util.List;

public class UserMyBankCardBean {

    private int bank_has;
    private List<UserMyBankInfoBean> bank;

    public int getBank_has() {
        return bank_has;
    }

    public void setBank_has(int bank_has) {
        this.bank_has = bank_has;
    }

    public List<UserMyBankInfoBean> getBank() {
        return bank;
    }

    public void setBank(List<UserMyBankInfoBean> bank) {
        this.bank = bank;
    }
}
