/*
 * Failure callback for the goods detail request: it shows the error message as a warning toast and
 * then switches the page to its network-error retry status, and it does not use the error code
 * argument.
 */
package app.pay;

import app.widget.animation.PageStatus;

import base.style.ToastType;

import com.miterio.party.ui.pay.ConfirmOrderActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GoodsDetailErrorHandler extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final ConfirmOrderActivityViewModel model;

    public GoodsDetailErrorHandler(ConfirmOrderActivityViewModel confirmOrderActivityViewModel) {
        super(2);
        this.model = confirmOrderActivityViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(String message, Integer code) {
        this.model.showToast(ToastType.WARNING, message);
        this.model.changePageStatus(PageStatus.STATUS_NET_ERROR_RETRY);
        return Unit.INSTANCE;
    }
}
