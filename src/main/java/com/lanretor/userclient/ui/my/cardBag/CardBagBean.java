/*
 * A reply holding a status code, a message and a list of CardBag entries. Jackson maps each key
 * through the annotated setter, and with ignoreUnknown it skips any other key instead of failing.
 */
package com.lanretor.userclient.ui.my.cardBag;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.List;

/**
 * A page of cards, of the card bag or of the card market.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardBagBean implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Null when the reply has no cardBagList key; in that case code and info still keep 0 and "".
     */
    private List<CardBag> cardBagList;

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

    public List<CardBag> getCardBagList() {
        return cardBagList;
    }

    @JsonProperty("cardBagList")
    public void setCardBagList(List<CardBag> cardBagList) {
        this.cardBagList = cardBagList;
    }
}
