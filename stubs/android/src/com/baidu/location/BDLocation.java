package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for a Baidu location fix (see {@link LocationClient}): the result code, the position and
 * the city; the other details are empty.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String city;
    /**
     * The time is when this object was made, not a time reported with the fix as in Baidu's SDK.
     */
    private final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

    BDLocation(int locType, double latitude, double longitude, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getTime() {
        return time;
    }

    public String getLocTypeDescription() {
        // Only TypeServerError reads as failure; the other error types also give "定位成功" here.
        return locType == TypeServerError ? "定位失败" : "定位成功";
    }

    /**
     * From here on the getters return fixed values or empties, whatever the fix; getAddrStr gives
     * only the city.
     */
    public float getRadius() {
        return 0;
    }

    public String getCountryCode() {
        return "0";
    }

    public String getCountry() {
        return "中国";
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getAddrStr() {
        return city;
    }

    public int getUserIndoorState() {
        return 0;
    }

    public float getDirection() {
        return 0;
    }

    public String getLocationDescribe() {
        return "";
    }

    public List<Poi> getPoiList() {
        return new ArrayList<>();
    }

    public float getSpeed() {
        return 0;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public boolean hasAltitude() {
        return false;
    }

    public double getAltitude() {
        return 0;
    }

    public int getGpsAccuracyStatus() {
        return 0;
    }

    public int getOperators() {
        return 0;
    }
}
