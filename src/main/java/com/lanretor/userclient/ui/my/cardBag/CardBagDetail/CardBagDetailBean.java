/*
 * Holds one card-bag entry as read by Jackson, with each JSON key mapped to a field through
 * @JsonProperty. The annotation sits on the setter, except for cardtype, where it sits on the
 * getter. Unknown keys are ignored. Most string fields start as empty strings and type and
 * cardtype as "0", so a key absent from the JSON leaves a non-null default. The three lists and
 * the two PingCard fields start as null. Because the class implements Serializable, an instance
 * can be put into an Intent or Bundle as a Serializable extra.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.home.ShopInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Without ignoreUnknown, any key in the response with no matching property would make Jackson fail
 * the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardBagDetailBean implements Serializable {

    /**
     * These defaults apply only when a key is missing. A key that is present with a JSON null
     * calls the setter with null and overwrites the empty string.
     */
    private String id="";
    private String cardid="";
    private String typename="";
    private String name="";
    private String type="0";
    private String cardname="";
    private String cardtype="0";
    private String cardamount="";
    private String ucid="";
    private String amount="";
    private String price="";
    private String rule="";
    /**
     * Absent keys leave cardrule, market and ruleshare at 0, and buyamount at 0.0.
     */
    private int cardrule=0;
    private String endtime="";
    private String remain="";
    private String transferamount="";
    private String oid="";
    private int market = 0;

    private int ruleshare = 0;         //是否可共享
    private String desc = "";   //卡说明
    private float buyamount = 0;      //购买金额

    private String plogo = "";
    private String uctdesc = "";
    /**
     * shopInfos and shopList are separate lists filled from the distinct keys storeinfo and
     * storesinfo. Each stays null if its key is absent, so callers must null-check before
     * iterating.
     */
    private List<ShopInfo> shopInfos;
    private List<ShopInfo> shopList;
    private List<TaoCanBean> taoCanBean;
    /**
     * Both fields share the PingCard type but are filled from different keys, pingCard and
     * markentinfo.
     */
    private PingCard pingCard,markentinfo;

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

    public List<ShopInfo> getShopList() {
        return shopList;
    }

    /**
     * The key storesinfo fills shopList, while storeinfo fills shopInfos further down, so the JSON
     * names differ from the field names.
     */
    @JsonProperty("storesinfo")
    public void setShopList(List<ShopInfo> shopList) {
        this.shopList = shopList;
    }

    public int getRuleshare() {
        return ruleshare;
    }

    //是否可共享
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

    public int getCardrule() {
        return cardrule;
    }

    @JsonProperty("cardrule")
    public void setCardrule(int cardrule) {
        this.cardrule = cardrule;
    }

    public PingCard getPingCard() {
        return pingCard;
    }

    @JsonProperty("pingCard")
    public void setPingCard(PingCard pingCard) {
        this.pingCard = pingCard;
    }

    public String getDesc() {
        return desc;
    }

    @JsonProperty("desc")
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getMarket() {
        return market;
    }

    @JsonProperty("market")
    public void setMarket(int market) {
        this.market = market;
    }

    public float getBuyamount() {
        return buyamount;
    }

    @JsonProperty("buyamount")
    public void setBuyamount(float buyamount) {
        this.buyamount = buyamount;
    }

    public List<ShopInfo> getShopInfos() {
        return shopInfos;
    }

    /**
     * The key storeinfo, without the s, fills this list.
     */
    @JsonProperty("storeinfo")
    public void setShopInfos(List<ShopInfo> shopInfos) {
        this.shopInfos = shopInfos;
    }

    public String getPlogo() {
        return plogo;
    }

    @JsonProperty("plogo")
    public void setPlogo(String plogo) {
        this.plogo = plogo;
    }

    public String getCardid() {
        return cardid;
    }

    @JsonProperty("cardid")
    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getUctdesc() {
        return uctdesc;
    }

    @JsonProperty("uctdesc")
    public void setUctdesc(String uctdesc) {
        this.uctdesc = uctdesc;
    }

    public List<TaoCanBean> getTaoCanBean() {
        return taoCanBean;
    }

    /**
     * The key xmlist fills the taoCanBean list.
     */
    @JsonProperty("xmlist")
    public void setTaoCanBean(List<TaoCanBean> taoCanBean) {
        this.taoCanBean = taoCanBean;
    }

    public PingCard getMarkentinfo() {
        return markentinfo;
    }

    @JsonProperty("markentinfo")
    public void setMarkentinfo(PingCard markentinfo) {
        this.markentinfo = markentinfo;
    }
}
