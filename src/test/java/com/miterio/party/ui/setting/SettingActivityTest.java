/*
 * Robolectric tests that drive SettingActivity against one ApiServer started for the whole class.
 * Each test logs in with its own phone number, so the accounts stay apart on the shared server.
 * Each test then builds the screen, clicks views by id, and waits with ServerUser.until where an
 * answer comes over the network. It then checks screen texts, the "UserInfo" entry in CacheStore,
 * toasts and the activity started next. The private helpers play the phone's part for permission
 * requests and for activities started for a result.
 */
package com.miterio.party.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.miterio.party.R;
import com.miterio.party.ui.ServerUser;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.login.LoginActivity;

import cache.store.CacheStore;
import host.server.ApiServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The settings screen of a logged-in user: profile, new avatar, log out, unregister. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    /**
     * The logout and unregister tests expect null here once they are done.
     */
    private static UserInfo cached() {
        return CacheStore.get("UserInfo", UserInfo.class);
    }

    @Test
    public void showsTheServersProfileAndTheCachedOneOnReturn() throws Exception {
        UserInfo user = ServerUser.login(server, "13900000001");
        // A stale nickname is cached first, so the test can tell the server's profile from the
        // cached one.
        user.setNickName("旧昵称");
        CacheStore.put("UserInfo", user);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        TextView name = controller.get().findViewById(R.id.tvUserName);
        // The expected name is 用户 plus the last four digits of the login phone, 0001 here, as in
        // UpdateNameActivityTest.
        ServerUser.until(() -> name.getText().toString().equals("用户0001"));
        assertEquals("13900000001", ((TextView) controller.get().findViewById(R.id.tvUserPhone)).getText().toString());
        // The loaded profile is also written back to the cache, replacing 旧昵称.
        assertEquals("用户0001", cached().getNickName());

        user.setNickName("新昵称");
        CacheStore.put("UserInfo", user);
        // Only the cache changed, and no wait follows, so the restart-to-resume calls themselves
        // must put the cached nickname on screen.
        controller.pause().stop().restart().start().resume();
        assertEquals("新昵称", name.getText().toString());
    }

    /** The user allows what the app asked for. */
    private static void allow(Activity activity) {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // The system's dispatch ends the pending request before the activity hears of it.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        // A new int array is all zeros, and PackageManager.PERMISSION_GRANTED is 0, so every name
        // is reported as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        shadowOf(activity.getMainLooper()).idle();
    }

    /** Creates the activity the host last started, as the phone would. */
    private static Activity started(Activity host) throws ClassNotFoundException {
        Intent next = shadowOf(host).getNextStartedActivity();
        // The class comes from the intent's component, and the same intent is handed to the new
        // activity.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** Opens the screen the host started for a result, taps the button, and hands the result back. */
    private static void tapInStarted(Activity host, int button) throws Exception {
        Activity started = started(host);
        started.findViewById(button).performClick();
        // The result goes to the host's onActivityResult, paired by the started activity's intent,
        // with the code and data the click set.
        shadowOf(host).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    @Test
    public void newAvatarIsPickedCroppedUploadedAndSaved() throws Exception {
        ServerUser.login(server, "13900000002");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.llHeadPhoto).performClick();
        // The avatar tap is expected to bring two permission requests, answered in turn. Then come
        // two screens started for a result, by the test's name the picker and the cropper.
        allow(activity);
        allow(activity);
        tapInStarted(activity, android.R.id.button1);
        tapInStarted(activity, android.R.id.button1);
        // The upload counts as done once the cached avatar URL points into the server's files/
        // path.
        ServerUser.until(() -> cached().getHeadPortraitFileUrl().startsWith(server.url() + "files/"));
        assertEquals("修改头像成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutAfterConfirming() throws Exception {
        ServerUser.login(server, "13900000003");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.returnBtn).performClick();
        activity.findViewById(android.R.id.button1).performClick();
        assertTrue(activity.isFinishing());
        assertNull(cached());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unregisterRemovesTheUserAndClosesSettings() throws Exception {
        // The token is kept so that the server's answer to it can be checked after unregistering.
        String token = ServerUser.login(server, "13900000004").getToken();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.accountUnregister).performClick();
        Activity unregister = started(settings);
        unregister.findViewById(R.id.unregisterBtn).performClick();
        ServerUser.until(unregister::isFinishing);
        // Finishing the unregister screen is expected to close settings too.
        assertTrue(settings.isFinishing());
        assertNull(cached());
        // The text is read from the toast's view, its android.R.id.message child.
        assertEquals("注销成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals(LoginActivity.class.getName(), shadowOf(unregister).getNextStartedActivity().getComponent().getClassName());
        // The old token's profile call is expected to answer with code 10001 once the account is
        // gone.
        assertEquals(10001, ServerUser.call(server, "User/GetMyBasiclInfo", "{}", token).get("code").getAsInt());
    }
}
