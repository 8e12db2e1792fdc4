/*
 * Jackson fills id and name from a category entry and skips any other names. Both default to "",
 * so a missing field reads as empty, never null, when a tab shows it.
 */
package com.lanretor.userclient.ui.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * One shop category of the home tabs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Category implements Serializable {
    private String id = "";
    private String name = "";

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
}
