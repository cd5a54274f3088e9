/*
 * Two-argument failure callback, taking the message then the code, bound to the confirm-order view
 * model. It passes the message straight to showToast.
 */
package app.pay;

import base.style.ToastType;

import com.miterio.party.ui.pay.ConfirmOrderActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Failure step of the create-order request. It uses a NORMAL toast, not WARNING, and leaves page
 * status unchanged.
 */
public final class CreateOrderErrorHandler extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final ConfirmOrderActivityViewModel model;

    public CreateOrderErrorHandler(ConfirmOrderActivityViewModel confirmOrderActivityViewModel) {
        super(2);
        this.model = confirmOrderActivityViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(String str, Integer num) {
        // There is no String.valueOf here, so a null message reaches showToast as null.
        this.model.showToast(ToastType.NORMAL, str);
        return Unit.INSTANCE;
    }
}
