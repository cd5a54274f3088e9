package app.collect

import com.library.network.data.RequestParams
import com.miterio.party.ui.collect.MineCollectViewModel

class GetCollectDataCoroutine(
    private val viewModel: MineCollectViewModel,
    private val params: RequestParams
) {
    /**
     * Queries favorites with params through apiService; call from a coroutine.
     */
    suspend operator fun invoke() = viewModel.apiService.queryFavorites(params)

}
