/*
 * Shows the splash screen and decides where the app goes next. onCreate copies a saved login into
 * the application object and then checks a first-run flag; on first run it sets the flag and opens
 * GuideUIActivity after two seconds. Otherwise it reads a stored advertisement description (gType,
 * gTypeGo, gUrl), and when a showable ad has a local file it requests permissions and, after two
 * seconds, either shows the image with a skip label or plays the video in VideoViewActivity. Paths
 * without a usable ad reach MainActivity through goMain's 1.5 second timer. The timer and handler
 * are fields, so the skip and ad clicks and onDestroy can cancel pending navigation.
 */
package com.lanretor.userclient.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.utils.CacheUtils;
import com.lanretor.userclient.utils.DownLodeUtils;
import com.lanretor.userclient.utils.FileUtil;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.UiUtils;
import com.lanretor.userclient.utils.runtimepermissions.PermissionsManager;
import com.lanretor.userclient.utils.runtimepermissions.PermissionsResultAction;

/**
 * 闪屏
 */

public class WeclomeActivity extends BaseActivity {
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.tiaoguo)
    TextView tiaoguo;
    @BindView(R.id.image)
    ImageView image;
    /**
     * 判断是否是第一次进入首页
     */
    public static final String is_open_main_pager = "fristDream";

    //是否更新过版本的block变量
    public static final String is_show_updatversion = "showUpdaVersion";


    /**
     * Loaded from CacheUtils in onCreate; false means the guide pages have not been shown yet.
     */
    Boolean isOpenMainPager = false;
    private AppRequestInfo appRequestInfo;
    /**
     * preferences holds the saved login (Token, Phone, Plogo, Isauth) and preferences1 holds the
     * ad settings gType, gTypeGo and gUrl.
     */
    private SharedPreferences preferences;
    private SharedPreferences preferences1;
    private Handler handler;


    /**
     * Requested together before a downloaded ad is shown, since its file is read from external
     * storage.
     */
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * gType selects the ad form (0 shows an image, 2 opens the video screen), only gTypeGo 1 leads
     * to showing an ad, and gUrl is the address passed on when the image is tapped; -1 and empty
     * mean nothing is stored.
     */
    private int gType = -1;
    private int gTypeGo = -1;
    private String gUrl = "";
    /**
     * Path returned by DownLodeUtils for the ad file, passed on to VideoViewActivity.
     */
    private String downPath;
    /**
     * Holds whichever CountDownTimer is pending, and each new timer replaces the previous
     * reference.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        image.setVisibility(View.VISIBLE);
        image1.setVisibility(View.GONE);
        tiaoguo.setVisibility(View.GONE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The application object is cast to AppRequestInfo, so the application class must be of
        // that type.
        appRequestInfo = (AppRequestInfo) getApplicationContext();
        preferences = getSharedPreferences("shangxiaoLogin", MODE_PRIVATE);
        preferences1 = getSharedPreferences("shangxiaoGuang", MODE_PRIVATE);



        // Runs before any navigation is scheduled, so the next screen already sees the token.
        initUseInfo();




        // Cleared on every launch of this screen, so later screens start from false.
        CacheUtils.putBoolean(this, is_show_updatversion, false);
        //获取是否进入过首页的boolean值，如果之前没存放过，默认值设置为false
        isOpenMainPager = CacheUtils.getBoolean(this, is_open_main_pager, false);
        handler = new Handler();
        UiUtils.log("isOpenMainPager----" + isOpenMainPager);
        if (!isOpenMainPager) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //第一次进入后，就马上把是否是第一次进入的这个flag设置为true：
                    CacheUtils.putBoolean(WeclomeActivity.this, is_open_main_pager, true);
                    //跳转引导页并关闭当前界面
                    Intent intent = new Intent();
                    intent.setClass(WeclomeActivity.this, GuideUIActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 2000);
        } else {
            //广告页
            if (preferences1!=null){
                int type=preferences1.getInt("gType",-1);
                // Only a stored gType other than -1 counts as an ad, and the value is then read
                // again into the field.
                if (-1!=type){
                    gType = preferences1.getInt("gType", -1);
                    gTypeGo = preferences1.getInt("gTypeGo", -1);
                    gUrl = preferences1.getString("gUrl", "");
                    if (1 == gTypeGo) {
                        try {
                            // DownLodeUtils returns the marker string compared below when no ad
                            // file exists, and any exception it throws also falls back to the main
                            // screen.
                            downPath = new DownLodeUtils(this, gType).dirlUser();
                            if ("不存在".equals(downPath)){//广告文件不存在
                                goMain();
                            }else {//广告文件存在
                                // Argument 1 is the only mtype that requestPermissions acts on.
                                requestPermissions(1);
                            }
                        }catch (Exception e){
                            goMain();
                        }
                    } else {//不是可跳转的广告  直接跳转主页
                        goMain();
                    }
                }else {//没有广告可用
                    goMain();
                }
            }else {//没有广告
                goMain();
            }
        }

    }
    private void goMain(){
        // Waits 1500 ms in total; onTick does nothing, so the 100 ms interval only sets how often
        // the timer wakes.
        timer = new CountDownTimer(1500, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(WeclomeActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }.start();
    }

    /**
     * 读取用户信息
     */
    private void initUseInfo() {
        // Only a non-empty token copies the saved values; with no token the application object
        // keeps its defaults.
        if (preferences != null) {
            String token = preferences.getString("Token", "");
            String phone = preferences.getString("Phone", "");
            String plogo = preferences.getString("Plogo", "");
            int isauth = preferences.getInt("Isauth", 0);
            if (!StringUtils.isEmpty(token)) {
                appRequestInfo.userInfo.setPhone("" + phone);
                appRequestInfo.userInfo.setPlogo("" + plogo);
                appRequestInfo.setToken("" + token);
                appRequestInfo.setCertificationStatus(isauth);
            }

        }
    }

    /**
     * Asks for the permissions and, when they are granted with mtype 1, waits two seconds before
     * either showing the local image ad and starting goMain's extra 1.5 seconds (gType 0) or
     * handing downPath to VideoViewActivity (gType 2).
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(final int mtype) {

        PermissionsManager.getInstance().requestParsManifestPermissionsIfNecessary(this,
                permissions, new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        if (1 == mtype) {
                            timer = new CountDownTimer(2000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    if (gType == 0) {
                                        image1.setVisibility(View.VISIBLE);
                                        tiaoguo.setVisibility(View.VISIBLE);
                                        image.setVisibility(View.GONE);
                                        // The image ad is read from a fixed file at the external
                                        // storage root named after the package, that is
                                        // <package>.user.jpg, which the storage permissions
                                        // requested above cover.
                                        Bitmap acquireGoodBitmap = FileUtil.getLoacalBitmap(Environment.getExternalStorageDirectory() + "/" + getPackageName() + ".user" + ".jpg");
                                        image1.setImageBitmap(acquireGoodBitmap);
                                        // goMain replaces timer, so a skip or image tap during
                                        // these 1.5 seconds cancels the new timer.
                                        goMain();
                                    } else if (2 == gType) {
                                        Intent intent = new Intent(WeclomeActivity.this, VideoViewActivity.class);
                                        intent.putExtra("downPath", downPath);
                                        startActivity(intent);
                                        finish();
                                    }

                                }
                            }.start();

                        }

                    }

                    @Override
                    public void onDenied(String permission) {
                        // On denial the app still reaches MainActivity after two seconds through
                        // handler, which onDestroy can cancel.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(WeclomeActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }, 2000);
                    }
                });
    }


    @OnClick({R.id.tiaoguo, R.id.image1})
    public void onViewClicked(View view) {
        // The ad image and the skip label both route here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.image1:
                // The image reacts only when an ad url is stored; an empty value or the literal
                // text "null" leaves the tap ignored and the timer running.
                if (!"".equals(gUrl) && !"null".equals(gUrl)) {
                    // Cancelling first keeps goMain's timer from opening a second MainActivity
                    // after this one.
                    if (timer!=null){
                        timer.cancel();
                    }
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("url", gUrl);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tiaoguo:
                if (timer!=null){
                    timer.cancel();
                }
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending timers and delayed runnables so a finished splash does not start another
        // screen, for example the guide runnable when the user leaves within two seconds.
        if (timer != null) {
            timer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
