package com.lanretor.userclient;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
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
        tap(inDialog(id));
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

    /** Row i of the list as its screen shows it, the list scrolled to it as a user would. */
    protected static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertTrue("row " + i + " shows", holder != null);
        return holder.itemView;
    }

    /** The user drags the view, where it shows on its window, down (dy > 0) or up (dy < 0) and lets go. */
    protected static void pull(View view, float dy) {
        View root = view.getRootView();
        float[] at = middle(view);
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, at[0], at[1] + dy, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, at[0], at[1] + dy, 0));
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

    /**
     * Loads the second page of the list, pulls a reload that the server refuses for a stale login,
     * and loads more; the rows shown after. answered is what the app logs when a page comes back.
     */
    protected static int rowsAfterAFailedReload(View refresh, RecyclerView list, String answered) {
        row(list, 9);
        pull(list, -300);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        String token = AppRequestInfo.getToken();
        AppRequestInfo.setToken("stale");
        long answers = logged(answered);
        row(list, 0);
        pull(refresh, 300);
        waitFor(() -> logged(answered) > answers);
        AppRequestInfo.setToken(token);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        row(list, 19);
        pull(list, -300);
        waitFor(() -> list.getAdapter().getItemCount() != 20);
        return list.getAdapter().getItemCount();
    }

    private static long logged(String line) {
        return org.robolectric.shadows.ShadowLog.getLogsForTag("userclient").stream().filter(log -> line.equals(log.msg)).count();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> type, android.content.Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The middle of the view on its window. */
    private static float[] middle(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[]{at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    protected static void type(Activity activity, int id, String text) {
        assertTrue(activity.getResources().getResourceEntryName(id) + " shows", activity.findViewById(id).isShown());
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * The user scrolls the view into sight as far as its screen lets them and taps its middle: the
     * tap has to reach the view and click it, not a view over it or one that took its room.
     */
    protected static void tap(View view) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        // A user waits for the screen to settle: frames drawn until a pager's slide or a
        // scroll ends, say.
        View root = view.getRootView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            root.draw(frame);
        }
        assertTrue(name + " shows", view.isShown());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        float[] at = middle(view);
        float x = at[0];
        float y = at[1];
        assertTrue(name + " has room on screen: " + view.getWidth() + "x" + view.getHeight() + " at " + x + "," + y,
                view.getWidth() > 0 && view.getHeight() > 0 && x < root.getWidth() && y < root.getHeight());
        boolean[] clicked = new boolean[1];
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int type) {
                if (type == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked[0] = true;
            }
        });
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        view.setAccessibilityDelegate(null);
        assertTrue("a tap reaches " + name, clicked[0]);
    }
}
