package com.lanretor.userclient;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretor.userclient.application.AppRequestInfo;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.Manifest;
import android.app.Dialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.lang.reflect.Field;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric against the stub server, started once for the whole
 * run and reset to its seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static StubServer server;
    protected static final String PHONE = "13800000001";

    @Before
    public void resetServer() throws Exception {
        if (server == null) {
            server = new StubServer(0, new File("stubs/server"));
            server.start();
            System.setProperty("userclient.server", server.apiUrl());
        }
        server.reset();
        AppRequestInfo.setToken("");
        AppRequestInfo.setCertificationStatus(0);
        AppRequestInfo.userInfo = new AppRequestInfo.UserInfo();
        AppRequestInfo.lationtude = "";
        AppRequestInfo.lontiontude = "";
        AppRequestInfo.loactionName = "";
        System.clearProperty("camera.photo");
        System.clearProperty("location.fix");
        System.clearProperty("scan.image");
        AppRequestInfo.activityRegister.clear();
        AppRequestInfo.activityPayCard.clear();
        // A click that ended the last test left ButterKnife's guard shut, its reopening dropped
        // with that test's main looper.
        Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.set(null, true);
    }

    /** Logs the seeded user in, as a login on the login screen leaves the app. */
    protected void loginAs(String phone) {
        AppRequestInfo.setToken(server.login(phone));
        AppRequestInfo.userInfo.setPhone(phone);
    }

    /** The user allows every permission the app asks for. */
    protected static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** A small PNG photo at the path. */
    protected static File photo(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM4EWCDFTEMLQkAWbdVAWo82ZEAAAAASUVORK5CYII="));
        return file;
    }

    /** The view of the newest dialog showing that has it. */
    protected static View inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) return view;
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** The view, once a dialog that has it shows. */
    protected static View waitForDialog(int id) {
        View[] view = new View[1];
        waitFor(() -> {
            try {
                view[0] = inDialog(id);
                return true;
            } catch (AssertionError e) {
                return false;
            }
        });
        return view[0];
    }

    protected static void clickInDialog(int id) {
        assertTrue(inDialog(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under root that shows the text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Row i of the list, laid out as a screen shows it. */
    protected static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.getChildAt(i);
    }

    /** The user drags the view down (dy > 0) or up (dy < 0) and lets go. */
    protected static void pull(View view, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the digits into the password boxes of the dialog on top. */
    protected static void typePayPassword(String digits) {
        ((TextView) ((ViewGroup) inDialog(R.id.passLayout)).getChildAt(0)).setText(digits);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds while the server answers. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> type, android.content.Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("clickable " + activity.getResources().getResourceEntryName(id), view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
