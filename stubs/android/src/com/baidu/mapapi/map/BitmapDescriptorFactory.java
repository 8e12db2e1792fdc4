package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map's marker images (see {@link MapView}).
 */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
