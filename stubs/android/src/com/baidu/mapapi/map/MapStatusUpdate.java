package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for a change of the Baidu map's view (see {@link MapView}): a new centre or state.
 */
public class MapStatusUpdate {
    final LatLng center;
    final MapStatus status;

    MapStatusUpdate(LatLng center, MapStatus status) {
        this.center = center;
        this.status = status;
    }
}
