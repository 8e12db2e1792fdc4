/*
 * Holds a day text and a time text as two strings, empty when absent. Neither value is parsed
 * here.
 */
package com.lanretor.userclient.ui.home.shopDetail.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * Opening hours of one day.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeData implements Serializable {
    private String day = "";
    private String time = "";

    public String getDay() {
        return day;
    }

    @JsonProperty("day")
    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    @JsonProperty("time")
    public void setTime(String time) {
        this.time = time;
    }
}
