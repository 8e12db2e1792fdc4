/*
 * One bill row of the wallet list: a note, a time, a direction flag and an amount, each kept as
 * the server sends it.
 */
package com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList;

import java.io.Serializable;

/**
 * One wallet bill; type 1 is money in.
 */
public class MoneyBageListBean implements Serializable {
    private String note = "";
    private String addtime = "";
    /**
     * A missing type leaves 0, which is not the money-in value 1.
     */
    private int type = 0;
    /**
     * The amount is a String and is shown as sent; nothing here parses it.
     */
    private String amount = "";

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
