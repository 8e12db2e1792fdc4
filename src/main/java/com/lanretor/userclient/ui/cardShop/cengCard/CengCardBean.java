/*
 * Jackson fills this reply bean: code and info are the status and message, and shopDetail holds
 * the card's details as a CardBagDetailBean, the same type the card bag detail uses. Unknown names
 * are skipped, and shopDetail stays null when the reply has none, so readers check it before use.
 */
package com.lanretor.userclient.ui.cardShop.cengCard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.CardBagDetailBean;
import java.io.Serializable;

/**
 * A card offered in the card market, with the shops it is good at.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CengCardBean implements Serializable {
    private int code = 0;
    private String info = "";
    private CardBagDetailBean shopDetail;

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

    public CardBagDetailBean getShopDetail() {
        return shopDetail;
    }

    @JsonProperty("shopDetail")
    public void setShopDetail(CardBagDetailBean shopDetail) {
        this.shopDetail = shopDetail;
    }
}
