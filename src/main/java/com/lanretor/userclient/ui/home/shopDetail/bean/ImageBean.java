/*
 * Holds one image entry, an image value and a desc text, each empty when the reply leaves it out;
 * unknown keys are ignored.
 */
package com.lanretor.userclient.ui.home.shopDetail.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * One image of a shop with its caption.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageBean implements Serializable {
    /**
     * Stored exactly as sent; nothing in this class adds a base path to it.
     */
    private String image = "";
    private String desc = "";

    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    @JsonProperty("desc")
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
