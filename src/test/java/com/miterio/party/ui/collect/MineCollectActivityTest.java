/*
 * Checks favourites paging and the tap-through to a work. Eleven works are favourited on the
 * server. The screen loads them newest first in pages of ten, and a scroll to the end fetches the
 * rest. Tapping a row then starts the work's detail screen with that work's id as an extra.
 */
package com.miterio.party.ui.collect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.detail.GoodsDetailActivity;
import com.miterio.party.ui.ServerUser;

import host.server.ApiServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineCollectActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    @Test
    public void favouritesShowByPagesUntilAShortOneAndATapOpensTheWork() throws Exception {
        UserInfo user = ServerUser.login(server, "13700000201");
        // Favouriting ids 1 to 11 in order makes id 11 the newest, so it leads the first page.
        for (int id = 1; id <= 11; id++) ServerUser.call(server, "Favorites/AddFavorites/" + id, "{}", user.getToken());
        MineCollectActivity activity = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        ServerUser.until(() -> activity.adapter.getData().size() == 10);
        assertEquals(11, activity.adapter.getData().get(0).getId());
        // Complete after a full page of ten means more may follow. The load-more module has not
        // yet received a short page.
        assertEquals(LoadMoreStatus.Complete, activity.adapter.getLoadMoreModule().getLoadMoreStatus());

        RecyclerView list = activity.getViewBinding().collectRecyview;
        // Scrolling to the last position asks for page two, which holds only the remaining
        // favourite, id 1. That page is shorter than ten, so the status becomes End.
        list.scrollToPosition(activity.adapter.getItemCount() - 1);
        ServerUser.until(() -> activity.adapter.getData().size() == 11);
        assertEquals(1, activity.adapter.getData().get(10).getId());
        ServerUser.until(() -> activity.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);

        list.scrollToPosition(0);
        ServerUser.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Row 0 is favourite 11, so its click must start the detail screen with extra id 11.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getLongExtra("id", 0));
    }
}
