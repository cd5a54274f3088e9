/*
 * Click handler for the submit-order button: it checks the view model's current address and goods,
 * builds the create-order parameters and starts the request through safeApiRequest with a
 * CreateOrderRequestBuilder.
 */
package app.pay;

import android.view.View;

import base.style.ToastType;

import com.library.network.data.RequestParams;
import com.miterio.party.bean.AddressDataBean;
import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.ui.pay.ConfirmOrderActivity;
import com.miterio.party.ui.pay.ConfirmOrderActivityViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitOrderClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public SubmitOrderClickListener(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmOrderActivity confirmOrderActivity = this.activity;
        int i = ConfirmOrderActivity.defaultValue;
        Intrinsics.checkNotNullParameter(confirmOrderActivity, "this$0");
        ConfirmOrderActivityViewModel confirmOrderActivityViewModel = (ConfirmOrderActivityViewModel) confirmOrderActivity.getViewModel();
        // Without an address, the user gets a warning toast asking them to choose one, and no
        // request is sent.
        if (confirmOrderActivityViewModel.address.getValue() == null) {
            confirmOrderActivityViewModel.showToast(ToastType.WARNING, "请选择一个收货地址");
            return;
        }
        GoodsDataBean value = confirmOrderActivityViewModel.goods.getValue();
        AddressDataBean addressValue = confirmOrderActivityViewModel.address.getValue();
        // If the goods have not loaded yet, the click does nothing and shows no message.
        if (value != null) {
            RequestParams requestParams = new RequestParams();
            // For goods id 42 priced 99 and address id 7, the parameters are WorksId 42, Amount 99
            // and ReceivingAddressId 7; 0 is used only if the address has become null since the
            // check above.
            requestParams.addParams("WorksId", value.getId());
            requestParams.addParams("Amount", value.getPrice());
            requestParams.addParams("ReceivingAddressId", addressValue == null ? 0L : addressValue.getId());
            confirmOrderActivityViewModel.safeApiRequest(new CreateOrderRequestBuilder(confirmOrderActivityViewModel, requestParams));
        }
    }
}
