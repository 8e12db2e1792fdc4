/*
 * Holds a list of ImageBean entries under the info key; unlike the other replies here, info is a
 * list, not a message.
 */
package com.lanretor.userclient.ui.home.shopDetail.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.List;

/**
 * The images of a shop page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TemplateImageBean implements Serializable {
    /**
     * Null when the info key is missing.
     */
    private List<ImageBean> info;

    public List<ImageBean> getInfo() {
        return info;
    }

    @JsonProperty("info")
    public void setInfo(List<ImageBean> info) {
        this.info = info;
    }
}
