/*
 * Holds the view model and params and, when invoked as a no-argument suspend function, forwards
 * them to the repository's update call, in the same way as AddAddressRequest.
 */
package app.address

import com.library.network.data.RequestParams
import com.miterio.party.ui.address.AddressUpdateViewModel

class UpdateAddressRequest(
    private val viewModel: AddressUpdateViewModel,
    private val params: RequestParams
) : suspend () -> Any? {
    /**
     * Sends params to the update-address endpoint; call from a coroutine.
     */
    override suspend fun invoke() = viewModel.repository.updateDeliveryAddress(params)
}
