/*
 * Holds a reply of plain strings under seachkey, next to code and info, parsed by Jackson; it does
 * not use the Seach class.
 */
package com.lanretor.userclient.ui.home.seach;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.List;

/**
 * Search suggestions for the typed text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SeachBean implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Null when seachkey is absent, because unlike the string fields it has no default.
     */
    private List<String> seachkey;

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

    public List<String> getSeachkey() {
        return seachkey;
    }

    @JsonProperty("seachkey")
    public void setSeachkey(List<String> seachkey) {
        this.seachkey = seachkey;
    }
}
