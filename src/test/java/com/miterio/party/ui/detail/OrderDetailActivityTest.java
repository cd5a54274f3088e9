/*
 * Checks the order detail screen through an order's lifecycle on the local server. Before each
 * test the server is reset and a fresh unpaid order for work 8 is created for one user. The
 * order's id is kept for open(), which starts the screen with it and waits for the order to load.
 * Tests then either move the order forward on the server and refresh the screen, or act on it
 * through its operation button. The controller kept by open() is torn down after each test.
 */
package com.miterio.party.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.miterio.party.bean.AliPayBean;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.databinding.ActivityOrderDetailBinding;
import com.miterio.party.ui.ServerUser;
import com.miterio.party.ui.pay.ConfirmOrderActivityTest;

import java.lang.reflect.Field;
import java.util.Map;

import host.server.ApiServer;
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
public class OrderDetailActivityTest {
    private static final String PHONE = "13700000302";
    private static ApiServer server;
    /**
     * Set by open(). The teardown calls through it, so every test must call open().
     */
    private ActivityController<OrderDetailActivity> controller;
    private long orderId;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    /** A logged-in user with an unpaid order for work 8. */
    @Before
    public void order() throws Exception {
        server.reset();
        UserInfo user = ServerUser.login(server, PHONE);
        ServerUser.call(server, "DeliveryAddress/Add", "{\"Name\":\"赵六\",\"Phone\":\"" + PHONE
                + "\",\"Location\":\"北京市\",\"DetailedAddress\":\"长安街1号\"}", user.getToken());
        long address = ServerUser.call(server, "DeliveryAddress/GetDefault", "{}", user.getToken()).getAsJsonObject("data").get("Id").getAsLong();
        ServerUser.call(server, "Payment/OrderCreateRequest", "{\"WorksId\":8,\"ReceivingAddressId\":" + address + "}", user.getToken());
        // The id of the order just created, read from the server rather than from the create
        // call's reply.
        orderId = server.lastOrderId();
    }

    @After
    public void destroy() {
        // Pausing and stopping before destroy takes the activity down in the usual lifecycle
        // order.
        controller.pause().stop().destroy();
    }

    private OrderDetailActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", orderId);
        controller = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        OrderDetailActivity activity = controller.get();
        ServerUser.until(() -> activity.getViewModel().orderInfo.getValue() != null);
        return activity;
    }

    private static String state(OrderDetailActivity activity) {
        return activity.getViewBinding().status.getText().toString();
    }

    @Test
    public void showsTheOrderRefreshesAndConfirmsReceipt() throws Exception {
        OrderDetailActivity activity = open();
        ActivityOrderDetailBinding b = activity.getViewBinding();
        // An unpaid order shows the pending-payment text both as its status and as the money
        // caption, next to work 8's price.
        assertEquals("待付款 熊猫午后 待付款 109.0", state(activity) + " " + b.title.getText() + " " + b.moneyTips.getText() + " " + b.money.getText());
        // The address line is the location and the detailed address joined with no space between
        // them.
        assertEquals("赵六 " + PHONE + " 北京市长安街1号", b.userName.getText() + " " + b.userPhone.getText() + " " + b.userAddress.getText());
        // The shown order number must end with the order id.
        assertTrue(b.orderNumber.getText().toString().endsWith(String.valueOf(orderId)));
        assertTrue(b.bottomLayout.isShown());
        assertFalse(b.expressNo.isShown());

        // The order is paid and shipped on the server only. The screen learns of this only through
        // the refresh below.
        server.markPaid(orderId);
        server.ship(orderId);
        // SwipeRefreshLayout keeps its listener in a private field. The test reads it by
        // reflection so it can fire a refresh without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(b.refreshView)).onRefresh(); // pulled down
        ServerUser.until(() -> state(activity).equals("待收货"));
        // A shipped order switches the caption to the paid amount and shows the carrier and
        // tracking number. The number is SF followed by one billion plus the order id; for
        // example, order 7 gives SF1000000007.
        assertEquals("实付款 顺丰速运 SF" + (1_000_000_000L + orderId), b.moneyTips.getText() + " " + b.express.getText() + " " + b.expressNo.getText());
        assertTrue(b.payTime.getText().length() > 0);

        // For a shipped order the operation button confirms receipt. The server state must become
        // DONE, and the bottom bar is then hidden.
        b.operationBtn.performClick();
        ServerUser.until(() -> state(activity).equals("已完成"));
        assertEquals(ApiServer.DONE, server.orderState(orderId));
        assertFalse(b.bottomLayout.isShown());
    }

    @Test
    public void paysAnUnpaidOrderAndReloadsOncePaid() throws Exception {
        OrderDetailActivity activity = open();
        // On an unpaid order the same button opens the payment view instead.
        activity.getViewBinding().operationBtn.performClick();
        assertTrue(activity.payView.isShown());

        int toasts = ShadowToast.shownToastCount();
        // The toast count taken just before is how the test knows this payment attempt has
        // finished. After it, the view must still be open and the order still unpaid.
        ConfirmOrderActivityTest.pay(activity, 0);
        ServerUser.until(() -> ShadowToast.shownToastCount() > toasts); // Alipay's stand-in: cancelled
        assertTrue(activity.payView.isShown());
        assertEquals(ApiServer.UNPAID, server.orderState(orderId));

        // The event from the cancelled attempt is kept so the next wait can tell a new payment
        // event apart from it.
        AliPayBean cancelled = activity.getViewModel().aliPayEvent.getValue();
        // The next PayTask result is set before paying a second time.
        PayTask.setNextResult(Map.of("resultStatus", "9000"));
        ConfirmOrderActivityTest.pay(activity, 0);
        ConfirmOrderActivityTest.untilAlipayStarts(activity.getViewModel(), cancelled);
        // Marking the order paid now, before the app asks, lets the status check that follows the
        // payment result find it paid. The screen then reloads into the awaiting-shipment state.
        server.markPaid(orderId); // the payment provider's word, before the app asks for the status
        ServerUser.until(() -> state(activity).equals("待发货"));
        assertFalse(activity.payView.isShown());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
