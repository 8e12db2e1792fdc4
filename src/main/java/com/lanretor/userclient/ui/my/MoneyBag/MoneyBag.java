/*
 * Holds the wallet details read from the server's JSON: a password-set flag, a float balance and
 * an optional bound bank card. Unknown JSON keys are ignored, and the class is Serializable.
 */
package com.lanretor.userclient.ui.my.MoneyBag;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.my.BankCard.BankCard;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MoneyBag implements Serializable {

    /**
     * Per the existing comment, 1 means a payment password is set. The wallet screen treats any
     * other value, including the default 0, as not set.
     */
    private int issetpay = 0;// 1为已设置密码
    private float balance = 0;
    private BankCard bank;

    public int getIssetpay() {
        return issetpay;
    }

    @JsonProperty("issetpay")
    public void setIssetpay(int issetpay) {
        this.issetpay = issetpay;
    }

    public float getBalance() {
        return balance;
    }

    @JsonProperty("balance")
    public void setBalance(float balance) {
        this.balance = balance;
    }

    public BankCard getBank() {
        return bank;
    }

    @JsonProperty("bank")
    public void setBank(BankCard bank) {
        this.bank = bank;
    }
}
