/*
 * One item line of a package card as Jackson reads it: its name, an item id, the remaining uses,
 * and a count chosen in the app.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * One item of a package card and the uses left; number is the count the user picks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaoCanBean implements Serializable {
    private String name = "";
    /**
     * Uses still left on the card; 0 when the key is absent.
     */
    private int remain = 0;
    private String xmid = "";
    private int number = 0;

    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    public int getRemain() {
        return remain;
    }

    @JsonProperty("remain")
    public void setRemain(int remain) {
        this.remain = remain;
    }

    public String getXmid() {
        return xmid;
    }

    @JsonProperty("xmid")
    public void setXmid(String xmid) {
        this.xmid = xmid;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
