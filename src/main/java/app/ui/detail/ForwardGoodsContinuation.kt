package app.ui.detail

import com.miterio.party.ui.detail.GoodsDetailActivityViewModel

/**
 * goodsId is passed to addForward unchanged; zero or negative ids are not rejected here.
 */
suspend fun forwardGoodsContinuation(
    viewModel: GoodsDetailActivityViewModel,
    goodsId: Long,
) =
    viewModel.apiService.addForward(goodsId)
