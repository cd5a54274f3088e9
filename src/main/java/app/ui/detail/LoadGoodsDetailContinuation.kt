/*
 * Fetches one goods item's details by id through the view model's getWorks call.
 */
package app.ui.detail

import com.miterio.party.ui.detail.GoodsDetailActivityViewModel

suspend fun loadGoodsDetailContinuation(
    viewModel: GoodsDetailActivityViewModel,
    goodsId: Long,
) =
    viewModel.apiService.getWorks(goodsId)
