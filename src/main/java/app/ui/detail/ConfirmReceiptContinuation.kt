/*
 * Confirms an order's receipt through the view model's api and returns the result.
 */
package app.ui.detail

import com.miterio.party.ui.detail.OrderDetailActivityViewModel

suspend fun confirmReceiptContinuation(
    viewModel: OrderDetailActivityViewModel,
    orderId: Long,
) =
    viewModel.api.confirmReceipt(orderId)
