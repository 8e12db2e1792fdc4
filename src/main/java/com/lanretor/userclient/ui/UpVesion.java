/*
 * Jackson fills this bean from the version reply and ignores any other names. code and info carry
 * the reply's status and message. version is a float, so a value such as 1.2 is kept as a number.
 * The strings default to "", so a missing desc or linkUrl reads as empty rather than null.
 */
package com.lanretor.userclient.ui;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * The newest app version: its number, what changed and where to download it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpVesion implements Serializable {
    private int code = 0;
    private String info = "";
    private float version = 0;
    private String desc = "";
    private String linkUrl = "";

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

    public float getVersion() {
        return version;
    }

    @JsonProperty("version")
    public void setVersion(float version) {
        this.version = version;
    }

    public String getDesc() {
        return desc;
    }

    @JsonProperty("desc")
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    @JsonProperty("linkUrl")
    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
