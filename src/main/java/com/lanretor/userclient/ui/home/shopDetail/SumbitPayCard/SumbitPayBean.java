/*
 * Holds the reply of creating an order: code, msg and either a nested PayBean or an alipaySign
 * string. Jackson parses it and ignores unknown keys.
 */
package com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * A created order: the WeChat request (payBean) or the Alipay order string (alipaySign).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SumbitPayBean implements Serializable {
    private int code = 0;
    /**
     * Unlike most replies here, the message key is msg, not info.
     */
    private String msg = "";
    /**
     * Null when the reply has no payBean key, while alipaySign falls back to empty, so the two
     * must be checked differently.
     */
    private PayBean payBean;
    private String alipaySign = "";

    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    @JsonProperty("msg")
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PayBean getPayBean() {
        return payBean;
    }

    @JsonProperty("payBean")
    public void setPayBean(PayBean payBean) {
        this.payBean = payBean;
    }

    public String getAlipaySign() {
        return alipaySign;
    }

    @JsonProperty("alipaySign")
    public void setAlipaySign(String alipaySign) {
        this.alipaySign = alipaySign;
    }
}
