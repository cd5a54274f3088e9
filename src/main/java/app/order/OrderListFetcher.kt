/*
 * Binds the order view model's repository and request params into a suspend function that callers
 * can invoke later.
 */
package app.order

import com.library.network.data.RequestParams
import com.miterio.party.ui.order.OrderFragmentViewModel

class OrderListFetcher(
    private val viewModel: OrderFragmentViewModel,
    private val params: RequestParams
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.repository.queryMyOrders(params)
}
