/*
 * Request configuration for loading goods details on the order confirmation screen. It registers
 * the fetcher for the stored goods id, a success callback that publishes the goods to the view
 * model, and an error handler that shows a toast and the retry status.
 */
package app.pay;

import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.pay.ConfirmOrderActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the goods detail request. The value stored as goodsId is what GoodDetailFetcher
 * receives.
 */
public final class GoodsDetailRequestBuilder extends Lambda<Unit> implements Function1<NetworkRequestDsl, Unit> {
    public final ConfirmOrderActivityViewModel model;
    public final long goodsId;

    public GoodsDetailRequestBuilder(ConfirmOrderActivityViewModel confirmOrderActivityViewModel, long goodsId) {
        super(1);
        this.model = confirmOrderActivityViewModel;
        this.goodsId = goodsId;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(NetworkRequestDsl networkRequestDsl) {
        NetworkRequestDsl dsl = networkRequestDsl;
        // Throws before any callback is registered if the receiver is null.
        Intrinsics.checkNotNullParameter(dsl, "$this$safeApiRequest");
        dsl.setApi(new GoodDetailFetcher(this.model, this.goodsId));
        dsl.onSuccess(new GoodsDetailsLambda(this.model, null));
        dsl.onFailed(new GoodsDetailErrorHandler(this.model));
        return Unit.INSTANCE;
    }
}
