/*
 * One claim record as Jackson reads it. It names the shop it concerns by sid and storename and
 * carries the reason, the description, the contact name and phone, the amount, an evidence list,
 * the status and the time. Every field except evidence has a starting value, so a missing key
 * gives "" or 0 rather than null.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.List;

/**
 * One claim for a card: the shop, the reason (1 or 2), the evidence and its state (0 to 3).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Claims implements Serializable {
    private String id = "";
    private String sid = "";
    private String storename = "";
    /**
     * 0 when the key is absent, which is outside the 1 or 2 that the class comment lists.
     */
    private int reason = 0;
    private String desc = "";
    private String name = "";
    /**
     * Phone kept as a String, so leading zeros and symbols survive.
     */
    private String phone = "";
    /**
     * Kept as a String as sent and not parsed here.
     */
    private String amount = "";
    /**
     * Null when the reply has no evidence key, while an empty JSON array gives an empty list.
     */
    private List<String> evidence;
    /**
     * Defaults to 0, which is one of the listed states, so a missing status reads the same as a
     * sent 0.
     */
    private int status = 0;
    /**
     * The time as the server formats it; it is not parsed here.
     */
    private String addtime = "";
    private String zlogo = "";

    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    public String getSid() {
        return sid;
    }

    @JsonProperty("sid")
    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getStorename() {
        return storename;
    }

    @JsonProperty("storename")
    public void setStorename(String storename) {
        this.storename = storename;
    }

    public int getReason() {
        return reason;
    }

    @JsonProperty("reason")
    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getDesc() {
        return desc;
    }

    @JsonProperty("desc")
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    @JsonProperty("phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<String> getEvidence() {
        return evidence;
    }

    @JsonProperty("evidence")
    public void setEvidence(List<String> evidence) {
        this.evidence = evidence;
    }

    public int getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddtime() {
        return addtime;
    }

    @JsonProperty("addtime")
    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getZlogo() {
        return zlogo;
    }

    @JsonProperty("zlogo")
    public void setZlogo(String zlogo) {
        this.zlogo = zlogo;
    }
}
