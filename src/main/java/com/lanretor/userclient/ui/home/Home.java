/*
 * Jackson root of the home-page payload. The "banner" array becomes banners, "circle" becomes the
 * AdvList entries and "category" becomes the category list. Unknown keys are ignored. Each list
 * stays null when its key is missing, so callers must null-check before iterating.
 */
package com.lanretor.userclient.ui.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.home.banner.Banners;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Home implements Serializable {
    private List<Banners> banners;
    private List<AdvList> advLists;
    private List<Category> category;

    public List<Banners> getBanners() {
        return banners;
    }

    @JsonProperty("banner")
    public void setBanners(List<Banners> banners) {
        this.banners = banners;
    }

    public List<AdvList> getAdvLists() {
        return advLists;
    }

    @JsonProperty("circle")
    public void setAdvLists(List<AdvList> advLists) {
        this.advLists = advLists;
    }

    public List<Category> getCategory() {
        return category;
    }

    @JsonProperty("category")
    public void setCategory(List<Category> category) {
        this.category = category;
    }
}
