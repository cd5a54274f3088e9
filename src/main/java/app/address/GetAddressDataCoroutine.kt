package app.address

import com.miterio.party.ui.address.ShopAddressViewModel

class GetAddressDataCoroutine(
    private val viewModel: ShopAddressViewModel
) {
    /**
     * Fetches the delivery addresses with no params; call from a coroutine.
     */
    suspend operator fun invoke() = viewModel.repository.queryDeliveryAddresses()
}
