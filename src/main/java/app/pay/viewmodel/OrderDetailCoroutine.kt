/*
 * Wraps a payApi.getOrder lookup for one fixed orderId as a suspend function value, returning its
 * result untyped.
 */
package app.pay.viewmodel

import com.miterio.party.base.BasePayActivityViewModel

class OrderDetailCoroutine(
    private val viewModel: BasePayActivityViewModel,
    private val orderId: Long
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.payApi.getOrder(orderId)
    }
}
