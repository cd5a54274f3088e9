/*
 * Wraps one suspending call, viewModel.api.queryForwardGoods(params), as a no-argument suspend
 * function whose invoke returns that result untyped.
 */
package app.forward.click

import com.library.network.data.RequestParams
import com.miterio.party.ui.forward.MineForwardActivityViewModel

class ForwardDataCoroutine(val viewModel: MineForwardActivityViewModel, val params: RequestParams) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.api.queryForwardGoods(params)
    }
}
