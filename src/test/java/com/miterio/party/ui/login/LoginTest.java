/*
 * Robolectric tests of sign-in: code login, the agreement tick, WeChat login that lands on phone
 * binding, and what happens when tokens expire or become invalid. One ApiServer serves the whole
 * class and is reset before each test; tests read issued codes back from it and expire tokens
 * through it. Screens opened through open() are recorded so close() can destroy any that are still
 * alive. Results are checked through the latest toast, the cached "UserInfo" and the next activity
 * the application started. Steps that depend on a server reply wait with until on a condition
 * instead of asserting at once.
 */
package com.miterio.party.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.miterio.party.ui.ServerUser.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cache.store.CacheStore;
import com.miterio.party.R;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.databinding.ActivityBindPhoneBinding;
import com.miterio.party.databinding.ActivityLoginBinding;
import com.miterio.party.ui.web.WebViewActivity;
import com.miterio.party.wxapi.WXEntryActivity;
import host.server.ApiServer;
import host.wechat.WeChatApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800138000";
    /**
     * Static so a single server serves every test; reset() runs on it before each test.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    /**
     * JUnit makes a new instance for each test, so this list only holds that test's controllers;
     * close() skips those already destroyed, such as the login screen in weChatLogin.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void reset() {
        server.reset();
    }

    @After
    public void close() {
        for (ActivityController<? extends Activity> c : opened) if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }

    private <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static UserInfo cachedUser() {
        return CacheStore.get("UserInfo", UserInfo.class);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Types the fixed test phone and taps the code button; the wait ends once the button label
     * starts with its countdown prefix, which the tests take as the sign that a code was
     * requested.
     */
    private static void sendCode(android.widget.EditText phoneInput, android.widget.TextView getCodeBtn) throws Exception {
        phoneInput.setText(PHONE);
        getCodeBtn.performClick();
        until(() -> getCodeBtn.getText().toString().startsWith("重新发送("));
    }

    /** Logs in through WeChat (the stand-in app answers); returns the bind-phone screen it opens. */
    private Intent weChatLogin() throws Exception {
        WeChatApp.install(RuntimeEnvironment.getApplication());
        ActivityController<LoginActivity> login = open(LoginActivity.class, null);
        login.get().getViewBinding().checkedBtn.performClick();
        login.get().getViewBinding().weChatLoginBtn.performClick();
        Intent wx = nextStarted();
        assertEquals(WXEntryActivity.class.getName(), wx.getComponent().getClassName());
        // Building WXEntryActivity with the intent the app started delivers the WeChat answer; it
        // is destroyed at once, and the login screen then finishes on its own.
        Robolectric.buildActivity(WXEntryActivity.class, wx).setup().destroy();
        until(login.get()::isFinishing);
        assertEquals("登陆成功", toast());
        // The login controller is destroyed here, so close() skips it later; nextStarted() then
        // returns the activity started after the WeChat intent consumed above.
        login.pause().stop().destroy();
        return nextStarted();
    }

    @Test
    public void sendCodeCountsDown() throws Exception {
        ActivityLoginBinding v = open(LoginActivity.class, null).get().getViewBinding();
        v.getCodeBtn.performClick();
        assertEquals("请输入手机号", toast());
        sendCode(v.phoneInput, v.getCodeBtn);
        // The server issues a six-character code, and codeFor reads it back so the tests can type
        // it in.
        assertEquals(6, server.codeFor(PHONE).length());
        // Advancing the main looper's clock by 61 seconds runs the countdown out and restores the
        // plain label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", v.getCodeBtn.getText().toString());
    }

    @Test
    public void loginByCodeChecksInOrderAndCachesUser() throws Exception {
        LoginActivity login = open(LoginActivity.class, null).get();
        ActivityLoginBinding v = login.getViewBinding();
        // These taps check the order of validation: agreement first, then phone number, then code,
        // each failing with its own toast.
        v.appBtn.performClick();
        assertEquals("请同意《用户注册及服务协议》", toast());
        v.checkedBtn.performClick();
        v.appBtn.performClick();
        assertEquals("请输入手机号码", toast());
        sendCode(v.phoneInput, v.getCodeBtn);
        v.appBtn.performClick();
        assertEquals("请填写验证码", toast());
        v.codeInput.setText(server.codeFor(PHONE));
        v.appBtn.performClick();
        until(login::isFinishing);
        assertEquals("登陆成功", toast());
        assertEquals(PHONE, cachedUser().getPhone());
        // Code login only finishes the screen; unlike WeChat login, it starts no further activity.
        assertNull(nextStarted());
    }

    @Test
    public void agreementTicksAndOpens() {
        ActivityLoginBinding v = open(LoginActivity.class, null).get().getViewBinding();
        v.checkedBtn.performClick();
        assertEquals(R.drawable.ic_check_select, shadowOf(v.checkedBtn.getDrawable()).getCreatedFromResId());
        v.checkedBtn.performClick();
        assertEquals(R.drawable.ic_check, shadowOf(v.checkedBtn.getDrawable()).getCreatedFromResId());
        v.userProtocol.performClick();
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户注册及服务协议", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/pages/news/news?id=5"));
    }

    @Test
    public void weChatLoginOpensBindPhone() throws Exception {
        Intent next = weChatLogin();
        // A WeChat login leaves the account unbound (0), and the next screen is BindPhoneActivity.
        assertEquals(0, cachedUser().getIsBindPhone());
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bindPhoneAfterRefreshingExpiredToken() throws Exception {
        Intent next = weChatLogin();
        String token = cachedUser().getToken();
        BindPhoneActivity bind = open(BindPhoneActivity.class, next).get();
        assertEquals("当前账号未绑定手机号，请绑定手机号", toast());
        // While the phone is unbound, back is refused: the screen stays open and shows a reminder
        // toast.
        bind.onBackPressed();
        assertFalse(bind.isFinishing());
        assertEquals("请完成绑定手机号操作", toast());
        ActivityBindPhoneBinding v = bind.getViewBinding();
        sendCode(v.phoneInput, v.getCodeBtn);
        // Tokens expire after the code is sent but before the submit, so the bind request meets an
        // expired token; the new cached token checked at the end shows it was refreshed.
        server.expireTokens();
        v.codeInput.setText(server.codeFor(PHONE));
        v.appBtn.performClick();
        until(bind::isFinishing);
        assertEquals("绑定手机号成功", toast());
        assertEquals(PHONE, cachedUser().getPhone());
        assertEquals(1, cachedUser().getIsBindPhone());
        assertNotEquals(token, cachedUser().getToken());
    }

    @Test
    public void lostSessionClearsUserAndOpensLogin() throws Exception {
        weChatLogin();
        UserInfo user = cachedUser();
        // Both tokens are made invalid, so neither the request nor a refresh can succeed; the app
        // then clears the cached user and opens LoginActivity.
        user.setToken("stale");
        user.setRefreshToken("stale");
        CacheStore.put("UserInfo", user);
        // Opened with no intent, unlike the bind screen reached through weChatLogin.
        ActivityBindPhoneBinding v = open(BindPhoneActivity.class, null).get().getViewBinding();
        sendCode(v.phoneInput, v.getCodeBtn);
        v.codeInput.setText(server.codeFor(PHONE));
        v.appBtn.performClick();
        until(() -> cachedUser() == null);
        assertEquals("当前未登陆，请登陆", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
