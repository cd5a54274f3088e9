/*
 * Zero-argument loading hook that shows the order-confirmation message through the payment view
 * model. It returns Unit because it is a Kotlin Function0.
 */
package app.pay.viewmodel;

import com.miterio.party.base.BasePayActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmOrderDialogLoading extends Lambda implements Function0 {
    public final BasePayActivityViewModel viewModel;

    public ConfirmOrderDialogLoading(BasePayActivityViewModel basePayActivityViewModel) {
        super(0);
        this.viewModel = basePayActivityViewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.showLoading("正在确认订单信息...");
        return Unit.INSTANCE;
    }
}
