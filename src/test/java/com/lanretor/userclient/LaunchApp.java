/*
 * Runs the whole app for a look rather than asserting anything. It starts StubServer on port 8765
 * from stubs/server, points the app at it, builds the welcome screen and follows its next intent
 * into MainActivity. It then advances the main looper until some shop list has rows, walks the
 * visible view tree to print its texts, and draws the screen into a PNG before stopping the
 * server.
 */
package com.lanretor.userclient;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretor.userclient.ui.MainActivity;
import com.lanretor.userclient.ui.WeclomeActivity;
import com.lanretor.userclient.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: the stub server, then the app from its launcher under Robolectric; prints
 * the texts of the main screen and saves its picture as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        StubServer server = new StubServer(8765, new File("stubs/server"));
        server.start();
        System.setProperty("userclient.server", server.apiUrl());
        // A location given on the command line is kept; Chengdu is used only when none is set.
        System.setProperty("location.fix", System.getProperty("location.fix", "30.6570,104.0650,成都市"));
        // fristDream is stored before WeclomeActivity is built, so the value is in place when that
        // screen starts.
        CacheUtils.putBoolean(RuntimeEnvironment.getApplication(), "fristDream", true);
        WeclomeActivity splash = Robolectric.buildActivity(WeclomeActivity.class, new Intent()).setup().get();
        // Advances the looper clock by 2 seconds so work the welcome screen posts within that time
        // runs; the intent it started is then used to build MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Allows up to 300 rounds of 10 ms looper time plus 10 ms real sleep, about 3 seconds of
        // each; the real sleep gives background requests time to answer. If no list fills, the
        // loop just ends and the screen is captured anyway.
        for (int i = 0; i < 300 && !shown(main.getWindow().getDecorView()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        View screen = main.getWindow().getDecorView();
        print(screen);
        // The qualifiers w360dp-h720dp at xhdpi, density 2, give a 720 by 1440 pixel screen, and
        // the bitmap takes the decor view's size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/main-screen.png");
        server.stop();
    }

    /** Whether a shop list on screen has its shops. */
    private static boolean shown(View view) {
        // Searches depth first and returns true as soon as any RecyclerView with id listview has
        // at least one item; leaf views and other lists count as not shown.
        if (view instanceof RecyclerView && view.getId() == R.id.listview) return ((RecyclerView) view).getAdapter().getItemCount() > 0;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    private static void print(View view) {
        // Hidden subtrees are skipped entirely, so texts on pages that are not visible are not
        // printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
