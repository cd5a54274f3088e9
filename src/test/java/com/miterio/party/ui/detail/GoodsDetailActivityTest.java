/*
 * Drives the work detail screen against the local server. It covers loading a work, buying only
 * when the work is unsold, a failed load with retry, favouriting, and forwarding with a share to
 * WeChat Moments. Every test goes through open(), which starts the screen for a work id. open()
 * waits until the screen has either a detail value or a toast, so callers continue after success
 * or failure alike. open() is package-visible and is reused by the author page test.
 */
package com.miterio.party.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.miterio.party.R;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.databinding.ActivityGoodsDetailBinding;
import com.miterio.party.ui.ServerUser;
import com.miterio.party.ui.pay.ConfirmOrderActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import host.server.ApiServer;
import host.wechat.WeChatApp;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    static GoodsDetailActivity open(long id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // The toast check is the exit for failure. A missing work leaves goodsDetail unset, so the
        // error toast is what ends the wait.
        ServerUser.until(() -> activity.getViewModel().goodsDetail.getValue() != null || ShadowToast.shownToastCount() > 0);
        return activity;
    }

    /**
     * Reads which drawable resource the collect icon was built from, through Robolectric's
     * drawable shadow. This lets the favourite state be compared against R.drawable ids.
     */
    private int icon(ActivityGoodsDetailBinding b) {
        return shadowOf(b.collectBtn.iconView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheWorkAndOnlyAnUnsoldOneCanBeBought() throws Exception {
        // Work 4 is sold. Its title, price, author and city are joined with spaces and compared as
        // one string. The buy button must read as sold and be disabled.
        ActivityGoodsDetailBinding sold = open(4).getViewBinding();
        assertEquals("孤舟蓑笠 ¥199.0 林墨 浙江杭州", sold.goodsTitle.getText() + " " + sold.price.getText() + " "
                + sold.authorName.getText() + " " + sold.authorCity.getText());
        assertTrue(sold.goodsDesc.getText().toString().contains("寒江独钓的意境"));
        assertEquals("已售出", sold.buyBtn.getText().toString());
        assertFalse(sold.buyBtn.isEnabled());

        GoodsDetailActivity activity = open(1);
        assertEquals("立即购买", activity.getViewBinding().buyBtn.getText().toString());
        // An unsold work's buy button starts order confirmation, passing the same work id.
        activity.getViewBinding().buyBtn.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getLongExtra("id", 0));
    }

    @Test
    public void aFailedLoadOffersRetryAndTheAuthorNeedsTheWork() throws Exception {
        // Id 12 has no work, so the load fails with a not-found toast.
        GoodsDetailActivity activity = open(12);
        assertEquals("作品不存在", ShadowToast.getTextOfLatestToast());
        // The retry view is expected as the last child of the page-state container, and it must be
        // visible after the failure.
        TextView retry = (TextView) activity.pageStateContainer.getChildAt(activity.pageStateContainer.getChildCount() - 1);
        assertTrue(retry.isShown());
        // Retrying loads the same missing work again, so a second toast, not a detail, marks the
        // end of the retry.
        retry.performClick();
        ServerUser.until(() -> ShadowToast.shownToastCount() == 2);

        // With no work loaded, the author header has no author id. It toasts a missing-parameter
        // message and starts no activity.
        activity.getViewBinding().authorHeader.performClick();
        assertEquals("缺少必要参数", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void favouriteAndUnfavourite() throws Exception {
        UserInfo user = ServerUser.login(server, "13700000901");
        ActivityGoodsDetailBinding b = open(2).getViewBinding();
        // Work 2 starts unfavourited for this user. Each click flips the icon once the server's
        // success toast appears.
        assertEquals(R.drawable.ic_collect, icon(b));
        b.collectBtn.performClick();
        ServerUser.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_collect_select, icon(b));
        // The server's favourites total goes from 1 to 0 across the two clicks. This proves each
        // click reached the server, not only the icon.
        assertEquals(1, ServerUser.call(server, "Favorites/Query", "{}", user.getToken()).getAsJsonObject("data").get("total").getAsInt());

        b.collectBtn.performClick();
        ServerUser.until(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_collect, icon(b));
        assertEquals(0, ServerUser.call(server, "Favorites/Query", "{}", user.getToken()).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void forwardRecordsItAndSharesItsLinkToWeChatMoments() throws Exception {
        UserInfo user = ServerUser.login(server, "13700000902");
        WeChatApp.install(app);
        GoodsDetailActivity activity = open(3);
        activity.getViewBinding().forwardBtn.performClick();
        // The forward click records a forward on the server, whose first item must be work 3. It
        // also shows the share panel that holds the Moments icon.
        ServerUser.until(() -> activity.findViewById(R.id.momentsIcon) != null);
        assertEquals(3, ServerUser.call(server, "Forward/Query", "{}", user.getToken()).getAsJsonObject("data")
                .getAsJsonArray("items").get(0).getAsJsonObject().get("Id").getAsInt());

        View moments = activity.findViewById(R.id.momentsIcon);
        moments.performClick();
        // The panel closes at once on the tap, before the share intent is looked for.
        assertFalse(moments.isShown());
        Intent[] sent = new Intent[1];
        // getNextStartedActivity removes the intent it returns. The lambda therefore stores the
        // first non-null one in sent and, on later polls, checks that instead of asking again.
        ServerUser.until(() -> sent[0] != null || (sent[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.miterio.party.wxapi.WXEntryActivity", sent[0].getComponent().getClassName());
        // The started intent's extras are read back into a send-message response. Its command type
        // and a transaction beginning with webpage are checked.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp(sent[0].getExtras());
        assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, resp.getType());
        assertTrue(resp.transaction.startsWith("webpage"));

        // A closed screen cancels the shares it launched.
        ActivityController<GoodsDetailActivity> closed = Robolectric.buildActivity(GoodsDetailActivity.class, activity.getIntent()).setup().destroy();
        assertFalse(CoroutineScopeKt.isActive(closed.get()));
    }
}
