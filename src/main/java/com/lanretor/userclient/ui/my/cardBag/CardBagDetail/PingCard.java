/*
 * Carries the price terms for putting a card on the market; Jackson fills the three values from
 * keys of the same names and ignores the others.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * Market terms of a card: the group price, or the transfer price and remark.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PingCard implements Serializable {
    /**
     * Kept as text while price is a float, so the two amounts arrive in different forms.
     */
    private String transferamount = "";
    private String desc = "";
    /**
     * Defaults to 0 when the reply has no price.
     */
    private float price = 0;

    public String getTransferamount() {
        return transferamount;
    }

    @JsonProperty("transferamount")
    public void setTransferamount(String transferamount) {
        this.transferamount = transferamount;
    }

    public String getDesc() {
        return desc;
    }

    @JsonProperty("desc")
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getPrice() {
        return price;
    }

    @JsonProperty("price")
    public void setPrice(float price) {
        this.price = price;
    }
}
