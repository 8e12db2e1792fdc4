/*
 * Holds a page of CardRecords under cardRecords, next to code and info, read by Jackson with
 * unknown keys skipped.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.List;

/**
 * A page of card orders.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardRecordsBean implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Null when the key is missing; it is an empty list only if the reply sends one.
     */
    private List<CardRecords> cardRecords;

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

    public List<CardRecords> getCardRecords() {
        return cardRecords;
    }

    @JsonProperty("cardRecords")
    public void setCardRecords(List<CardRecords> cardRecords) {
        this.cardRecords = cardRecords;
    }
}
