package com.lanretor.userclient.application;

import android.os.Environment;

/**
 * Where photos are saved before they are uploaded.
 */
public class Constant {
    public static String imageSavaPath = Environment.getExternalStorageDirectory() + "/userclient/image/";
}
