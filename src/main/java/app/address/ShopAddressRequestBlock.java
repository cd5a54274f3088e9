/*
 * Configures the request that loads shop addresses: GetAddressDataCoroutine makes the call,
 * ShopAddressLoadingAction shows progress, ShopAddressDataCollector stores the result, and
 * ShopAddressErrorHandler toasts the failure. All four share the view model given at construction.
 */
package app.address;

import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.address.ShopAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopAddressRequestBlock extends Lambda implements Function1 {
    public final ShopAddressViewModel $viewModel;

    @Override
    public Object invoke(Object obj) {
        NetworkRequestDsl networkRequestDsl = (NetworkRequestDsl) obj;
        networkRequestDsl.setApi(new GetAddressDataCoroutine(this.$viewModel));
        networkRequestDsl.onLoading(new ShopAddressLoadingAction(this.$viewModel));
        // Built with a null continuation; its create makes the instance that actually runs for
        // each result.
        networkRequestDsl.onSuccess(new ShopAddressDataCollector(this.$viewModel, null));
        networkRequestDsl.onFailed(new ShopAddressErrorHandler(this.$viewModel));
        return Unit.INSTANCE;
    }

    public ShopAddressRequestBlock(ShopAddressViewModel shopAddressViewModel) {
        super(1);
        this.$viewModel = shopAddressViewModel;
    }
}
