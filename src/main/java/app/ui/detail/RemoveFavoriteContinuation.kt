/*
 * Suspend function value that, when invoked, calls removeFavorite through the view model's
 * apiService with the held bean's Id.
 */
package app.ui.detail

import com.miterio.party.bean.GoodsDataBean
import com.miterio.party.ui.detail.GoodsDetailActivityViewModel

/**
 * Calls removeFavorite and needs a non-null bean, unlike the addFavorite path, which falls back to
 * 0.
 */
class RemoveFavoriteContinuation(
    private val viewModel: GoodsDetailActivityViewModel,
    private val bean: GoodsDataBean,
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.apiService.removeFavorite(bean.Id)
}
