package com.lanretor.userclient.ui.my.share;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * Reply whose info is the result: an amount, an image, a page or a QR code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareMoneyBean implements Serializable {
    private int code = 0;
    private String info = "";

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
}
