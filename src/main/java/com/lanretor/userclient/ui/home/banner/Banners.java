/*
 * Holds one banner as Jackson reads it from a reply: an image value and a link, both empty when
 * absent.
 */
package com.lanretor.userclient.ui.home.banner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * One home banner: its image and the page it links to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Banners implements Serializable {
    /**
     * The banner adapter prefixes this value with a shared image path before loading it.
     */
    private String image = "";
    private String link = "";

    public String getImage() {
        return image;
    }

    /**
     * The JSON key is img, not image, so the key and the field name differ.
     */
    @JsonProperty("img")
    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    @JsonProperty("link")
    public void setLink(String link) {
        this.link = link;
    }
}
