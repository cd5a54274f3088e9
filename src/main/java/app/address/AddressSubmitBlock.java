/*
 * Configures the network request that saves an address for an AddressUpdateViewModel. invoke
 * receives the request builder, picks the add or update request from the stored id, and registers
 * the loading, empty-success and failure callbacks. The id, params and view model are fixed at
 * construction and shared by every callback it builds.
 */
package app.address;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.address.AddressUpdateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressSubmitBlock extends Lambda implements Function1 {
    public final long $addressId;
    public final RequestParams $params;
    public final AddressUpdateViewModel $viewModel;

    @Override
    public Object invoke(Object obj) {
        NetworkRequestDsl networkRequestDsl = (NetworkRequestDsl) obj;
        // An id of zero or below selects AddAddressRequest, and any positive id selects
        // UpdateAddressRequest. For example, 0 and -1 both take the first branch.
        networkRequestDsl.setApi(this.$addressId <= 0 ? new AddAddressRequest(this.$viewModel, this.$params) : new UpdateAddressRequest(this.$viewModel, this.$params));
        // Loading and empty-success both use AddressSaveActions against the same view model, told
        // apart only by the first argument: 0 here, 1 on the next line.
        networkRequestDsl.onLoading(new unnamed.AddressSaveActions(0, this.$viewModel));
        networkRequestDsl.onSuccessEmpty(new unnamed.AddressSaveActions(1, this.$viewModel));
        networkRequestDsl.onFailed(new AddressUpdateErrorHandler(this.$viewModel));
        return Unit.INSTANCE;
    }

    public AddressSubmitBlock(long addressId, AddressUpdateViewModel addressUpdateViewModel, RequestParams requestParams) {
        super(1);
        this.$addressId = addressId;
        this.$viewModel = addressUpdateViewModel;
        this.$params = requestParams;
    }
}
