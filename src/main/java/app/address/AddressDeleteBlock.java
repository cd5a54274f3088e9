/*
 * Configures one delete-address request on the DSL it is given. It sets the API step first, then a
 * loading action, an empty-success action and a failure handler, all bound to the same view model.
 * AddressDeleteConfirmListener builds it with the id it reads at confirm time and passes it to the
 * view model's safeApiRequest.
 */
package app.address;

import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.address.AddressUpdateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the request made when the user confirms on the address screen. The API step is
 * DeleteAddressCoroutine for the stored id.
 */
public final class AddressDeleteBlock extends Lambda implements Function1 {
    public final AddressUpdateViewModel $viewModel;
    public final long $addressId;

    @Override
    public Object invoke(Object obj) {
        NetworkRequestDsl networkRequestDsl = (NetworkRequestDsl) obj;
        networkRequestDsl.setApi(new DeleteAddressCoroutine(this.$viewModel, this.$addressId));
        // AddressDeleteActions is shared by both callbacks, and 0 or 1 picks the action.
        networkRequestDsl.onLoading(new unnamed.AddressDeleteActions(0, this.$viewModel));
        networkRequestDsl.onSuccessEmpty(new unnamed.AddressDeleteActions(1, this.$viewModel));
        networkRequestDsl.onFailed(new AddressDeleteErrorHandler(this.$viewModel));
        return Unit.INSTANCE;
    }

    public AddressDeleteBlock(AddressUpdateViewModel addressUpdateViewModel, long addressId) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function, matching
        // Function1.
        super(1);
        this.$viewModel = addressUpdateViewModel;
        this.$addressId = addressId;
    }
}
