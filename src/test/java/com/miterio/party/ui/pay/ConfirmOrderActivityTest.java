/*
 * Robolectric tests of the order confirmation screen: showing the work and delivery address,
 * picking another address, submitting an order, and the Alipay and WeChat pay paths with their
 * status check. Each test resets the class-wide ApiServer, logs in a fresh session, adds addresses
 * through server calls and opens the screen for a work id through open(). The pay helpers are
 * public and static so MineOrderActivityTest can reuse them on its own screen. Every controller
 * opened goes into the static list and is destroyed after each test.
 */
package com.miterio.party.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.miterio.party.base.BasePayActivity;
import com.miterio.party.base.BasePayActivityViewModel;
import com.miterio.party.bean.AddressDataBean;
import com.miterio.party.bean.AliPayBean;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.databinding.ActivityConfirmOrderBinding;
import com.miterio.party.ui.ServerUser;
import com.miterio.party.ui.address.ShopAddressActivity;
import com.miterio.party.ui.detail.OrderDetailActivity;
import com.miterio.party.ui.login.LoginActivity;
import com.miterio.party.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cache.store.CacheStore;
import host.server.ApiServer;
import host.wechat.WeChatApp;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {
    private static final String PHONE = "13700000301";
    private static ApiServer server;
    /**
     * Static because the static open() adds to it; in the WeChat test, index 0 is the confirm
     * screen and index 1 the WeChat pay answer.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    private UserInfo user;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    @Before
    public void logIn() throws Exception {
        server.reset();
        user = ServerUser.login(server, PHONE);
    }

    /** The phone destroys finished screens; so do the tests, or the static pay state would reach old ones. */
    @After
    public void destroy() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    private JsonObject addAddress(String name) throws Exception {
        ServerUser.call(server, "DeliveryAddress/Add", "{\"Name\":\"" + name + "\",\"Phone\":\"" + PHONE
                + "\",\"Location\":\"上海市\",\"DetailedAddress\":\"南京路1号\"}", user.getToken());
        JsonObject list = ServerUser.call(server, "DeliveryAddress/Query", "{}", user.getToken());
        // Returns the last address in the queried list, taken to be the one just added.
        return list.getAsJsonArray("data").get(list.getAsJsonArray("data").size() - 1).getAsJsonObject();
    }

    private static ConfirmOrderActivity open(long worksId) throws Exception {
        // The work id goes in the "id" extra; the wait below lets the goods load before a test
        // reads them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("id", worksId);
        ActivityController<ConfirmOrderActivity> controller = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup();
        opened.add(controller);
        ConfirmOrderActivity activity = controller.get();
        ServerUser.until(() -> activity.getViewModel().goods.getValue() != null);
        return activity;
    }

    /** Submits the order and waits for the pay popup; returns the order id. */
    private long submit(ConfirmOrderActivity activity) throws Exception {
        // Submitting before an address has loaded only shows the choose-address toast, so the wait
        // comes first.
        ServerUser.until(() -> activity.getViewModel().address.getValue() != null);
        activity.getViewBinding().submitBtn.performClick();
        ServerUser.until(() -> activity.payView != null && activity.payView.isShown());
        // The id of the order the server has just created, which the popup pays for.
        return server.lastOrderId();
    }

    /** Taps a pay way in the popup: 0 Alipay, 1 WeChat. */
    public static void pay(BasePayActivity<?, ?> activity, int way) throws Exception {
        // Position 0 is Alipay and 1 is WeChat; the holder does not exist until the popup's list
        // is laid out.
        ServerUser.until(() -> activity.payView.recyclerView.findViewHolderForAdapterPosition(way) != null);
        activity.payView.recyclerView.findViewHolderForAdapterPosition(way).itemView.performClick();
    }

    /** Runs the main looper a task at a time until Alipay is handed a new order; its answer reaches the main thread after. */
    public static void untilAlipayStarts(BasePayActivityViewModel viewModel, AliPayBean before) throws InterruptedException {
        // Compares by reference with before: the loop stops once aliPayEvent holds a different
        // object, after at most 500 tasks with 10 ms sleeps between them (about five seconds), and
        // assertNotSame fails if that never happens. Running one task at a time leaves the Alipay
        // answer unhandled, so a test can change the server in between.
        for (int i = 0; i < 500 && viewModel.aliPayEvent.getValue() == before; i++, Thread.sleep(10))
            shadowOf(Looper.getMainLooper()).runOneTask();
        assertNotSame(before, viewModel.aliPayEvent.getValue());
    }

    /** Waits for the confirm page to hand over to the order detail of orderId. */
    private static void endsInOrderDetail(ConfirmOrderActivity activity, long orderId) throws Exception {
        ServerUser.until(activity::isFinishing);
        // Reading this activity's next started intent also consumes it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getLongExtra("orderId", 0));
    }

    @Test
    public void showsTheWorkAndAddressAndPicksAnother() throws Exception {
        ConfirmOrderActivity activity = open(1);
        ActivityConfirmOrderBinding b = activity.getViewBinding();
        // Work 1 shows its name with the price 99.0; with no saved address the empty view is shown
        // and submitting is refused with a toast.
        assertEquals("远山如黛 99.0", b.goodsName.getText() + " " + b.money.getText());
        assertTrue(b.addressEmpty.isShown());
        b.submitBtn.performClick();
        assertEquals("请选择一个收货地址", ShadowToast.getTextOfLatestToast());

        b.addressEmpty.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShopAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertTrue(pick.intent.getBooleanExtra("isSelect", false));
        AddressDataBean picked = new Gson().fromJson(addAddress("王五"), AddressDataBean.class);
        // Delivers the picker's result with the new address in the "data" extra, which replaces
        // the empty view with the address fields.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", picked));
        assertFalse(b.addressEmpty.isShown());
        assertEquals("王五 " + PHONE + " 上海市南京路1号", b.userName.getText() + " " + b.userPhone.getText() + " " + b.address.getText());

        // With the cached user removed, the switch button opens LoginActivity.
        CacheStore.storage.remove("UserInfo");
        b.switchBtn.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void submitCreatesTheOrderAndOpensThePayPopup() throws Exception {
        // Added before opening, so the screen loads this address when it starts.
        addAddress("李四");
        ConfirmOrderActivity activity = open(2);
        ServerUser.until(() -> activity.getViewBinding().userName.getText().toString().equals("李四"));
        long orderId = submit(activity);
        // A new order starts as UNPAID; the popup text carries work 2's price, 129.0, and the
        // second pay way is WeChat.
        assertEquals(ApiServer.UNPAID, server.orderState(orderId));
        assertEquals("请在30分内完成支付129.0元", activity.payView.tipsText.getText().toString());
        assertEquals("微信支付", activity.payView.payWayAdapter.getData().get(1).getName());

        // Closing the popup without paying still finishes the screen and opens the order detail.
        activity.payView.closeButton.performClick();
        endsInOrderDetail(activity, orderId);
    }

    @Test
    public void alipayCancelledLeavesTheOrderUnpaid() throws Exception {
        addAddress("李四");
        ConfirmOrderActivity activity = open(3);
        long orderId = submit(activity);
        // Alipay runs with no result set through setNextResult; the screen still ends in the order
        // detail, and the server keeps the order unpaid.
        pay(activity, 0);
        endsInOrderDetail(activity, orderId);
        assertEquals(ApiServer.UNPAID, server.orderState(orderId));
    }

    @Test
    public void weChatPayCancelledLeavesTheOrderUnpaid() throws Exception {
        WeChatApp.install(RuntimeEnvironment.getApplication());
        addAddress("李四");
        ConfirmOrderActivity activity = open(5);
        long orderId = submit(activity);
        pay(activity, 1);
        ServerUser.until(() -> activity.getViewModel().weChatPayEvent.getValue() != null);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Building WXPayEntryActivity with the app's intent delivers the WeChat answer; that
        // screen finishes at once and shows the cancel toast.
        opened.add(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup());
        assertTrue(opened.get(1).get().isFinishing());
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        endsInOrderDetail(activity, orderId);
        assertEquals(ApiServer.UNPAID, server.orderState(orderId));
    }

    @Test
    public void payStatusIsPolledUntilPaidOrFailed() throws Exception {
        addAddress("李四");
        ConfirmOrderActivity activity = open(6);
        long orderId = submit(activity);
        // Alipay reports success (9000), but the server still has the order unpaid, so the status
        // check ends in the failure toast.
        PayTask.setNextResult(Map.of("resultStatus", "9000"));
        pay(activity, 0);
        endsInOrderDetail(activity, orderId);
        assertEquals("支付失败:订单未支付", ShadowToast.getTextOfLatestToast());

        ConfirmOrderActivity again = open(7);
        long paid = submit(again);
        PayTask.setNextResult(Map.of("resultStatus", "9000"));
        pay(again, 0);
        // Stopping as soon as Alipay is handed the order leaves room to change the server, so the
        // same success code now ends in the success toast.
        untilAlipayStarts(again.getViewModel(), null);
        server.markPaid(paid); // the payment provider's word, before the app asks for the status
        endsInOrderDetail(again, paid);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
