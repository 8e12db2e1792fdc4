/*
 * A reply holding a status code, a message and one CardBagDetailBean under the key "cardBag".
 * Jackson skips unknown keys, so extra fields in the reply do not stop it being read.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * One card of the card bag, as its detail and its market actions read it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardBagDetail implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Null if the reply lacks the "cardBag" key, while code and info still carry their sent or
     * default values.
     */
    private CardBagDetailBean cardBag;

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

    public CardBagDetailBean getCardBag() {
        return cardBag;
    }

    @JsonProperty("cardBag")
    public void setCardBag(CardBagDetailBean cardBag) {
        this.cardBag = cardBag;
    }
}
