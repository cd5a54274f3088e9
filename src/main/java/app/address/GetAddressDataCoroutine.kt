/*
 * When invoked, fetches the delivery address list through the view model's repository.
 */
package app.address

import com.miterio.party.ui.address.ShopAddressViewModel

class GetAddressDataCoroutine(
    private val viewModel: ShopAddressViewModel
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.repository.queryDeliveryAddresses()
}
