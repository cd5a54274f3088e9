/*
 * Observer that reacts to a newly created order id. It stores the id on the activity, asks the
 * payment view model to load that order's details and flags that the payment popup is pending.
 */
package app.pay;

import androidx.lifecycle.Observer;

import com.miterio.party.base.BasePayActivityViewModel;
import com.miterio.party.ui.pay.ConfirmOrderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderIdObserver implements Observer {
    public final ConfirmOrderActivity activity;

    public OrderIdObserver(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ConfirmOrderActivity confirmOrderActivity = this.activity;
        Long id = (Long) obj;
        int i = ConfirmOrderActivity.defaultValue;
        Intrinsics.checkNotNullParameter(confirmOrderActivity, "this$0");
        // A null id throws here, before payOrderId or the pending flag changes.
        Intrinsics.checkNotNullExpressionValue(id, "it");
        long longValue = id.longValue();
        // The order id is stored in payOrderId before the pay request, and payPopupPending is set
        // after it.
        confirmOrderActivity.payOrderId = longValue;
        ((BasePayActivityViewModel) confirmOrderActivity.getViewModel()).loadOrderInfo(longValue);
        confirmOrderActivity.payPopupPending = true;
    }
}
