/*
 * Holds one card entry of the user's card bag as parsed from JSON by Jackson, and is handed from
 * the list adapter to the fragment when a row is tapped. Most setters carry a @JsonProperty naming
 * their JSON key, so Jackson fills each field by calling its setter. Most String fields start as
 * empty strings, with type and cardtype starting at "0", so a key absent from the JSON leaves that
 * default rather than null. Being Serializable, an instance can travel inside a Bundle or Intent.
 */
package com.lanretor.userclient.ui.my.cardBag;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.TaoCanBean;

import java.io.Serializable;
import java.util.List;

/**
 * JSON keys with no matching property are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
//忽略json字段
public class CardBag implements Serializable {
    private String id = "";
    private String typename = "";
    private String name = "";
    /**
     * Starts at "0" rather than empty, so code reading it before or without a JSON value gets a
     * numeric-looking code.
     */
    private String type = "0";
    private String cardname = "";
    /**
     * Card kind code read by the list adapter's switch, which handles "1" to "5"; the default "0"
     * matches none of those cases, so a card whose JSON lacks cardtype gets no kind icon loaded.
     */
    private String cardtype = "0";
    private String cardamount = "";
    private String ucid = "";
    private String amount = "";
    private String price = "";
    private String rule = "";
    /**
     * Numeric rule value, left at 0 when the JSON has no cardrule key.
     */
    private float cardrule = 0;
    private String endtime = "";
    private String remain = "";
    private String transferamount = "";
    private String oid = "";
    /**
     * Filled from the JSON key storesinfo, not shopList, and stays null when that key is absent.
     */
    private List<String> shopList;
    /**
     * UI selection flag read through isChoseType and setChoseType; starts false.
     */
    private boolean choseType = false;
    private int ruleshare = 0;
    /**
     * Package entries filled from the JSON key xmlist, but reached through getTaoCanBean and
     * setTaoCanBean rather than xmlist-named accessors.
     */
    private List<TaoCanBean> xmlist;
    /**
     * Unlike the other String fields this one has no empty-string default, so it is null until the
     * JSON supplies addtime.
     */
    private String addtime;
    private int num=0;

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

    public String getTypename() {
        return typename;
    }

    @JsonProperty("typename")
    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getCardname() {
        return cardname;
    }

    @JsonProperty("cardname")
    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    /**
     * The annotation sits on the getter here, unlike the other properties; Jackson joins getter
     * and setter by the shared property name cardtype, so setCardtype is still used when reading
     * JSON.
     */
    @JsonProperty("cardtype")
    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getCardamount() {
        return cardamount;
    }

    @JsonProperty("cardamount")
    public void setCardamount(String cardamount) {
        this.cardamount = cardamount;
    }

    public String getUcid() {
        return ucid;
    }

    @JsonProperty("ucid")
    public void setUcid(String ucid) {
        this.ucid = ucid;
    }

    public String getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrice() {
        return price;
    }

    @JsonProperty("price")
    public void setPrice(String price) {
        this.price = price;
    }

    public String getRule() {
        return rule;
    }

    @JsonProperty("rule")
    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getRemain() {
        return remain;
    }

    @JsonProperty("remain")
    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getOid() {
        return oid;
    }

    @JsonProperty("oid")
    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getTransferamount() {
        return transferamount;
    }

    @JsonProperty("transferamount")
    public void setTransferamount(String transferamount) {
        this.transferamount = transferamount;
    }

    public List<String> getShopList() {
        return shopList;
    }

    @JsonProperty("storesinfo")
    public void setShopList(List<String> shopList) {
        this.shopList = shopList;
    }

    public int getRuleshare() {
        return ruleshare;
    }

    @JsonProperty("ruleshare")
    public void setRuleshare(int ruleshare) {
        this.ruleshare = ruleshare;
    }

    public String getEndtime() {
        return endtime;
    }

    @JsonProperty("endtime")
    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public float getCardrule() {
        return cardrule;
    }

    @JsonProperty("cardrule")
    public void setCardrule(float cardrule) {
        this.cardrule = cardrule;
    }

    public List<TaoCanBean> getTaoCanBean() {
        return xmlist;
    }

    @JsonProperty("xmlist")
    public void setTaoCanBean(List<TaoCanBean> taoCanBean) {
        this.xmlist = taoCanBean;
    }

    public String getAddtime() {
        return addtime;
    }

    @JsonProperty("addtime")
    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getNum() {
        return num;
    }
    @JsonProperty("num")
    public void setNum(int num) {
        this.num = num;
    }
    public boolean isChoseType() {
        return choseType;
    }

    public void setChoseType(boolean choseType) {
        this.choseType = choseType;
    }

    /**
     * Debug text only; addtime and num are not included, and the xmlist field is printed under the
     * label taoCanBean.
     */
    @Override
    public String toString() {
        return "CardBag{" +
                "id='" + id + '\'' +
                ", typename='" + typename + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", cardname='" + cardname + '\'' +
                ", cardtype='" + cardtype + '\'' +
                ", cardamount='" + cardamount + '\'' +
                ", ucid='" + ucid + '\'' +
                ", amount='" + amount + '\'' +
                ", price='" + price + '\'' +
                ", rule='" + rule + '\'' +
                ", cardrule=" + cardrule +
                ", endtime='" + endtime + '\'' +
                ", remain='" + remain + '\'' +
                ", transferamount='" + transferamount + '\'' +
                ", oid='" + oid + '\'' +
                ", shopList=" + shopList +
                ", choseType=" + choseType +
                ", ruleshare=" + ruleshare +
                ", taoCanBean=" + xmlist +
                '}';
    }
}
