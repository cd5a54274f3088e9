package app.ui.detail

import com.miterio.party.bean.GoodsDataBean
import com.miterio.party.ui.detail.GoodsDetailActivityViewModel

// Falls back to id 0 when no goods is loaded.
suspend fun collectGoodsResultContinuation(
    viewModel: GoodsDetailActivityViewModel,
    bean: GoodsDataBean?,
) = viewModel.apiService.addFavorite(bean?.id ?: 0L)
