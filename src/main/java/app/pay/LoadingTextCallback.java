/*
 * Loading callback for order submission: it asks the view model to show its loading indicator with
 * a fixed text saying the order is being submitted.
 */
package app.pay;

import com.miterio.party.ui.pay.ConfirmOrderActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingTextCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ConfirmOrderActivityViewModel model;

    public LoadingTextCallback(ConfirmOrderActivityViewModel confirmOrderActivityViewModel) {
        super(0);
        this.model = confirmOrderActivityViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.model.showLoading("正在提交订单...");
        return Unit.INSTANCE;
    }
}
