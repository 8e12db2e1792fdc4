package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's listener (see {@link LocationClient}).
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
