/*
 * Holds one name read from a reply, empty when the key is missing, with unknown keys skipped.
 */
package com.lanretor.userclient.ui.home.seach;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * One search suggestion.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Seach implements Serializable {
    private String name = "";

    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }
}
