/*
 * Holds one card record as read from JSON. Jackson fills it through the annotated setters, and
 * class-level ignoreUnknown makes unknown keys get skipped instead of failing the parse. The
 * adapter reads the name, card name, pay time, amount and logo to draw a row. The activity passes
 * the oid, name, card name and amount on to the detail screen. The class is Serializable.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.my.HandleCardRecords.HandleCardDetail.Evaluate;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CardRecords implements Serializable {

    /**
     * String fields start as empty strings, so a key missing from the JSON leaves "" rather than
     * null; an explicit JSON null still goes through the setter and stores null.
     */
    private String oid = "";
    private String name = "";
    private String cardname = "";
    private String paytime = "";
    private String addtime = "";

    private String zlogo = "";

    private String amount = "";
    private String paysave = "";
    /**
     * Unlike amount, this is a float, so the JSON value must be convertible to a number; it stays
     * 0 when the key is absent.
     */
    private float payamount = 0;
    private String outsn = "";
    private String paytype = "";
    /**
     * Has no default, so it stays null when the key is absent.
     */
    private Evaluate evaluate;

    public String getOid() {
        return oid;
    }

    @JsonProperty("oid")
    public void setOid(String oid) {
        this.oid = oid;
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

    public String getPaytime() {
        return paytime;
    }

    @JsonProperty("paytime")
    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getZlogo() {
        return zlogo;
    }

    /**
     * The JSON key is "logo", not "zlogo"; the adapter appends this value to ContentUtil.imagePath
     * to build the image address.
     */
    @JsonProperty("logo")
    public void setZlogo(String zlogo) {
        this.zlogo = zlogo;
    }

    public String getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public float getPayamount() {
        return payamount;
    }

    @JsonProperty("payamount")
    public void setPayamount(float payamount) {
        this.payamount = payamount;
    }

    public String getPaysave() {
        return paysave;
    }

    @JsonProperty("paysave")
    public void setPaysave(String paysave) {
        this.paysave = paysave;
    }

    public String getAddtime() {
        return addtime;
    }

    @JsonProperty("addtime")
    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getOutsn() {
        return outsn;
    }

    @JsonProperty("outsn")
    public void setOutsn(String outsn) {
        this.outsn = outsn;
    }

    public String getPaytype() {
        return paytype;
    }

    @JsonProperty("paytype")
    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public Evaluate getEvaluate() {
        return evaluate;
    }

    @JsonProperty("evaluate")
    public void setEvaluate(Evaluate evaluate) {
        this.evaluate = evaluate;
    }
}
