package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for the Baidu map, a renderer that can't be had here: a plain view that shows a blank
 * map with its markers, each at the middle of the map where the map is centred on it.
 */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (MarkerOptions marker : map.markers) {
            if (map.center != null && marker.position.latitude == map.center.latitude && marker.position.longitude == map.center.longitude) {
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 16, paint);
            }
        }
    }
}
