/*
 * Drives the address list and form screens end to end against the ApiServer replacement. Each test
 * logs in its own phone number, so the shared server keeps their addresses apart. It builds
 * ShopAddressActivity, follows started intents into AddressUpdateActivity by hand, and waits with
 * ServerUser.until for network results. After the form closes, the list is reloaded by pausing and
 * resuming it.
 */
package com.miterio.party.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miterio.party.R;
import com.miterio.party.bean.AddressDataBean;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.ServerUser;

import host.server.ApiServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopAddressActivityTest {
    /**
     * One server for all tests of the class; its data stays across them.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    @Test
    public void emptyListThenAddWithTheFormsWarningsInOrderAndTheCityPicker() throws Exception {
        // A new number has no addresses, so the list starts empty.
        ServerUser.login(server, "13700000301");
        ActivityController<ShopAddressActivity> list = Robolectric.buildActivity(ShopAddressActivity.class).setup();
        ShopAddressActivity activity = list.get();
        // addresses becomes non-null once the first list request has answered.
        ServerUser.until(() -> activity.getViewModel().addresses.getValue() != null);
        assertEquals("暂无收货地址", text(activity.addressAdapter.getEmptyLayout().findViewById(R.id.tips)));

        activity.getBinding().addAddressBtn.performClick();
        // Robolectric does not start the next activity on its own, so the form is built from the
        // intent the button sent.
        AddressUpdateActivity form = Robolectric.buildActivity(AddressUpdateActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // A new address has no delete button.
        assertEquals(View.GONE, form.getBinding().deleteBtn.getVisibility());
        // The form checks its fields in this order and warns about the first one missing.
        String[] warnings = {"请输入收货人姓名", "请输入收货人手机号码", "请选择所在地", "请输入详细地址"};
        // Each round submits, expects the warning for the first empty field, then fills that field
        // so the next submit moves on.
        for (int i = 0; i < warnings.length; i++) {
            form.getBinding().submitBtn.performClick();
            assertEquals(warnings[i], ShadowToast.getTextOfLatestToast());
            if (i == 0) form.getBinding().userNameInput.setText("李四");
            if (i == 1) form.getBinding().userPhoneInput.setText("13700000301");
            if (i == 2) {
                // Opens the region picker. button1 is the dialog's positive button, which accepts
                // the picker's first choice.
                form.getBinding().userCityInput.performClick();
                form.findViewById(android.R.id.button1).performClick();
                // The picked region shows as one joined string in the field.
                assertEquals("北京市北京市东城区", text(form.getBinding().userCityInput));
            }
            if (i == 3) form.getBinding().userAddressInput.setText("东直门内大街5号");
        }
        // With all four fields filled, this fifth submit saves.
        form.getBinding().submitBtn.performClick();
        // The form finishes once the save succeeds, and the toast is checked after that.
        ServerUser.until(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming makes the list fetch again.
        list.pause().resume();
        ServerUser.until(() -> activity.addressAdapter.getData().size() == 1);
        // The row shows the region followed by the detailed address.
        assertEquals("北京市北京市东城区东直门内大街5号", row(activity, 0, R.id.address));
    }

    @Test
    public void editARowThenDeleteItAfterTheConfirmPopup() throws Exception {
        // The login token is needed for the direct DeliveryAddress/Add calls below.
        UserInfo user = ServerUser.login(server, "13700000302");
        for (String name : new String[]{"王五", "赵六"}) {
            ServerUser.call(server, "DeliveryAddress/Add", "{\"Name\":\"" + name + "\",\"Phone\":\"13700000302\",\"Location\":\"上海市\",\"DetailedAddress\":\"南京路1号\"}", user.getToken());
        }
        ActivityController<ShopAddressActivity> list = Robolectric.buildActivity(ShopAddressActivity.class).setup();
        ShopAddressActivity activity = list.get();
        // Before any default is set, the address added first is row 0.
        ServerUser.until(() -> activity.addressAdapter.getData().size() == 2);
        assertEquals("王五", row(activity, 0, R.id.userName));

        // Row 1 is the second address, and the form opens filled with its fields.
        AddressUpdateActivity form = openEdit(activity, 1);
        assertEquals("赵六", text(form.getBinding().userNameInput));
        form.getBinding().userNameInput.setText("赵六六");
        // Tapping default before saving makes this address the default.
        form.getBinding().defaultBtn.performClick();
        form.getBinding().submitBtn.performClick();
        ServerUser.until(form::isFinishing);
        list.pause().resume();
        // After the reload, the edited address, now the default, has moved to row 0 with its new
        // name.
        ServerUser.until(() -> "赵六六".equals(activity.addressAdapter.getData().get(0).getName()));
        assertEquals(1, activity.addressAdapter.getData().get(0).getIsDefault());

        AddressUpdateActivity again = openEdit(activity, 0);
        // Editing an existing address shows the delete button.
        assertEquals(View.VISIBLE, again.getBinding().deleteBtn.getVisibility());
        again.getBinding().deleteBtn.performClick();
        // Delete first asks for confirmation in a dialog, and button1 confirms.
        assertEquals("确定删除该地址吗?", text(again.findViewById(android.R.id.message)));
        again.findViewById(android.R.id.button1).performClick();
        ServerUser.until(again::isFinishing);
        list.pause().resume();
        // Only the address that was not deleted remains.
        ServerUser.until(() -> activity.addressAdapter.getData().size() == 1);
        assertEquals("王五", activity.addressAdapter.getData().get(0).getName());
    }

    @Test
    public void selectModeReturnsTheTappedAddressToItsCaller() throws Exception {
        UserInfo user = ServerUser.login(server, "13700000303");
        ServerUser.call(server, "DeliveryAddress/Add", "{\"Name\":\"孙七\",\"Phone\":\"13700000303\",\"Location\":\"广东省广州市天河区\",\"DetailedAddress\":\"体育西路2号\"}", user.getToken());
        // A plain caller activity, so the result has somewhere to go back to.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // true asks for select mode, and start launches the list for a result.
        ShopAddressActivity.Companion.start(caller, true);
        IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        // This is the request code that start uses.
        assertEquals(10092, request.requestCode);
        // Built from the intent the caller sent, so the activity opens in select mode.
        ShopAddressActivity activity = Robolectric.buildActivity(ShopAddressActivity.class, request.intent).setup().get();
        ServerUser.until(() -> activity.addressAdapter.getData().size() == 1);
        RecyclerView recycler = activity.getBinding().addressRecycler;
        // Rows exist only after the RecyclerView has laid them out, hence the second wait.
        ServerUser.until(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        // In select mode a row tap finishes the list with that address instead of opening the
        // form.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The tapped address comes back whole as a Serializable under "data".
        assertEquals("孙七", ((AddressDataBean) shadowOf(activity).getResultIntent().getSerializableExtra("data")).getName());
    }

    /**
     * Waits for the row's view holder, taps its edit button, checks that the started intent
     * carries the edit title, and builds the form from that intent.
     */
    private static AddressUpdateActivity openEdit(ShopAddressActivity activity, int position) throws Exception {
        RecyclerView recycler = activity.getBinding().addressRecycler;
        ServerUser.until(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.editBtn).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals("修改地址", edit.getStringExtra("addressTitle"));
        return Robolectric.buildActivity(AddressUpdateActivity.class, edit).setup().get();
    }

    /**
     * Text of one view in a laid-out row, waiting for the row to exist first.
     */
    private static String row(ShopAddressActivity activity, int position, int id) throws Exception {
        RecyclerView recycler = activity.getBinding().addressRecycler;
        ServerUser.until(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return text(recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /**
     * Works only for views that are TextViews.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
