/*
 * Wraps the reply of a claim call: code, info and, for the list call, a ClaimsReBean under
 * "returninfo". Jackson skips keys it does not know.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * Reply of the claim calls; the list call fills returninfo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClaimsBean implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Null whenever the reply has no returninfo key, which by the class comment covers the calls
     * other than the list call.
     */
    private ClaimsReBean returninfo;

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

    public ClaimsReBean getReturninfo() {
        return returninfo;
    }

    @JsonProperty("returninfo")
    public void setReturninfo(ClaimsReBean returninfo) {
        this.returninfo = returninfo;
    }
}
