/*
 * Holds the coupon-list reply as Jackson reads it: each annotated setter takes the JSON key it
 * names, and keys the class does not list are skipped instead of failing the read.
 */
package com.lanretor.userclient.ui.my.coupons;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.List;

/**
 * The user's coupons.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CouponsBean implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Unlike code and info, this stays null when the reply has no coupons key, so check it before
     * iterating.
     */
    private List<Coupons> coupons;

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

    public List<Coupons> getCoupons() {
        return coupons;
    }

    @JsonProperty("coupons")
    public void setCoupons(List<Coupons> coupons) {
        this.coupons = coupons;
    }
}
