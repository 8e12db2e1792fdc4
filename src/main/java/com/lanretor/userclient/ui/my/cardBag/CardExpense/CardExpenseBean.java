/*
 * A reply with code, info and one page of spending records, each read as a CardBag, the same type
 * that CardBagBean lists. Jackson fills it through the annotated setters and ignores other keys.
 */
package com.lanretor.userclient.ui.my.cardBag.CardExpense;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.my.cardBag.CardBag;
import java.io.Serializable;
import java.util.List;

/**
 * A page of a card's spending records.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardExpenseBean implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Null when the reply has no cardExpenses key, unlike code and info, which default to 0 and
     * "".
     */
    private List<CardBag> cardExpenses;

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

    public List<CardBag> getCardExpenses() {
        return cardExpenses;
    }

    @JsonProperty("cardExpenses")
    public void setCardExpenses(List<CardBag> cardExpenses) {
        this.cardExpenses = cardExpenses;
    }
}
