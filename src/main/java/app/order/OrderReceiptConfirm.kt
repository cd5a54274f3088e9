/*
 * Captures an order id and runs the repository's receipt confirmation each time it is invoked.
 */
package app.order

import com.miterio.party.ui.order.OrderFragmentViewModel

class OrderReceiptConfirm(
    private val viewModel: OrderFragmentViewModel,
    private val orderId: Long
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.repository.confirmReceipt(orderId)
}
