package com.lanretor.userclient.application;

import com.lanretor.userclient.utils.retrofit.ApiStores;

/**
 * Addresses on the server beside the API: the root that image paths are appended to, and the
 * user agreement.
 */
public class ContentUtil {
    public static String imagePath = ApiStores.API_SERVER_URL.replaceFirst("/index\\.php/$", "");
    public static String agreementPath = imagePath + "/agreement.html";
}
