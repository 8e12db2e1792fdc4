/*
 * Holds a reply that Jackson reads through the setters marked with @JsonProperty, one per JSON
 * key, skipping keys it does not know. The top level carries a status code and an amount text. The
 * nested ShareInfo carries the counts and sums, all as texts, and the list of Invitation entries.
 * Getters hand back the stored objects as they are.
 */
package com.lanretor.userclient.ui.my.share;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.List;

/**
 * Invitation records: counts and sums of invited users and merchants, and one page of them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareBean implements Serializable {
    /**
     * Stays 0 when the reply has no code key.
     */
    private int code = 0;
    /**
     * Empty rather than null when the key is absent, so callers can show it without a null check;
     * an explicit JSON null still sets null.
     */
    private String amount = "";
    /**
     * Null when the reply carries no share object, so callers must check it before reading counts
     * or sums.
     */
    private ShareInfo share;

    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    public String getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public ShareInfo getShare() {
        return share;
    }

    @JsonProperty("share")
    public void setShare(ShareInfo share) {
        this.share = share;
    }

    /**
     * Counts, sums and the page.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ShareInfo implements Serializable {
        /**
         * Counts and sums arrive as texts and are kept as given; any arithmetic needs the caller
         * to parse them first.
         */
        private String countUser = "";
        private String countMerchant = "";
        private String sumUser = "";
        private String sumMerchant = "";
        /**
         * Null, not empty, when the reply has no list; serializing a filled list needs its
         * Invitation elements to be Serializable as well.
         */
        private List<Invitation> list;

        public String getCountUser() {
            return countUser;
        }

        @JsonProperty("countUser")
        public void setCountUser(String countUser) {
            this.countUser = countUser;
        }

        public String getCountMerchant() {
            return countMerchant;
        }

        @JsonProperty("countMerchant")
        public void setCountMerchant(String countMerchant) {
            this.countMerchant = countMerchant;
        }

        public String getSumUser() {
            return sumUser;
        }

        @JsonProperty("sumUser")
        public void setSumUser(String sumUser) {
            this.sumUser = sumUser;
        }

        public String getSumMerchant() {
            return sumMerchant;
        }

        @JsonProperty("sumMerchant")
        public void setSumMerchant(String sumMerchant) {
            this.sumMerchant = sumMerchant;
        }

        public List<Invitation> getList() {
            return list;
        }

        @JsonProperty("list")
        public void setList(List<Invitation> list) {
            this.list = list;
        }
    }
}
