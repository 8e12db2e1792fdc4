package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map's options (see {@link MapView}); the stand-in shows no controls.
 */
public class BaiduMapOptions {
    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }

    public BaiduMapOptions scaleControlEnabled(boolean enabled) {
        return this;
    }
}
