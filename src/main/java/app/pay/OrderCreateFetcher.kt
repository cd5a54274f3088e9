/*
 * The repository's createOrder runs only when invoke is called, not at construction, and each
 * invocation runs it again.
 */
package app.pay

import com.library.network.data.RequestParams
import com.miterio.party.ui.pay.ConfirmOrderActivityViewModel

class OrderCreateFetcher(
    private val viewModel: ConfirmOrderActivityViewModel,
    private val params: RequestParams
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.repository.createOrder(params)
}
