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
        // A null value fails at longValue().
        Long id = (Long) obj;
        int i = ConfirmOrderActivity.defaultValue;
        Intrinsics.checkNotNullParameter(confirmOrderActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(id, "it");
        long longValue = id.longValue();
        // payStartTime receives the order id itself. It is stored before the pay request and
        // isPayShowing is set after it.
        confirmOrderActivity.payStartTime = longValue;
        ((BasePayActivityViewModel) confirmOrderActivity.getViewModel()).requestPay(longValue);
        confirmOrderActivity.isPayShowing = true;
    }
}
