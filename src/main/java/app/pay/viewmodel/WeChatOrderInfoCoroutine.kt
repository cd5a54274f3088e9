/*
 * Wraps one payApi.createWechatPayment call with fixed params as a suspend function value,
 * returning its result as Any?.
 */
package app.pay.viewmodel

import com.library.network.data.RequestParams
import com.miterio.party.base.BasePayActivityViewModel

class WeChatOrderInfoCoroutine(
    private val viewModel: BasePayActivityViewModel,
    private val params: RequestParams
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.payApi.createWechatPayment(params)
    }
}
