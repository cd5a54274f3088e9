/*
 * Failure callback for the order list request: it publishes an empty list to the orders LiveData
 * and shows the error message as a warning toast, so list observers are updated even when the call
 * fails.
 */
package app.order;

import app.widget.animation.PageStatus;

import base.style.ToastType;

import com.miterio.party.ui.order.OrderFragmentViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrderListErrorHandler extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final OrderFragmentViewModel model;
    public final int type;

    public OrderListErrorHandler(int type, OrderFragmentViewModel orderFragmentViewModel) {
        super(2);
        this.type = type;
        this.model = orderFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(String message, Integer code) {
        // Only type 1 switches the whole page to the retry status; other types get just the empty
        // list and the toast.
        if (this.type == 1) {
            this.model.changePageStatus(PageStatus.STATUS_NET_ERROR_RETRY);
        }
        this.model.orders.setValue(new ArrayList<>());
        this.model.showToast(ToastType.WARNING, message);
        return Unit.INSTANCE;
    }
}
