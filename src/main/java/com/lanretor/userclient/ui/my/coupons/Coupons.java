/*
 * One coupon as Jackson reads it: its id and names, its kind, its amount or rate, the minimum
 * spend, the validity times, its text and logo, and the shops it applies to. Two fields,
 * chooseType and couType, have no @JsonProperty and start at 0. Apart from the shop list, a
 * missing key leaves "" or 0, and type leaves "1".
 */
package com.lanretor.userclient.ui.my.coupons;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.home.ShopInfo;
import java.io.Serializable;
import java.util.List;

/**
 * One coupon: type 1 takes amount off from minprice on, type 2 is a rate (rule). chooseType and couType are set by the app.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Coupons implements Serializable {
    private String id = "";
    private String name = "";
    /**
     * Defaults to "1", so a coupon whose reply omits type reads as the money-off kind and not as a
     * rate.
     */
    private String type = "1";
    /**
     * Kept as text and not parsed here.
     */
    private String amount = "";
    /**
     * The rate used by type 2 coupons, kept as text.
     */
    private String rule = "";
    /**
     * The minimum spend as a whole number; 0 when the reply omits it.
     */
    private int minprice = 0;
    private int clq = 0;
    private String tname = "";
    private String quanname = "";
    /**
     * Start and end of validity, kept as the server formats them; no date parsing is done here.
     */
    private String starttime = "";
    private String endtime = "";
    private String desc = "";
    private String logo = "";
    /**
     * The shops the coupon applies to; null when the reply has no shopInfos key.
     */
    private List<ShopInfo> shopInfos;
    /**
     * Starts at 0 on every freshly read coupon, as couType does, until app code sets it.
     */
    private int chooseType = 0;
    private int couType = 0;

    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRule() {
        return rule;
    }

    @JsonProperty("rule")
    public void setRule(String rule) {
        this.rule = rule;
    }

    public int getMinprice() {
        return minprice;
    }

    @JsonProperty("minprice")
    public void setMinprice(int minprice) {
        this.minprice = minprice;
    }

    public int getClq() {
        return clq;
    }

    @JsonProperty("clq")
    public void setClq(int clq) {
        this.clq = clq;
    }

    public String getTname() {
        return tname;
    }

    @JsonProperty("tname")
    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getQuanname() {
        return quanname;
    }

    @JsonProperty("quanname")
    public void setQuanname(String quanname) {
        this.quanname = quanname;
    }

    public String getStarttime() {
        return starttime;
    }

    @JsonProperty("starttime")
    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    @JsonProperty("endtime")
    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getDesc() {
        return desc;
    }

    @JsonProperty("desc")
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLogo() {
        return logo;
    }

    @JsonProperty("logo")
    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<ShopInfo> getShopInfos() {
        return shopInfos;
    }

    @JsonProperty("shopInfos")
    public void setShopInfos(List<ShopInfo> shopInfos) {
        this.shopInfos = shopInfos;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public int getCouType() {
        return couType;
    }

    public void setCouType(int couType) {
        this.couType = couType;
    }
}
