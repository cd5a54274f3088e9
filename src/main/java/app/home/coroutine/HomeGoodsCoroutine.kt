/*
 * Wraps viewModel.api.queryFavoritesSort(params) as a no-argument suspend function, with params
 * fixed when the object is built.
 */
package app.home.coroutine

import com.library.network.data.RequestParams
import com.miterio.party.ui.home.fragment.HomeFragmentViewModel

class HomeGoodsCoroutine(val viewModel: HomeFragmentViewModel, val params: RequestParams) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.api.queryFavoritesSort(params)
    }
}
