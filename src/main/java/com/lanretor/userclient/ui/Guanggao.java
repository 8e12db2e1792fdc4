/*
 * Jackson maps the launch-ad reply into this bean and skips names it does not know. type and
 * isopen keep 0, and the image list stays null, when the reply leaves them out, so readers have to
 * check the list for null before picking a file. Serializable lets the bean be put into an Intent
 * extra.
 */
package com.lanretor.userclient.ui;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.List;

/**
 * The next launch ad: its file (type 0 an image, 2 a video), whether to show it, and its link.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Guanggao implements Serializable {
    private List<GuanggaoImageBean> guanggaoImage;
    private int type = 0;
    private int isopen = 0;

    public List<GuanggaoImageBean> getGuanggaoImage() {
        return guanggaoImage;
    }

    @JsonProperty("guanggaoImage")
    public void setGuanggaoImage(List<GuanggaoImageBean> guanggaoImage) {
        this.guanggaoImage = guanggaoImage;
    }

    public int getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(int type) {
        this.type = type;
    }

    public int getIsopen() {
        return isopen;
    }

    @JsonProperty("isopen")
    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    /**
     * One ad file and the page its tap opens.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GuanggaoImageBean implements Serializable {
        /**
         * src and link start as "", so a bean that is missing either one still returns a non-null
         * string.
         */
        private String src = "";
        private String link = "";

        public String getSrc() {
            return src;
        }

        @JsonProperty("src")
        public void setSrc(String src) {
            this.src = src;
        }

        public String getLink() {
            return link;
        }

        @JsonProperty("link")
        public void setLink(String link) {
            this.link = link;
        }
    }
}
