/*
 * Follows a work to its author's page and exercises that page: the header fields, the works tab, a
 * failed load-more retried from its footer, opening a work, and following the author. Requests
 * from the author page go through a per-test gateway in front of the shared server. Flipping the
 * down flag lets the test break and restore the network between steps.
 */
package com.miterio.party.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.ServerUser;
import com.miterio.party.widget.AuthorDetailHeaderView;

import host.server.ApiServer;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthorDetailActivityTest {
    private static ApiServer server;
    /**
     * Instance field, so each test gets a fresh gateway, which is shut down after the test.
     */
    private final MockWebServer gateway = new MockWebServer();
    /**
     * Read by the gateway's supplier on each request, so flipping it affects the very next call.
     */
    private boolean down;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    @Test
    public void theWorkOpensItsAuthorWhoseWorksOpenAndWhoCanBeFollowed() throws Exception {
        UserInfo user = ServerUser.login(server, "13700000903");
        // Work 5 is expected to belong to author 2, whose id the author header click puts in the
        // intent.
        GoodsDetailActivity goods = GoodsDetailActivityTest.open(5);
        goods.getViewBinding().authorHeader.performClick();
        Intent intent = shadowOf(goods).getNextStartedActivity();
        assertEquals(2, intent.getLongExtra("id", 0));

        // The app reaches the server through a gateway that answers 503 while down.
        ServerUser.gateway(gateway, server, () -> down);
        AuthorDetailActivity activity = Robolectric.buildActivity(AuthorDetailActivity.class, intent).setup().get();
        AuthorDetailHeaderView header = activity.headerView;
        // The header name and all four works are awaited together, since either may arrive last.
        ServerUser.until(() -> header.userNameView.getText().toString().equals("苏晴") && activity.goodsList.size() == 4);
        assertEquals("1993 四川成都", header.userInfoView.getText().toString());
        assertEquals("城市摄影师，记录街巷里的光影。", header.userDescView.getText().toString());

        // Switching to the second tab shows the works list, which already holds the four works
        // from the first load.
        header.tabLayoutView.tab2View.performClick();
        assertEquals(4, activity.adapter.getData().size());
        RecyclerView list = activity.getViewBinding().recyclerView;
        // With the gateway down, scrolling to the end asks for page 2 and gets 503. The status
        // becomes Fail and pageNum stays at 1, so the failed page is not counted.
        down = true;
        list.scrollToPosition(activity.adapter.getItemCount() - 1);
        ServerUser.until(() -> activity.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        assertEquals(1, activity.pageNum);
        down = false;
        // The last adapter position is the load-more footer. Clicking it after a failure retries
        // page 2 with the gateway back up. The status ends at End and pageNum moves to 2.
        ServerUser.until(() -> list.findViewHolderForAdapterPosition(activity.adapter.getItemCount() - 1) != null);
        list.findViewHolderForAdapterPosition(activity.adapter.getItemCount() - 1).itemView.performClick();
        ServerUser.until(() -> activity.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(2, activity.pageNum);
        list.scrollToPosition(0);
        ServerUser.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is expected to hold work 8 from this author's list, and its click must open
        // that work's detail screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent work = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(8, work.getLongExtra("id", 0));

        assertEquals("+关注", header.focusButton.getText().toString());
        // The button shows the follow label until the success toast. After the toast it reads as
        // followed and is disabled. The server record fetched with the author's id 2 must then
        // report isFavorites true for this user.
        header.focusButton.performClick();
        ServerUser.until(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已关注", header.focusButton.getText().toString());
        assertFalse(header.focusButton.isEnabled());
        assertTrue(ServerUser.call(server, "WorksSource/Get/2", "{}", user.getToken()).getAsJsonObject("data").get("isFavorites").getAsBoolean());
    }

    @After
    public void serverBack() throws Exception {
        ApiServer.start();
        gateway.shutdown();
    }
}
