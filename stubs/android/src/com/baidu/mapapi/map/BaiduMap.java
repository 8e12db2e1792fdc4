package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map's state (see {@link MapView}): its centre, zoom and markers.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    private final MapView view;
    final List<MarkerOptions> markers = new ArrayList<>();
    LatLng center;
    float zoom;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /**
     * Ignores the type; the Baidu SDK switches the shown map, for example to satellite.
     */
    public void setMapType(int type) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.center != null) center = update.center;
        if (update.status != null) zoom = update.status.zoom;
        view.invalidate();
    }

    public void addOverlay(MarkerOptions marker) {
        markers.add(marker);
        view.invalidate();
    }
}
