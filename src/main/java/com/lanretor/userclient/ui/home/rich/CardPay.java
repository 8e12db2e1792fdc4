/*
 * Holds a card together with its list of shops for Jackson mapping. The JSON key "card" fills
 * cardBag, "store" fills shopInfos, and unknown keys are ignored rather than failing the parse.
 */
package com.lanretor.userclient.ui.home.rich;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.home.ShopInfo;
import com.lanretor.userclient.ui.my.cardBag.CardBag;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CardPay implements Serializable {
    private CardBag cardBag;
    private List<ShopInfo> shopInfos;

    public CardBag getCardBag() {
        return cardBag;
    }

    /**
     * The JSON names sit on the setters, so only the setters carry the mapping to "card" and
     * "store".
     */
    @JsonProperty("card")
    public void setCardBag(CardBag cardBag) {
        this.cardBag = cardBag;
    }

    public List<ShopInfo> getShopInfos() {
        return shopInfos;
    }

    @JsonProperty("store")
    public void setShopInfos(List<ShopInfo> shopInfos) {
        this.shopInfos = shopInfos;
    }
}
