package app.pay.viewmodel;

import com.miterio.party.base.BasePayActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loading hook for the Alipay order request set up in AliPayOrderRequestBlock. It shows the
 * confirming-order message.
 */
public final class ConfirmOrderLoading extends Lambda implements Function0 {
    public final BasePayActivityViewModel viewModel;

    public ConfirmOrderLoading(BasePayActivityViewModel basePayActivityViewModel) {
        super(0);
        this.viewModel = basePayActivityViewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.showLoading("正在确认订单信息...");
        return Unit.INSTANCE;
    }
}
