/*
 * Shop record that Jackson reads from JSON, carrying display text, location, opening times, tags
 * and a template image, and passed around as Serializable. Several JSON keys differ from the field
 * names: storeid fills id, logo fills image, latitude fills lat and longtitude fills lon. Most
 * String fields start as "", so a key missing from the JSON leaves an empty string rather than
 * null. storetag, yytime, template, lat and lon have no default and stay null when their key is
 * missing.
 */
package com.lanretor.userclient.ui.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanretor.userclient.ui.home.shopDetail.bean.TemplateImageBean;
import com.lanretor.userclient.ui.home.shopDetail.bean.TimeData;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShopInfo implements Serializable {
    private String id = "";
    private String storeid = "";
    private String name = "";
    private String image = "";
    private String distance = "";
    private String salenum = "";
    private String rate = "";
    private String address = "";
    /**
     * Null when the JSON has no storetag key. The list adapter checks for null and empty before it
     * draws tags.
     */
    private List<String> storetag;
    private List<TimeData> yytime;
    private String zlogo = "";
    private TemplateImageBean template;//店铺模板
    private String desc = "";
    private String lat ;
    private String lon;
    private String mdphone = "";
    private String jycd1 = "";
    private String jycd2 = "";






    public String getId() {
        return id;
    }
    /**
     * Reads the storeid key into id, so the JSON's storeid value is reached through getId.
     */
    @JsonProperty("storeid")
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

    public String getImage() {
        return image;
    }
    /**
     * Reads the logo key. The shop list row draws its picture from zlogo instead.
     */
    @JsonProperty("logo")
    public void setImage(String image) {
        this.image = image;
    }

    public String getDistance() {
        return distance;
    }
    /**
     * Distance arrives as ready-made text. The adapter shows it only while its status is "0".
     */
    @JsonProperty("distance")
    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSalenum() {
        return salenum;
    }
    @JsonProperty("salenum")
    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public String getRate() {
        return rate;
    }
    @JsonProperty("rate")
    public void setRate(String rate) {
        // The adapter shows this text unchanged as the row's score.
        this.rate = rate;
    }

    public String getAddress() {
        return address;
    }
    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    public List<String> getStoretag() {
        return storetag;
    }
    @JsonProperty("storetag")
    public void setStoretag(List<String> storetag) {
        this.storetag = storetag;
    }

    public List<TimeData> getYytime() {
        return yytime;
    }
    @JsonProperty("yytime")
    public void setYytime(List<TimeData> yytime) {
        this.yytime = yytime;
    }

    public String getZlogo() {
        return zlogo;
    }
    @JsonProperty("zlogo")
    public void setZlogo(String zlogo) {
        this.zlogo = zlogo;
    }

    public TemplateImageBean getTemplate() {
        return template;
    }
    @JsonProperty("template")
    public void setTemplate(TemplateImageBean template) {
        this.template = template;
    }

    public String getDesc() {
        return desc;
    }
    @JsonProperty("desc")
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLat() {
        return lat;
    }
    /**
     * Coordinates are kept as the strings the JSON sends, with no parsing here.
     */
    @JsonProperty("latitude")
    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }
    /**
     * Bound to the key longtitude exactly as spelled; the JSON has to use that key to fill lon.
     */
    @JsonProperty("longtitude")
    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getMdphone() {
        return mdphone;
    }
    @JsonProperty("mdphone")
    public void setMdphone(String mdphone) {
        this.mdphone = mdphone;
    }

    public String getJycd1() {
        return jycd1;
    }

    @JsonProperty("jycd1")
    public void setJycd1(String jycd1) {
        this.jycd1 = jycd1;
    }

    public String getJycd2() {
        return jycd2;
    }
    @JsonProperty("jycd2")
    public void setJycd2(String jycd2) {
        this.jycd2 = jycd2;
    }
}
