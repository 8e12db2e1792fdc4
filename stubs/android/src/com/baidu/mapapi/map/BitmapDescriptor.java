package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map's marker image (see {@link MapView}).
 */
public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
