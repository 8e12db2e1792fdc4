package com.lanretor.userclient;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanretor.userclient.application.AppRequestInfo;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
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
        AppRequestInfo.activityRegister.clear();
        AppRequestInfo.activityPayCard.clear();
    }

    /** Logs the seeded user in, as a login on the login screen leaves the app. */
    protected void loginAs(String phone) {
        AppRequestInfo.setToken(server.login(phone));
        AppRequestInfo.userInfo.setPhone(phone);
    }

    /** Runs the main looper until the condition holds, while the server answers. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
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
