/*
 * Robolectric test of the message list's error state. The first load fails, the page shows a
 * tappable retry view, and a retry once the server is reachable again fills the list. The app's
 * requests go through a MockWebServer gateway whose availability follows the down field.
 */
package com.miterio.party.ui.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.miterio.party.ui.ServerUser;

import host.server.ApiServer;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageNotifyActivityTest {
    /**
     * Sits between the app and the ApiServer; ServerUser.gateway wires it up with a supplier over
     * down.
     */
    private final MockWebServer gateway = new MockWebServer();
    /**
     * Starts true so the first load fails; the lambda reads the field each time it is called, so
     * clearing it before the retry tap lets later requests through.
     */
    private boolean down = true;

    @Test
    public void aFailedFirstLoadShowsRetryAndRetryShowsTheMessages() throws Exception {
        ApiServer server = ApiServer.start();
        ServerUser.login(server, "13700000203");
        // The app reaches the server through a gateway that answers 503 until it is back up.
        ServerUser.gateway(gateway, server, () -> down);
        MessageNotifyActivity activity = Robolectric.buildActivity(MessageNotifyActivity.class).setup().get();
        ServerUser.until(() -> retry(activity) != null);
        // The failed load showed the retry view but added no rows.
        assertEquals(0, activity.adapter.getData().size());

        down = false;
        retry(activity).performClick();
        ServerUser.until(() -> activity.adapter.getData().size() == 1);
        assertEquals("欢迎加入，祝您收藏愉快！", activity.adapter.getData().get(0).getContent());
        assertEquals(View.VISIBLE, activity.getViewBinding().getRoot().getVisibility());
        // The single message fits on one page, so load-more reaches End.
        ServerUser.until(() -> activity.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
    }

    @After
    public void serverBack() throws Exception {
        ApiServer.start();
        gateway.shutdown();
    }

    /** The page's retry state when shown: the error view that reloads on a tap. */
    private static View retry(MessageNotifyActivity activity) {
        // Returns the first child of the page-state container that is shown, is a TextView and has
        // a click listener, or null when none is, so the test can poll it until the error state
        // appears.
        for (int i = 0; i < activity.pageStateContainer.getChildCount(); i++) {
            View v = activity.pageStateContainer.getChildAt(i);
            if (v.isShown() && v instanceof TextView && v.hasOnClickListeners()) return v;
        }
        return null;
    }
}
