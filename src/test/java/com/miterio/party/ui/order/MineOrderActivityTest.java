/*
 * Robolectric tests of the order list screen: five ViewPager2 tabs, each an OrderFragment whose
 * MineOrderAdapter pages orders in from the server. Before each test a fresh user gets an address
 * and eleven orders, three of which are moved on to later states through server calls, so every
 * tab has known contents. Tests switch tabs with tab(), wait for laid-out rows with row(), and
 * read row status labels and buttons. The second test also confirms a receipt, opens a certificate
 * and pays with Alipay. The server is started once for the class and reset after each test.
 */
package com.miterio.party.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.miterio.party.R;
import com.miterio.party.adapter.MineOrderAdapter;
import com.miterio.party.bean.OrderInfoBean;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.ServerUser;
import com.miterio.party.ui.detail.OrderDetailActivity;
import com.miterio.party.ui.pay.ConfirmOrderActivityTest;

import app.library.base.lifecycle.AppStateHolder;
import host.server.ApiServer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineOrderActivityTest {
    private static ApiServer server;
    /**
     * Order ids in creation order; the list shows them newest first, so ids[10] is row 0 and
     * ids[0] the last row.
     */
    private final long[] ids = new long[11];
    private MineOrderActivity activity;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    /** 11 orders, listed newest first: ids[0] to ship, ids[1] to receive, ids[2] done, the other 8 unpaid. */
    @Before
    public void orders() throws Exception {
        // The shared activity list is emptied so screens tracked by an earlier test don't carry
        // into this one.
        AppStateHolder.activities.clear();
        UserInfo user = ServerUser.login(server, "13700000401");
        ServerUser.call(server, "DeliveryAddress/Add", "{\"Name\":\"周八\",\"Phone\":\"13700000401\",\"Location\":\"浙江省杭州市西湖区\",\"DetailedAddress\":\"文三路3号\"}", user.getToken());
        long address = ServerUser.call(server, "DeliveryAddress/GetDefault", "{}", user.getToken()).getAsJsonObject("data").get("Id").getAsLong();
        // One order per entry, eleven in all, with work 1 ordered twice.
        int[] works = {1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 1};
        for (int i = 0; i < works.length; i++) {
            ServerUser.call(server, "Payment/OrderCreateRequest", "{\"WorksId\":" + works[i] + ",\"ReceivingAddressId\":" + address + "}", user.getToken());
            ids[i] = server.lastOrderId();
        }
        // After these calls ids[0] is only paid, ids[1] is paid and shipped, and ids[2] is paid,
        // shipped and received; ids[3] to ids[10] stay unpaid.
        for (int i = 0; i < 3; i++) server.markPaid(ids[i]);
        server.ship(ids[1]);
        server.ship(ids[2]);
        ServerUser.call(server, "Order/ConfirmReceipt/" + ids[2], "{}", user.getToken());
        activity = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
    }

    @Test
    public void eachTabListsItsStatesByPagesInTheRowLayoutOfEachState() throws Exception {
        OrderFragment all = tab(0);
        MineOrderAdapter adapter = adapter(all);
        // The first page holds ten rows with load-more status Complete, and row 0 is ids[10],
        // still unpaid.
        ServerUser.until(() -> adapter.getData().size() == 10);
        assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());
        assertEquals("待付款", text(all, 0, R.id.status));
        // Scrolling to the last row triggers load-more, which brings the eleventh order and then
        // End.
        all.getViewBinding().recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        ServerUser.until(() -> adapter.getData().size() == 11);
        ServerUser.until(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // Rows 7 to 10 are ids[3] (unpaid, 2052), ids[2] (received, 2058), ids[1] (shipped, 2056)
        // and ids[0] (paid, 2054), matching the setup.
        assertEquals(List.of(2052, 2058, 2056, 2054), states(adapter).subList(7, 11));
        all.getViewBinding().recyclerView.scrollToPosition(0);
        // Refreshing drops the list back to the first page of ten.
        all.onRefresh();
        ServerUser.until(() -> adapter.getData().size() == 10);

        // For each tab, the one state all its rows share and the row count: tab 1 holds the eight
        // unpaid orders and tabs 2 to 4 one order each; index 0, the all-orders tab checked above,
        // stays empty.
        int[][] expected = {{}, {2052, 8}, {2054, 1}, {2056, 1}, {2058, 1}};
        for (int i = 1; i < 5; i++) {
            MineOrderAdapter shown = adapter(tab(i));
            int state = expected[i][0], count = expected[i][1];
            ServerUser.until(() -> shown.getData().size() == count);
            assertTrue(states(shown).stream().allMatch(s -> s == state));
        }
        // The shipped order's row carries a receipt button and the received order's row a
        // certificate button.
        assertTrue(row(tab(3), 0).findViewById(R.id.receiptBtn) != null);
        assertTrue(row(tab(4), 0).findViewById(R.id.checkCertificateBtn) != null);

        // Recreated (after a settings change, say), the screen keeps its page showing.
        ActivityController<MineOrderActivity> recreated = Robolectric.buildActivity(MineOrderActivity.class).setup();
        // A fresh screen loads tab 0 before recreate(), so the restored fragment is checked
        // against a page that already had data.
        activity = recreated.get();
        MineOrderAdapter loaded = adapter(tab(0));
        ServerUser.until(() -> loaded.getData().size() == 10);
        activity = recreated.recreate().get();
        OrderFragment restored = tab(0);
        // After recreation the restored tab 0 fragment is visible rather than hidden, and it loads
        // its ten rows again.
        assertFalse(restored.isHidden());
        ServerUser.until(() -> adapter(restored).getData().size() == 10);
    }

    @Test
    public void rowsOpenTheDetailConfirmReceiptShowTheCertificateAndPay() throws Exception {
        OrderFragment toReceive = tab(3);
        ServerUser.until(() -> adapter(toReceive).getData().size() == 1);
        row(toReceive, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the only row in this tab opens the detail of ids[1], passed as "orderId".
        assertEquals(ids[1], detail.getLongExtra("orderId", 0));
        row(toReceive, 0).findViewById(R.id.receiptBtn).performClick();
        // Confirming receipt moves both the row and the server's order to 2058, the state the
        // received order had.
        ServerUser.until(() -> adapter(toReceive).getData().get(0).getOrderState() == 2058);
        assertEquals(2058, server.orderState(ids[1]));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());

        OrderFragment done = tab(4);
        // ids[1] now joins ids[2] in the received tab.
        ServerUser.until(() -> adapter(done).getData().size() == 2);
        row(done, 0).findViewById(R.id.checkCertificateBtn).performClick();
        Intent certificate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, certificate.getAction());
        // The certificate button opens the row's NFT hash URL with ACTION_VIEW.
        assertEquals(adapter(done).getData().get(0).getNFTHashUrl(), certificate.getDataString());
        assertTrue(certificate.getDataString().contains("hash="));

        OrderFragment unpaid = tab(1);
        ServerUser.until(() -> adapter(unpaid).getData().size() == 8);
        row(unpaid, 0).findViewById(R.id.payBtn).performClick();
        ServerUser.until(() -> activity.payView != null && activity.payView.getParent() != null);
        // The popup text includes the amount of the first unpaid row, which is ids[10].
        assertTrue(activity.payView.tipsText.getText().toString().contains(String.valueOf(adapter(unpaid).getData().get(0).getAmount())));
        PayTask.setNextResult(Map.of("resultStatus", "9000"));
        ConfirmOrderActivityTest.pay(activity, 0);
        ConfirmOrderActivityTest.untilAlipayStarts(activity.getViewModel(), null);
        server.markPaid(ids[10]); // the payment provider's word, before the app asks for the status
        // Once the app reads the paid status, the row takes 2054, the state ids[0] had after
        // payment.
        ServerUser.until(() -> adapter(unpaid).getData().get(0).getOrderState() == 2054);
        assertEquals("待发货", text(unpaid, 0, R.id.status));
    }

    /** Paying sells works: the catalogue goes back as it was. */
    @After
    public void resetServer() {
        server.reset();
    }

    private OrderFragment tab(int index) throws Exception {
        // Switches tabs without smooth scrolling, then waits until ViewPager2's
        // FragmentStateAdapter has added the fragment under its "f" plus position tag.
        activity.getViewBinding().viewPager2.setCurrentItem(index, false);
        ServerUser.until(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + index) != null);
        return (OrderFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    private static MineOrderAdapter adapter(OrderFragment fragment) {
        return (MineOrderAdapter) fragment.getViewBinding().recyclerView.getAdapter();
    }

    private static List<Integer> states(MineOrderAdapter adapter) {
        List<Integer> states = new ArrayList<>();
        for (OrderInfoBean order : adapter.getData()) states.add(order.getOrderState());
        return states;
    }

    private static View row(OrderFragment fragment, int position) throws Exception {
        RecyclerView list = fragment.getViewBinding().recyclerView;
        // The holder stays null until the RecyclerView has laid out that position.
        ServerUser.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(OrderFragment fragment, int position, int id) throws Exception {
        return ((TextView) row(fragment, position).findViewById(id)).getText().toString();
    }
}
