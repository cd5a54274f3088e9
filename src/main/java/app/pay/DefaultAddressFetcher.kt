/*
 * Takes no input; each invocation asks the repository for the default address again.
 */
package app.pay

import com.miterio.party.ui.pay.ConfirmOrderActivityViewModel

class DefaultAddressFetcher(
    private val viewModel: ConfirmOrderActivityViewModel
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.repository.getDefaultAddress()
}
