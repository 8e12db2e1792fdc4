package com.lanretor.userclient.application;

import android.app.Activity;
import android.app.Application;

import com.lanretor.userclient.ui.location.LocationService;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the session (token, certification), the located position and the screens a
 * flow closes together. The fields are static so that every screen sees the same state, even
 * through an instance that is not yet assigned.
 */
public class AppRequestInfo extends Application {
    private static String token = "";
    private static int certificationStatus = 0;
    private static String urlRichHttp = "";

    public static UserInfo userInfo = new UserInfo();
    /** Position and city of the last location fix; "" until located. */
    public static String lationtude = "";
    public static String lontiontude = "";
    public static String loactionName = "";
    public static boolean losctionType = false;
    /** Screens of the register flow and of the pay flow, finished together at its end. */
    public static List<Activity> activityRegister = new ArrayList<>();
    public static List<Activity> activityPayCard = new ArrayList<>();
    /** The location service the screens may share. */
    public static LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        locationService = new LocationService(getApplicationContext());
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        AppRequestInfo.token = token == null ? "" : token;
    }

    public static int getCertificationStatus() {
        return certificationStatus;
    }

    public static void setCertificationStatus(int certificationStatus) {
        AppRequestInfo.certificationStatus = certificationStatus;
    }

    public static String getUrlRichHttp() {
        return urlRichHttp;
    }

    public static void setUrlRichHttp(String urlRichHttp) {
        AppRequestInfo.urlRichHttp = urlRichHttp;
    }

    /**
     * Phone and avatar of the logged-in user.
     */
    public static class UserInfo {
        private String phone = "";
        private String plogo = "";

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPlogo() {
            return plogo;
        }

        public void setPlogo(String plogo) {
            this.plogo = plogo;
        }
    }
}
