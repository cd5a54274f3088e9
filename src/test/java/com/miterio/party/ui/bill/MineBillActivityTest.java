/*
 * Checks the bill screen against the local API server. The test logs a user in, gives them a
 * default delivery address, then creates and pays two orders on the server. It then opens the bill
 * list and reads its first row. The server is started once for the class and reset after each
 * test.
 */
package com.miterio.party.ui.bill;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.miterio.party.R;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.ServerUser;

import host.server.ApiServer;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineBillActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    @Test
    public void paidOrdersShowAsBillsNewestFirst() throws Exception {
        UserInfo user = ServerUser.login(server, "13700000204");
        ServerUser.call(server, "DeliveryAddress/Add", "{\"Name\":\"张三\",\"Phone\":\"13700000204\",\"Location\":\"北京市\",\"DetailedAddress\":\"长安街1号\"}", user.getToken());
        // The order request needs a receiving address id, so the default address just added is
        // read back from the server.
        long address = ServerUser.call(server, "DeliveryAddress/GetDefault", "{}", user.getToken()).getAsJsonObject("data").get("Id").getAsLong();
        // Each pass creates an order for one work and marks the server's latest order paid. Work
        // 10's order is therefore the newer of the two bills.
        for (int works : new int[]{9, 10}) {
            ServerUser.call(server, "Payment/OrderCreateRequest", "{\"WorksId\":" + works + ",\"ReceivingAddressId\":" + address + "}", user.getToken());
            server.markPaid(server.lastOrderId());
        }
        MineBillActivity activity = Robolectric.buildActivity(MineBillActivity.class).setup().get();
        // The list fills from server calls after setup returns, so the test waits for both rows
        // and for the End status before reading anything. End means the single page held every
        // bill.
        ServerUser.until(() -> activity.adapter.getData().size() == 2);
        ServerUser.until(() -> activity.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        RecyclerView list = activity.getViewBinding().recyclerView;
        // Waiting for the second row's holder makes sure both rows are laid out. Row 0, the newest
        // bill, is then expected to show work 10's name and price joined by a space.
        ServerUser.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
        TextView money = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.money);
        assertEquals("瑞兽 259.0", name.getText() + " " + money.getText());
    }

    /** Paying sold works 9 and 10: the catalogue goes back to as it was for the tests after. */
    @After
    public void resetServer() {
        server.reset();
    }
}
