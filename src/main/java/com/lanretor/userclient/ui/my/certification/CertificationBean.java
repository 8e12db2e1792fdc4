/*
 * Shared reply type for the certification and pay-password calls. Every call gives code and info,
 * and only checkauth adds a nested CertificationInfo. Both classes ignore unknown keys, so this
 * one type can read replies that carry different extra fields.
 */
package com.lanretor.userclient.ui.my.certification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * Reply of the certification and pay-password calls; checkauth adds the saved certification.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CertificationBean implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Null on replies without a "certification" key, which by the class comment means the calls
     * other than checkauth.
     */
    private CertificationInfo certification;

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

    public CertificationInfo getCertification() {
        return certification;
    }

    @JsonProperty("certification")
    public void setCertification(CertificationInfo certification) {
        this.certification = certification;
    }

    /**
     * The saved name, ID number and ID photo.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CertificationInfo implements Serializable {
        /**
         * The ID photo reference as the server sends it, kept as text.
         */
        private String img = "";
        private String name = "";
        /**
         * The ID number, kept as a String rather than a number, so no digit is lost.
         */
        private String identify = "";

        public String getImg() {
            return img;
        }

        @JsonProperty("img")
        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        @JsonProperty("name")
        public void setName(String name) {
            this.name = name;
        }

        public String getIdentify() {
            return identify;
        }

        @JsonProperty("identify")
        public void setIdentify(String identify) {
            this.identify = identify;
        }
    }
}
