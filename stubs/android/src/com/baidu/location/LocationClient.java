package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location client, a device that can't be had here: a start reports the
 * position and city named by the setting location.fix ("latitude,longitude,city"), or, when none is
 * set, the server error the SDK reports when it can't locate.
 */
public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        String[] fix = System.getProperty("location.fix", "").split(",");
        final BDLocation location = fix.length == 3
                ? new BDLocation(BDLocation.TypeNetWorkLocation, Double.parseDouble(fix[0]), Double.parseDouble(fix[1]), option.needAddress ? fix[2] : null)
                : new BDLocation(BDLocation.TypeServerError, 4.9E-324, 4.9E-324, null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
