/*
 * Request configuration for loading the default address: it sets the default-address fetcher and a
 * success callback that stores the result in the view model. No onLoading or onFailed callback is
 * registered here.
 */
package app.pay;

import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.pay.ConfirmOrderActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultAddressRequestBuilder extends Lambda<Unit> implements Function1<NetworkRequestDsl, Unit> {
    public final ConfirmOrderActivityViewModel model;

    public DefaultAddressRequestBuilder(ConfirmOrderActivityViewModel confirmOrderActivityViewModel) {
        super(1);
        this.model = confirmOrderActivityViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(NetworkRequestDsl networkRequestDsl) {
        NetworkRequestDsl dsl = networkRequestDsl;
        Intrinsics.checkNotNullParameter(dsl, "$this$safeApiRequest");
        dsl.setApi(new DefaultAddressFetcher(this.model));
        dsl.onSuccess(new DefaultAddressLambda(this.model, null));
        return Unit.INSTANCE;
    }
}
