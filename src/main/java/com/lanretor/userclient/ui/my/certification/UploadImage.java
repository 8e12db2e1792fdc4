/*
 * Reply of an upload call that Jackson reads into two values, code and info, with no separate path
 * field; unknown keys are skipped.
 */
package com.lanretor.userclient.ui.my.certification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * Reply of an upload: the stored path on success, else the reason.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadImage implements Serializable {
    private int code = 0;
    /**
     * Holds either the path or the error text, so read it only after checking code.
     */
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
