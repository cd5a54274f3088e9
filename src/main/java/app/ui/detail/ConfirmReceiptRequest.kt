/*
 * DSL block for the order-detail screen. The API step calls confirmReceiptContinuation with the
 * stored order id, and a failure shows the message as a warning toast.
 */
package app.ui.detail

import base.style.ToastType
import com.library.network.dsl.NetworkRequestDsl
import com.miterio.party.ui.detail.OrderDetailActivityViewModel

/**
 * Confirms receipt of the shown order; on success statusLiveData turns true, which reloads it.
 */
class ConfirmReceiptRequest(
    private val viewModel: OrderDetailActivityViewModel,
    private val orderId: Long,
) : (NetworkRequestDsl<Any>) -> Unit {
    override fun invoke(dsl: NetworkRequestDsl<Any>) {
        dsl.api = { confirmReceiptContinuation(viewModel, orderId) }
        // Only an empty-body success sets statusLiveData.
        dsl.onSuccessEmpty { viewModel.statusLiveData.value = true }
        dsl.onFailed { msg, _ -> viewModel.showToast(ToastType.WARNING, msg) }
    }
}
