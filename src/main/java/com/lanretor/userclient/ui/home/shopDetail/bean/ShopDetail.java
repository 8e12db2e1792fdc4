/*
 * Holds a shop's detail payload as Jackson reads it: the setters map the JSON keys "info", "quan"
 * and "card" onto the shop info, the coupon list and the card list, and unknown keys are skipped.
 * A key absent from the JSON leaves its field null.
 */
package com.lanretor.userclient.ui.home.shopDetail.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.home.ShopInfo;
import com.lanretor.userclient.ui.my.cardBag.CardBag;
import com.lanretor.userclient.ui.my.coupons.Coupons;

import java.io.Serializable;
import java.util.List;

/**
 * 说明  店铺详情
 */
//JsonProperty注解中的value值表示json串中的字段
//对json串中不存在的字段不予理睬(不抛出异常)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShopDetail implements Serializable {

    //店铺信息
    private ShopInfo shopInfo;
    //优惠券列表
    private List<Coupons> coupons;
    //卡包列表
    private List<CardBag> cardBag;

    public ShopInfo getShopInfo() {
        return shopInfo;
    }
    @JsonProperty("info")
    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public List<Coupons> getCoupons() {
        return coupons;
    }

    /**
     * A missing "quan" key leaves coupons null rather than empty, so readers of getCoupons must
     * check for null.
     */
    @JsonProperty("quan")
    public void setCoupons(List<Coupons> coupons) {
        this.coupons = coupons;
    }

    public List<CardBag> getCardBag() {
        return cardBag;
    }

    @JsonProperty("card")
    public void setCardBag(List<CardBag> cardBag) {
        this.cardBag = cardBag;
    }
}
