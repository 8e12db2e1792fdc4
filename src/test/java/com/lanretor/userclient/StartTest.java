/*
 * Checks the launch flow. The splash chooses the guide, an ad or the main screen from a cached
 * first-launch flag, an ad cached in the "shangxiaoGuang" preferences and a file on external
 * storage. The tests also cover the permission answer and leaving with back. On the main screen
 * they check tab switching, the update download and caching the next launch's ad from the server.
 * Screens are started by hand from the intents Robolectric records.
 */
package com.lanretor.userclient;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import com.lanretor.userclient.ui.ContentWebViewActivity;
import com.lanretor.userclient.ui.GuideUIActivity;
import com.lanretor.userclient.ui.MainActivity;
import com.lanretor.userclient.ui.VideoViewActivity;
import com.lanretor.userclient.ui.WeclomeActivity;
import com.lanretor.userclient.utils.CacheUtils;
import com.lanretor.userclient.widget.ZGViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ServerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Gives the class name of the next activity that the given one started, or null if none; each
     * call consumes the recorded intent.
     */
    private String next(android.app.Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A launch after the first, with a cached ad of the type when given. */
    private WeclomeActivity launch(Integer adType) throws Exception {
        // True marks the first launch as done; the guide test below sets false and gets
        // GuideUIActivity.
        CacheUtils.putBoolean(app, "fristDream", true);
        SharedPreferences ad = app.getSharedPreferences("shangxiaoGuang", 0);
        // Clearing first makes a null type mean no ad, even if an earlier run cached one.
        ad.edit().clear().commit();
        if (adType != null) {
            ad.edit().putInt("gType", adType).putInt("gTypeGo", 1).putString("gUrl", server.base() + "/files/ad.html").commit();
            String dir = Environment.getExternalStorageDirectory() + "/" + app.getPackageName();
            new File(dir).mkdirs();
            // Type 0 uses the .jpg and every other type the .mp4; the file sits beside the
            // package-named folder (dir plus suffix), not inside it.
            photo(new File(dir + (adType == 0 ? ".user.jpg" : ".user.mp4")));
        }
        return start(WeclomeActivity.class, new Intent());
    }

    @Test
    public void theFirstStartShowsTheGuideThenTheMainScreen() {
        CacheUtils.putBoolean(app, "fristDream", false);
        WeclomeActivity splash = start(WeclomeActivity.class, new Intent());
        // Idling two seconds lets the splash's posted or delayed work run before the next screen
        // is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(GuideUIActivity.class.getName(), next(splash));
        GuideUIActivity guide = start(GuideUIActivity.class, new Intent());
        click(guide, R.id.btn_start);
        assertEquals(MainActivity.class.getName(), next(guide));
    }

    @Test
    public void withoutAnAdTheMainScreenFollows() throws Exception {
        WeclomeActivity splash = launch(null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void leavingTheSplashWithBackOpensNothing() {
        CacheUtils.putBoolean(app, "fristDream", true);
        ActivityController<WeclomeActivity> splash = Robolectric.buildActivity(WeclomeActivity.class, new Intent()).setup();
        splash.get().onBackPressed();
        // Back and the rest of the lifecycle happen before the looper runs, and afterwards no
        // screen may start.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(next(splash.get()));
    }

    @Test
    public void showsTheImageAdWhoseTapOpensItsLink() throws Exception {
        grantPermissions();
        WeclomeActivity splash = launch(0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tiaoguo).getVisibility());
        click(splash, R.id.image1);
        // The ad tap opens the main screen with the ad link as the url extra, and the main screen
        // then opens ContentWebViewActivity.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(server.base() + "/files/ad.html", main.getStringExtra("url"));
        MainActivity screen = start(MainActivity.class, main);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContentWebViewActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void playsTheVideoAd() throws Exception {
        grantPermissions();
        WeclomeActivity splash = launch(2);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent video = shadowOf(splash).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), video.getComponent().getClassName());
        // Type 2 picks the video file, whose path reaches VideoViewActivity as downPath.
        assertTrue(video.getStringExtra("downPath").endsWith(".user.mp4"));
    }

    @Test
    public void aDeniedPermissionSkipsTheAd() throws Exception {
        // Permissions are not granted, so the splash's request is recorded and answered below.
        WeclomeActivity splash = launch(0);
        ShadowActivity.PermissionsRequest ask = shadowOf(splash).getLastRequestedPermission();
        // Every requested permission is answered as denied; the splash then goes to the main
        // screen with its skip button gone.
        int[] denied = new int[ask.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, denied);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), next(splash));
        assertEquals(View.GONE, splash.findViewById(R.id.tiaoguo).getVisibility());
    }

    @Test
    public void theTabsSwitchThePagesAndTheUpdateDownloads() {
        grantPermissions();
        MainActivity main = start(MainActivity.class, new Intent());
        ZGViewPager pages = main.findViewById(R.id.main_views_container);
        tap(main.findViewById(R.id.btn_my));
        // btn_my selects page 2 and btn_cardShop page 1 of the pager.
        assertEquals(2, pages.getCurrentItem());
        tap(main.findViewById(R.id.btn_cardShop));
        assertEquals(1, pages.getCurrentItem());
        // The update dialog shows the server's version, and confirming it enqueues exactly one
        // DownloadManager request for the apk.
        assertEquals("V2.2", ((android.widget.TextView) waitForDialog(R.id.vison)).getText().toString());
        clickInDialog(R.id.upvesion);
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(server.base() + "/files/userclient.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void cachesTheNextLaunchAdOrClearsIt() throws Exception {
        grantPermissions();
        File cached = new File(Environment.getExternalStorageDirectory() + "/" + app.getPackageName() + ".user.jpg");
        // Deleting the cached image first makes the wait below prove that this start downloaded
        // it.
        cached.delete();
        start(MainActivity.class, new Intent());
        SharedPreferences ad = app.getSharedPreferences("shangxiaoGuang", 0);
        // The wait ends only once the ad is marked in the preferences and the file has content.
        waitFor(() -> ad.getInt("gTypeGo", -1) == 1 && cached.length() > 0);
        assertEquals(0, ad.getInt("gType", -1));
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(new File("stubs/server/files/ad.png").toPath()), Files.readAllBytes(cached.toPath())));
        // An ad without src clears the cached type; the type is then set back to 0 so that
        // clearing by a missing ad table can be seen too.
        server.data.object("ad").remove("src");
        start(MainActivity.class, new Intent());
        waitFor(() -> ad.getInt("gType", -1) == -1);
        ad.edit().putInt("gType", 0).commit();
        server.data.tables.remove("ad");
        start(MainActivity.class, new Intent());
        waitFor(() -> ad.getInt("gType", -1) == -1);
    }
}
