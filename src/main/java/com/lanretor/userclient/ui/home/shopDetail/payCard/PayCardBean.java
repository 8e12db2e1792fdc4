/*
 * Holds the reply for one card: code, info and a nested PayCard, parsed by Jackson with unknown
 * keys ignored at both levels. PayCard gathers a PingCard, an amount, several texts and three
 * lists of TaoCanBean, ShopInfo and Coupons entries. Scalars and strings have defaults, but the
 * nested PingCard and all three lists stay null until the reply supplies them.
 */
package com.lanretor.userclient.ui.home.shopDetail.payCard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.home.ShopInfo;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.PingCard;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.TaoCanBean;
import com.lanretor.userclient.ui.my.coupons.Coupons;
import java.io.Serializable;
import java.util.List;

/**
 * A card on sale: prices, items, the shops it is good at and the coupons the user may use.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayCardBean implements Serializable {
    private int code = 0;
    private String info = "";
    /**
     * Null when the reply has no payCard key, so callers check it before reading any card field.
     */
    private PayCard payCard;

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

    public PayCard getPayCard() {
        return payCard;
    }

    @JsonProperty("payCard")
    public void setPayCard(PayCard payCard) {
        this.payCard = payCard;
    }

    /**
     * The card and what buying it involves.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PayCard implements Serializable {
        /**
         * Null when the reply has no pingCard key.
         */
        private PingCard pingCard;
        /**
         * Starts at 0 when the reply has no amount key, and is held as a float rather than text.
         */
        private float amount = 0;
        private String name = "";
        private String cardname = "";
        private String desc = "";
        private String lastday = "";
        /**
         * Defaults to the string "0", not to empty, so a reply without a type key reads as "0".
         */
        private String type = "0";
        private String rule = "";
        /**
         * Text, while amount is a float, so the two cannot be compared or combined without parsing
         * price first.
         */
        private String price = "";
        /**
         * Read as a list from the taoCanBean key; like shopInfos and quan, it is null if the key
         * is absent.
         */
        private List<TaoCanBean> taoCanBean;
        private List<ShopInfo> shopInfos;
        /**
         * Filled from the quan key with Coupons entries.
         */
        private List<Coupons> quan;

        public PingCard getPingCard() {
            return pingCard;
        }

        @JsonProperty("pingCard")
        public void setPingCard(PingCard pingCard) {
            this.pingCard = pingCard;
        }

        public float getAmount() {
            return amount;
        }

        @JsonProperty("amount")
        public void setAmount(float amount) {
            this.amount = amount;
        }

        public String getName() {
            return name;
        }

        @JsonProperty("name")
        public void setName(String name) {
            this.name = name;
        }

        public String getCardname() {
            return cardname;
        }

        @JsonProperty("cardname")
        public void setCardname(String cardname) {
            this.cardname = cardname;
        }

        public String getDesc() {
            return desc;
        }

        @JsonProperty("desc")
        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getLastday() {
            return lastday;
        }

        @JsonProperty("lastday")
        public void setLastday(String lastday) {
            this.lastday = lastday;
        }

        public String getType() {
            return type;
        }

        @JsonProperty("type")
        public void setType(String type) {
            this.type = type;
        }

        public String getRule() {
            return rule;
        }

        @JsonProperty("rule")
        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getPrice() {
            return price;
        }

        @JsonProperty("price")
        public void setPrice(String price) {
            this.price = price;
        }

        public List<TaoCanBean> getTaoCanBean() {
            return taoCanBean;
        }

        @JsonProperty("taoCanBean")
        public void setTaoCanBean(List<TaoCanBean> taoCanBean) {
            this.taoCanBean = taoCanBean;
        }

        public List<ShopInfo> getShopInfos() {
            return shopInfos;
        }

        @JsonProperty("shopInfos")
        public void setShopInfos(List<ShopInfo> shopInfos) {
            this.shopInfos = shopInfos;
        }

        public List<Coupons> getQuan() {
            return quan;
        }

        @JsonProperty("quan")
        public void setQuan(List<Coupons> quan) {
            this.quan = quan;
        }
    }
}
