/*
 * Holds one record of eight string fields (id, name, quanname, addtime, atendtime, status, link
 * and zan) as Jackson reads them, with unknown keys dropped. Every value is kept as text, so
 * times, status values and the rest come through unparsed and default to empty when absent.
 */
package com.lanretor.userclient.ui.my.HouDong;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * One activity and its page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HuoDong implements Serializable {
    private String id = "";
    private String name = "";
    private String quanname = "";
    /**
     * addtime and atendtime are plain strings, so comparing them as times needs parsing first.
     */
    private String addtime = "";
    private String atendtime = "";
    /**
     * A string, so callers compare text such as "1" rather than a number.
     */
    private String status = "";
    private String link = "";
    /**
     * A string even when the reply sends a number, because Jackson turns a JSON number into its
     * text.
     */
    private String zan = "";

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

    public String getQuanname() {
        return quanname;
    }

    @JsonProperty("quanname")
    public void setQuanname(String quanname) {
        this.quanname = quanname;
    }

    public String getAddtime() {
        return addtime;
    }

    @JsonProperty("addtime")
    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAtendtime() {
        return atendtime;
    }

    @JsonProperty("atendtime")
    public void setAtendtime(String atendtime) {
        this.atendtime = atendtime;
    }

    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    public String getLink() {
        return link;
    }

    @JsonProperty("link")
    public void setLink(String link) {
        this.link = link;
    }

    public String getZan() {
        return zan;
    }

    @JsonProperty("zan")
    public void setZan(String zan) {
        this.zan = zan;
    }
}
