/*
 * Holds a goods id and calls addForward with it only when invoked as a suspend function.
 */
package app.ui.detail

import com.miterio.party.ui.detail.GoodsDetailActivityViewModel

class ForwardGoodsContinuation(
    private val viewModel: GoodsDetailActivityViewModel,
    private val goodsId: Long,
) : suspend () -> Any? {
    override suspend fun invoke() =
        viewModel.apiService.addForward(goodsId)
}
