/*
 * One entry of the invitation history as Jackson reads it: a phone, an amount and plogo, each as
 * text and "" when absent.
 */
package com.lanretor.userclient.ui.my.share;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * One invited user or merchant and what it earned.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Invitation implements Serializable {
    /**
     * Kept as a String; it is not masked or formatted here.
     */
    private String phone = "";
    /**
     * Text as sent, not parsed into a number here.
     */
    private String amount = "";
    private String plogo = "";

    public String getPhone() {
        return phone;
    }

    @JsonProperty("phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPlogo() {
        return plogo;
    }

    @JsonProperty("plogo")
    public void setPlogo(String plogo) {
        this.plogo = plogo;
    }
}
