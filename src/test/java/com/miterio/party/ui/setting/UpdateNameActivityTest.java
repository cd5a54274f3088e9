/*
 * Robolectric test of UpdateNameActivity against a class-wide ApiServer. The name field must start
 * with the server's nickname, and an empty name only warns and leaves the screen open. A new name
 * must close the screen once it is saved, and be found in both the cached UserInfo and the
 * server's own profile.
 */
package com.miterio.party.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.miterio.party.R;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.ServerUser;

import cache.store.CacheStore;
import host.server.ApiServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateNameActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    @Test
    public void emptyNameWarnsThenTheNewNameIsSavedAndTheScreenCloses() throws Exception {
        ServerUser.login(server, "13900000011");
        UpdateNameActivity activity = Robolectric.buildActivity(UpdateNameActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.edName);
        // 用户 plus the phone's last four digits, 0011.
        assertEquals("用户0011", name.getText().toString());
        name.setText("");
        activity.findViewById(R.id.completeBtn).performClick();
        assertEquals("请输入要修改的昵称", ShadowToast.getTextOfLatestToast());
        // The empty name is refused before anything else happens, so the screen stays.
        assertFalse(activity.isFinishing());

        name.setText("新昵称");
        activity.findViewById(R.id.completeBtn).performClick();
        // The screen finishes only after the server's answer, hence the wait.
        ServerUser.until(activity::isFinishing);
        assertEquals("新昵称", CacheStore.get("UserInfo", UserInfo.class).getNickName());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server's profile is read back with the cached token, from data.NickName.
        assertEquals("新昵称", ServerUser.call(server, "User/GetMyBasiclInfo", "{}", CacheStore.get("UserInfo", UserInfo.class).getToken())
                .getAsJsonObject("data").get("NickName").getAsString());
    }
}
