/*
 * Holds one bank card record of id, uid, bank, bankcode and account. All five are kept as strings,
 * empty when absent, and parsed by Jackson with unknown keys skipped.
 */
package com.lanretor.userclient.ui.my.BankCard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * A bank card and the user it is bound to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankCard implements Serializable {
    /**
     * A string field still accepts a numeric JSON value, because Jackson turns the number into its
     * text.
     */
    private String id = "";
    private String uid = "";
    private String bank = "";
    private String bankcode = "";
    /**
     * Held as text, so any leading zeros in the account value are kept.
     */
    private String account = "";

    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    @JsonProperty("uid")
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBank() {
        return bank;
    }

    @JsonProperty("bank")
    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankcode() {
        return bankcode;
    }

    @JsonProperty("bankcode")
    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getAccount() {
        return account;
    }

    @JsonProperty("account")
    public void setAccount(String account) {
        this.account = account;
    }
}
