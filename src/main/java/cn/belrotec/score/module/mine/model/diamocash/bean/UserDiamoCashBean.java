/*
 * Serializable holder for a cash-out payload: two status integers, a list of nested BankBean
 * cards, three diamo values and one string. It has only getters and setters and no logic, so
 * values are exactly what a caller or deserializer sets. Unset ints stay 0, and unset references
 * stay null.
 */
package cn.belrotec.score.module.mine.model.diamocash.bean;

import java.io.Serializable;
import java.util.List;

public class UserDiamoCashBean implements Serializable {
    /**
     * UserMyBankCardActivity reads a same-named field on UserMyBankCardBean, with 2 and 3 as
     * special statuses; this class itself places no constraint on the value.
     */
    private int bank_has;
    /**
     * May be null; nothing here substitutes an empty list.
     */
    private List<BankBean> bank;
    private int password_has;
    private int diamo;
    private int diamo_min;
    private String diamo_succ;

    public int getBank_has() {
        return bank_has;
    }

    public void setBank_has(int bank_has) {
        this.bank_has = bank_has;
    }

    public List<BankBean> getBank() {
        return bank;
    }

    public void setBank(List<BankBean> bank) {
        this.bank = bank;
    }

    public int getPassword_has() {
        return password_has;
    }

    public void setPassword_has(int password_has) {
        this.password_has = password_has;
    }

    public int getDiamo() {
        return diamo;
    }

    public void setDiamo(int diamo) {
        this.diamo = diamo;
    }

    public int getDiamo_min() {
        return diamo_min;
    }

    public void setDiamo_min(int diamo_min) {
        this.diamo_min = diamo_min;
    }

    public String getDiamo_succ() {
        return diamo_succ;
    }

    public void setDiamo_succ(String diamo_succ) {
        this.diamo_succ = diamo_succ;
    }

    /**
     * A lighter card record than UserMyBankInfoBean, with only id, label and number plus a
     * selection flag.
     */
    public static class BankBean implements Serializable{
        private String id;
        private String bank_info;
        private String bank_card;
        /**
         * The only field not carried by UserMyBankInfoBean; it starts false and changes only
         * through setSelect.
         */
        private boolean isSelect;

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

        public String getBank_card() {
            return bank_card;
        }

        public void setBank_card(String bank_card) {
            this.bank_card = bank_card;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
