/*
 * Checks LoginActivity against the server. A correct login finishes the screen, keeps the token in
 * memory and in preferences, and broadcasts login.sucess. A wrong password shows the server's
 * message, and a malformed phone number is rejected before any request is sent. login fills both
 * fields and clicks once, leaving each test to wait for its own outcome.
 */
package com.lanretor.userclient;

import android.content.Intent;
import android.content.SharedPreferences;

import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends ServerTest {
    private LoginActivity login(String phone, String password) {
        LoginActivity activity = start(LoginActivity.class, new Intent());
        type(activity, R.id.txtPhone, phone);
        type(activity, R.id.txtPwd, password);
        click(activity, R.id.loginButton);
        return activity;
    }

    @Test
    public void logsInAndKeepsTheSession() {
        LoginActivity activity = login(PHONE, "123456");
        waitFor(activity::isFinishing);
        assertFalse(AppRequestInfo.getToken().isEmpty());
        assertEquals(PHONE, AppRequestInfo.userInfo.getPhone());
        SharedPreferences prefs = activity.getSharedPreferences("shangxiaoLogin", 0);
        // The same token must also be saved under Token in the shangxiaoLogin preferences, the
        // file MyTabTest checks after logout.
        assertEquals(AppRequestInfo.getToken(), prefs.getString("Token", ""));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.lanretor.userclient.login.sucess".equals(i.getAction())));
    }

    @Test
    public void wrongPasswordShowsTheServersReason() {
        LoginActivity activity = login(PHONE, "000000");
        waitForToast("手机号或密码错误");
        assertFalse(activity.isFinishing());
        // A failed login must leave the token as the empty string.
        assertEquals("", AppRequestInfo.getToken());
    }

    @Test
    public void phoneIsCheckedBeforeAsking() {
        // A seven-digit phone number gives the format toast; on a fresh screen with only the
        // password typed, the login button must not be clickable.
        login("1380000", "123456");
        waitForToast("手机号码格式不正确");
        LoginActivity activity = start(LoginActivity.class, new Intent());
        type(activity, R.id.txtPwd, "123456");
        assertFalse(activity.findViewById(R.id.loginButton).isClickable());
    }
}
