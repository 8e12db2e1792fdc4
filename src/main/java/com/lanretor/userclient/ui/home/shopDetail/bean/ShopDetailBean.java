/*
 * Holds a reply with code, info and a nested ShopDetail under shopDetail, read by Jackson with
 * unknown keys skipped.
 */
package com.lanretor.userclient.ui.home.shopDetail.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * Reply of the shop detail, and of claiming a coupon (code and info only).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShopDetailBean implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Stays null for replies that carry only code and info, so callers must check it before use.
     */
    private ShopDetail shopDetail;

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

    public ShopDetail getShopDetail() {
        return shopDetail;
    }

    @JsonProperty("shopDetail")
    public void setShopDetail(ShopDetail shopDetail) {
        this.shopDetail = shopDetail;
    }
}
