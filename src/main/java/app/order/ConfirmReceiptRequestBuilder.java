/*
 * Request configuration block for the order list's confirm-receipt call. When run on a
 * NetworkRequestDsl, it sets OrderReceiptConfirm for the stored order id as the API step. It then
 * registers the loading, empty-success and failure callbacks, each holding the same view model.
 */
package app.order;

import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.order.OrderFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ConfirmReceiptActions;

/**
 * Configures the request that confirms receipt of orderId.
 */
public final class ConfirmReceiptRequestBuilder extends Lambda<Unit> implements Function1<NetworkRequestDsl, Unit> {
    public final OrderFragmentViewModel model;
    public final long orderId;

    public ConfirmReceiptRequestBuilder(OrderFragmentViewModel orderFragmentViewModel, long orderId) {
        super(1);
        this.model = orderFragmentViewModel;
        this.orderId = orderId;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(NetworkRequestDsl networkRequestDsl) {
        NetworkRequestDsl dsl = networkRequestDsl;
        // Fails at once, with the parameter name in the message, when the DSL is null, instead of
        // failing later at setApi.
        Intrinsics.checkNotNullParameter(dsl, "$this$safeApiRequest");
        dsl.setApi(new OrderReceiptConfirm(this.model, this.orderId));
        // Both callbacks share one class and differ only in the first argument: 0 on loading, 1 on
        // empty success. Keep that pairing.
        dsl.onLoading(new ConfirmReceiptActions(0, this.model));
        dsl.onSuccessEmpty(new ConfirmReceiptActions(1, this.model));
        dsl.onFailed(new ConfirmReceiptErrorHandler(this.model));
        return Unit.INSTANCE;
    }
}
