/*
 * Zero-argument loading hook that shows the fetching-order-details message through the payment
 * view model. It returns Unit as a Function0 must.
 */
package app.pay.viewmodel;

import com.miterio.party.base.BasePayActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailLoading extends Lambda implements Function0 {
    public final BasePayActivityViewModel viewModel;

    public OrderDetailLoading(BasePayActivityViewModel basePayActivityViewModel) {
        super(0);
        this.viewModel = basePayActivityViewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.showLoading("正在获取订单信息...");
        return Unit.INSTANCE;
    }
}
