package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's options (see {@link LocationClient}).
 */
public class LocationClientOption {
    boolean needAddress;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }
}
