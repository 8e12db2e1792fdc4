/*
 * Walks through sign-up and password recovery, starting from the login screen. Both flows share
 * RegisterActivity: the phone is verified there with a code read from the stub server's SMS
 * outbox, and ResetPasActivity then takes the new password twice. Whether the password was stored
 * is judged by a real login attempt through LoginActivity, so each test checks the server's result
 * and not just the toasts.
 */
package com.lanretor.userclient;

import android.content.Intent;
import android.webkit.WebView;

import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.ui.ContentWebViewActivity;
import com.lanretor.userclient.ui.login.LoginActivity;
import com.lanretor.userclient.ui.login.register.RegisterActivity;
import com.lanretor.userclient.ui.login.resetpas.ResetPasActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends ServerTest {
    private static final String NEW_PHONE = "13900000009";

    /** Opens the register (0) or forgot-password (1) screen from the login screen. */
    private RegisterActivity openFromLogin(int button) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, button);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity register = start(RegisterActivity.class, next);
        assertEquals("下一步", text(register, R.id.loginButton));
        return register;
    }

    /** Sends the code to the phone and types it, as the user reads it from the SMS. */
    private void verifyPhone(RegisterActivity register, String phone, String purpose) {
        type(register, R.id.txtPhone, phone);
        click(register, R.id.btnGetSMSCode);
        waitForToast("验证码已发送");
        // The outbox is keyed "phone:purpose", with purpose "register" or "find". The code typed
        // is the one the server actually sent.
        type(register, R.id.txtPwd, server.smsOutbox.get(phone + ":" + purpose));
    }

    private ResetPasActivity next(RegisterActivity register) {
        click(register, R.id.loginButton);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        ResetPasActivity reset = start(ResetPasActivity.class, shadowOf(register).getNextStartedActivity());
        assertEquals("下一步", text(reset, R.id.loginButton));
        return reset;
    }

    private void setPassword(ResetPasActivity reset, String first, String second) {
        type(reset, R.id.firstPwd, first);
        type(reset, R.id.sencondPwd, second);
        click(reset, R.id.loginButton);
    }

    private boolean logsIn(String phone, String password) {
        // Toasts are reset first so a toast from an earlier step cannot satisfy the wait. The
        // login counts as a success only if the screen finishes; otherwise the error toast ends
        // the wait and false is returned.
        ShadowToast.reset();
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.txtPhone, phone);
        type(login, R.id.txtPwd, password);
        click(login, R.id.loginButton);
        waitFor(() -> login.isFinishing() || "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        return login.isFinishing();
    }

    @Test
    public void registersWithAnSmsCodeThenLogsIn() {
        RegisterActivity register = openFromLogin(R.id.bt_registered);
        verifyPhone(register, NEW_PHONE, "register");
        click(register, R.id.agreementImage);
        ResetPasActivity reset = next(register);
        setPassword(reset, "abc12345", "abc12345");
        waitForToast("注册成功");
        // Two seconds of main looper time let the delayed closing run, which finishes both the
        // register and password screens.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(register.isFinishing() && reset.isFinishing());
        assertTrue(logsIn(NEW_PHONE, "abc12345"));
    }

    @Test
    public void resetsAForgottenPassword() {
        RegisterActivity register = openFromLogin(R.id.forgetPas);
        verifyPhone(register, PHONE, "find");
        setPassword(next(register), "newpass1", "newpass1");
        waitForToast("密码修改成功");
        // The seeded password 123456 must fail after the reset, and the new one must work.
        assertFalse(logsIn(PHONE, "123456"));
        assertTrue(logsIn(PHONE, "newpass1"));
    }

    @Test
    public void opensTheAgreement() {
        RegisterActivity register = openFromLogin(R.id.bt_registered);
        click(register, R.id.agreement);
        Intent next = shadowOf(register).getNextStartedActivity();
        ContentWebViewActivity page = start(ContentWebViewActivity.class, next);
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(ContentUtil.agreementPath, shadowOf(webView).getLastLoadedUrl());
        // The agreement page is loaded from under the stub server's base URL, not from elsewhere.
        assertTrue(ContentUtil.agreementPath.startsWith(server.base()));
    }

    @Test
    public void checksThePhoneTheCodeAndTheAgreement() {
        RegisterActivity register = openFromLogin(R.id.bt_registered);
        click(register, R.id.btnGetSMSCode);
        waitForToast("手机号码不能为空");
        type(register, R.id.txtPhone, "1390000");
        click(register, R.id.btnGetSMSCode);
        waitForToast("手机号码格式不正确");
        type(register, R.id.txtPhone, NEW_PHONE);
        type(register, R.id.txtPwd, "000000");
        click(register, R.id.loginButton);
        waitForToast("请阅读并勾选同意用户协议");
        click(register, R.id.agreementImage);
        click(register, R.id.loginButton);
        waitForToast("验证码错误");
        assertEquals(null, shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void passwordsThatDifferAreNotSent() {
        RegisterActivity register = openFromLogin(R.id.bt_registered);
        verifyPhone(register, NEW_PHONE, "register");
        click(register, R.id.agreementImage);
        setPassword(next(register), "abc12345", "abc12346");
        waitForToast("两次输入的密码不一致");
        // The mismatch is caught before anything is sent, so no account exists and login fails.
        assertFalse(logsIn(NEW_PHONE, "abc12345"));
    }
}
