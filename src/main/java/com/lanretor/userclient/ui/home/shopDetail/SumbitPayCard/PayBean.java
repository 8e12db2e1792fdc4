/*
 * Carries the six payment parameters of an order as strings, exactly as the reply sends them.
 * Jackson reads them and skips unknown keys. Each defaults to empty, so a missing key shows up as
 * an empty string rather than null.
 */
package com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * WeChat APP-pay parameters of an order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayBean implements Serializable {
    /**
     * Every setter stores its value as given; none of them trims, converts or checks it.
     */
    private String appid = "";
    private String partnerid = "";
    private String prepayid = "";
    private String noncestr = "";
    /**
     * Kept as a string even though it holds a time value, so it is passed on without any number
     * conversion.
     */
    private String timestamp = "";
    private String sign = "";

    public String getAppid() {
        return appid;
    }

    @JsonProperty("appid")
    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    @JsonProperty("partnerid")
    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    @JsonProperty("prepayid")
    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    @JsonProperty("noncestr")
    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @JsonProperty("timestamp")
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    @JsonProperty("sign")
    public void setSign(String sign) {
        this.sign = sign;
    }
}
