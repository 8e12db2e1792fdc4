package com.baidu.location;

/**
 * Stand-in for a place near a Baidu location fix (see {@link LocationClient}).
 */
public class Poi {
    private final String name;

    public Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
