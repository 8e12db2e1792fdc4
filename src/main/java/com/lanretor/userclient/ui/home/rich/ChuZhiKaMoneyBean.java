/*
 * Holds a reply with a single Coupons object under coupons, next to code and info. Jackson parses
 * it and skips unknown keys.
 */
package com.lanretor.userclient.ui.home.rich;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.my.coupons.Coupons;
import java.io.Serializable;

/**
 * The best coupon for a payment (none when its id is empty).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChuZhiKaMoneyBean implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Null if coupons is absent from the reply, so code that reads any of its fields must check
     * for null first.
     */
    private Coupons coupons;

    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    @JsonProperty("info")
    public void setInfo(String info) {
        this.info = info;
    }

    public Coupons getCoupons() {
        return coupons;
    }

    @JsonProperty("coupons")
    public void setCoupons(Coupons coupons) {
        this.coupons = coupons;
    }
}
