/*
 * Request configuration for creating an order, run by the view model's safeApiRequest on its
 * NetworkRequestDsl receiver. It wires up four pieces, all bound to the same view model: the
 * order-create fetcher with the given parameters, a loading callback, a success callback that
 * publishes the order id, and a failure handler.
 */
package app.pay;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.pay.ConfirmOrderActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateOrderRequestBuilder extends Lambda<Unit> implements Function1<NetworkRequestDsl, Unit> {
    public final ConfirmOrderActivityViewModel model;
    public final RequestParams params;

    public CreateOrderRequestBuilder(ConfirmOrderActivityViewModel confirmOrderActivityViewModel, RequestParams requestParams) {
        super(1);
        this.model = confirmOrderActivityViewModel;
        this.params = requestParams;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(NetworkRequestDsl networkRequestDsl) {
        NetworkRequestDsl dsl = networkRequestDsl;
        // The receiver must be non-null, or this throws before any callback is registered.
        Intrinsics.checkNotNullParameter(dsl, "$this$safeApiRequest");
        dsl.setApi(new OrderCreateFetcher(this.model, this.params));
        dsl.onLoading(new LoadingTextCallback(this.model));
        dsl.onSuccess(new CreateOrderLambda(this.model, null));
        dsl.onFailed(new CreateOrderErrorHandler(this.model));
        return Unit.INSTANCE;
    }
}
