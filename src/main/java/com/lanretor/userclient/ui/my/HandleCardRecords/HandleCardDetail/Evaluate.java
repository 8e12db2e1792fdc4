/*
 * Holds a rate and a comment text read by Jackson, with unknown keys ignored.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords.HandleCardDetail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * The review of an order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Evaluate implements Serializable {
    /**
     * A float with no range check, so a half step like 4.5 is kept as sent; it stays 0 when the
     * key is missing.
     */
    private float rate = 0;
    private String comment = "";

    public float getRate() {
        return rate;
    }

    @JsonProperty("rate")
    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getComment() {
        return comment;
    }

    @JsonProperty("comment")
    public void setComment(String comment) {
        this.comment = comment;
    }
}
