/*
 * Checks the forwards list. A user with no forwards sees the empty view and its tip. After a
 * forward is added on the server, a refresh loads it, and tapping it opens the work's detail
 * screen.
 */
package com.miterio.party.ui.forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.detail.GoodsDetailActivity;
import com.miterio.party.ui.ServerUser;
import com.miterio.party.widget.EmptyView;

import host.server.ApiServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineForwardActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    @Test
    public void noForwardsShowTheEmptyViewThenAPullShowsANewOneAndATapOpensIt() throws Exception {
        UserInfo user = ServerUser.login(server, "13700000202");
        MineForwardActivity activity = Robolectric.buildActivity(MineForwardActivity.class).setup().get();
        ServerUser.until(() -> activity.adapter.getEmptyLayout().isShown());
        assertEquals("暂无转发数据", ((EmptyView) activity.adapter.getEmptyLayout().getChildAt(0)).tipsView.getText().toString());

        // The forward is added on the server while the screen is already open, so only the refresh
        // can bring it in.
        ServerUser.call(server, "Forward/AddForward/3", "{}", user.getToken());
        // A pull shows the spinner and calls the page's refresh listener (the view animation that does it does not run here).
        activity.getViewBinding().refreshView.setRefreshing(true);
        activity.onRefresh();
        ServerUser.until(() -> activity.adapter.getData().size() == 1);
        // Once the data arrives, the refresh must clear the spinner that was set above.
        assertFalse(activity.getViewBinding().refreshView.isRefreshing());

        RecyclerView list = activity.getViewBinding().forwarRecyclerView;
        ServerUser.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The single row is work 3, so its click must start the detail screen with id 3.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getLongExtra("id", 0));
    }
}
