/*
 * Parses a reply of code, msg, token and a nested TBean, with unknown keys skipped at both levels.
 * Strings default to empty and code to 0, but t stays null when its key is missing, so a reply can
 * carry a token while no user object is present.
 */
package com.lanretor.userclient.ui.login;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * Reply of the login and register calls: the token and the user under t.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginBean implements Serializable {
    private int code = 0;
    private String msg = "";
    private String token = "";
    /**
     * Named after its one-letter JSON key; the setter is mapped to "t".
     */
    private TBean t;

    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    @JsonProperty("msg")
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    @JsonProperty("token")
    public void setToken(String token) {
        this.token = token;
    }

    public TBean getT() {
        return t;
    }

    @JsonProperty("t")
    public void setT(TBean t) {
        this.t = t;
    }

    /**
     * The logged-in user; isauth is 1 once certified.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TBean implements Serializable {
        private String phone = "";
        /**
         * Kept as the text the reply sends, empty when absent.
         */
        private String plogo = "";
        /**
         * Defaults to 0 when the key is missing, and the value is kept as the plain int the reply
         * sends, with no range check.
         */
        private int isauth = 0;

        public String getPhone() {
            return phone;
        }

        @JsonProperty("phone")
        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPlogo() {
            return plogo;
        }

        @JsonProperty("plogo")
        public void setPlogo(String plogo) {
            this.plogo = plogo;
        }

        public int getIsauth() {
            return isauth;
        }

        @JsonProperty("isauth")
        public void setIsauth(int isauth) {
            this.isauth = isauth;
        }
    }
}
