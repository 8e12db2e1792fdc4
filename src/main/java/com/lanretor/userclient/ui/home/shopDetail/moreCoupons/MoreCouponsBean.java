/*
 * Holds a reply listing Coupons, next to code and info, read by Jackson with unknown keys ignored.
 */
package com.lanretor.userclient.ui.home.shopDetail.moreCoupons;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.my.coupons.Coupons;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A shop's coupons.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MoreCouponsBean implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Starts as an empty list, so a reply without coupons can still be iterated without a null
     * check; a JSON null for coupons would still set it to null.
     */
    private List<Coupons> coupons = new ArrayList<>();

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
