package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map's view changes (see {@link MapView}).
 */
public class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLng(LatLng center) {
        return new MapStatusUpdate(center, null);
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(null, status);
    }
}
