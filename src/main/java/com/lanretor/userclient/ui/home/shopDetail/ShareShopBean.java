/*
 * Holds the reply of a share request: code, info, title, desc and a nested image with a big entry,
 * filled by Jackson. All strings default to empty and img defaults to an empty ImgBean, so a reply
 * that omits keys still gives non-null values to read.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * What a shop share sends: its page (info), title, text and image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareShopBean implements Serializable {
    private int code = 0;
    private String info = "";
    private String title = "";
    private String desc = "";
    /**
     * Created up front so that getImg().getBig() works when the reply has no img key; an explicit
     * JSON null for img would still replace it.
     */
    private ImgBean img = new ImgBean();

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

    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    @JsonProperty("desc")
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ImgBean getImg() {
        return img;
    }

    @JsonProperty("img")
    public void setImg(ImgBean img) {
        this.img = img;
    }

    /**
     * The shared image.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ImgBean implements Serializable {
        /**
         * Only the big key is read; any other key under img is dropped.
         */
        private String big = "";

        public String getBig() {
            return big;
        }

        @JsonProperty("big")
        public void setBig(String big) {
            this.big = big;
        }
    }
}
