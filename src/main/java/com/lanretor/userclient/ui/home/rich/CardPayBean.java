/*
 * Holds a reply with one CardPay under the returninfo key, next to the usual code and info.
 * Jackson fills it and ignores unknown keys.
 */
package com.lanretor.userclient.ui.home.rich;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * A card of the card bag with the shops it pays at.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardPayBean implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Null when the reply lacks returninfo, while code and info keep their defaults of 0 and empty
     * in the same case.
     */
    private CardPay returninfo;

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

    public CardPay getReturninfo() {
        return returninfo;
    }

    @JsonProperty("returninfo")
    public void setReturninfo(CardPay returninfo) {
        this.returninfo = returninfo;
    }
}
