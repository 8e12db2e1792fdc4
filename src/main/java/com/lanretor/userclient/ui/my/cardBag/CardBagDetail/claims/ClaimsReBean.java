/*
 * Holds a claims reply that Jackson fills from JSON, mapping "list" to the claims and
 * "complaintstores" to the stores. Any other JSON property is ignored instead of failing the
 * parse.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.home.ShopInfo;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClaimsReBean implements Serializable{
    private List<Claims> list;
    private List<ShopInfo> shopList;
    public List<Claims> getList() {
        return list;
    }
    @JsonProperty("list")
    public void setList(List<Claims> list) {
        this.list = list;
    }
    public List<ShopInfo> getShopList() {
        return shopList;
    }
    @JsonProperty("complaintstores")
    public void setShopList(List<ShopInfo> shopList) {
        this.shopList = shopList;
    }
}
