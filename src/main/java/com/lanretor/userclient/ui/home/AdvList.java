/*
 * Jackson data holder for one item of a home-page list. JSON keys are renamed on the way in:
 * "subject" goes to title, "title" to titleType and "img" to image. Unknown keys are ignored. Each
 * field starts as an empty string, so its getter returns "" when the key is absent.
 */
package com.lanretor.userclient.ui.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvList implements Serializable {
    private String title = "";
    private String titleType = "";
    private String image = "";

    public String getTitle() {
        return title;
    }

    @JsonProperty("subject")
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleType() {
        return titleType;
    }

    @JsonProperty("title")
    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public String getImage() {
        return image;
    }

    @JsonProperty("img")
    public void setImage(String image) {
        this.image = image;
    }
}
