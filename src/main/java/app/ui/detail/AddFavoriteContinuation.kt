/*
 * Suspend function value that, when invoked, posts an add-favorite call for the held goods' Id
 * through the view model's apiService.
 */
package app.ui.detail

import com.miterio.party.bean.GoodsDataBean
import com.miterio.party.ui.detail.GoodsDetailActivityViewModel

// Falls back to id 0 when no goods is loaded.
class AddFavoriteContinuation(
    private val viewModel: GoodsDetailActivityViewModel,
    private val bean: GoodsDataBean?,
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.apiService.addFavorite(bean?.Id ?: 0L)
}
