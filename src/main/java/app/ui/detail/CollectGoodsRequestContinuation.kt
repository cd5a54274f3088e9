package app.ui.detail

import com.miterio.party.bean.GoodsDataBean
import com.miterio.party.ui.detail.GoodsDetailActivityViewModel

/**
 * Calls removeFavorite and needs a non-null bean, unlike the addFavorite path, which falls back to
 * 0.
 */
suspend fun collectGoodsRequestContinuation(
    viewModel: GoodsDetailActivityViewModel,
    bean: GoodsDataBean,
) = viewModel.apiService.removeFavorite(bean.id)
