/*
 * When invoked, deletes the delivery address with the stored id through the view model's
 * repository.
 */
package app.address

import com.miterio.party.ui.address.AddressUpdateViewModel

class DeleteAddressCoroutine(private val viewModel: AddressUpdateViewModel,private val id: Long) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.repository.deleteDeliveryAddress(id)
}
