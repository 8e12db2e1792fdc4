/*
 * Holds one server reply for a shop list: a status code, a message and the shops. Jackson fills it
 * through the annotated setters and skips keys the class does not know instead of failing the
 * parse.
 */
package com.lanretor.userclient.ui.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.List;

/**
 * A page of shops, for the home list and the search results.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShopBean implements Serializable {
    /**
     * Stays 0 when the reply carries no code key.
     */
    private int code = 0;
    private String info = "";
    /**
     * Left null when the reply has no shopInfos key, so callers must check it before iterating.
     */
    private List<ShopInfo> shopInfos;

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

    public List<ShopInfo> getShopInfos() {
        return shopInfos;
    }

    @JsonProperty("shopInfos")
    public void setShopInfos(List<ShopInfo> shopInfos) {
        this.shopInfos = shopInfos;
    }
}
