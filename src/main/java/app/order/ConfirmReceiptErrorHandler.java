/*
 * Failure callback that ConfirmReceiptRequestBuilder registers for the order list's
 * confirm-receipt request. It receives the server message and a code and passes the message to the
 * fragment view model's showToast.
 */
package app.order;

import base.style.ToastType;

import com.miterio.party.ui.order.OrderFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Failure step of the receipt confirmation. It only shows a warning toast, leaving page status and
 * order list unchanged.
 */
public final class ConfirmReceiptErrorHandler extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final OrderFragmentViewModel model;

    public ConfirmReceiptErrorHandler(OrderFragmentViewModel orderFragmentViewModel) {
        super(2);
        this.model = orderFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(String message, Integer code) {
        // Only the message is shown, passed exactly as received, null included.
        this.model.showToast(ToastType.WARNING, message);
        return Unit.INSTANCE;
    }
}
