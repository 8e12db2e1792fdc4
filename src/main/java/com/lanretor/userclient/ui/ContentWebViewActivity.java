package com.lanretor.userclient.ui;

import android.os.Bundle;

/**
 * A page shown as its address gives it, without the token: the user agreement, an ad's link.
 */
public class ContentWebViewActivity extends WEBActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("activityType", 1);
        super.onCreate(savedInstanceState);
    }
}
