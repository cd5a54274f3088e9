/*
 * When invoked, queries the favorites list from the view model's API service using the stored
 * request parameters.
 */
package app.collect

import com.library.network.data.RequestParams
import com.miterio.party.ui.collect.MineCollectViewModel

class GetCollectDataCoroutine(
    private val viewModel: MineCollectViewModel,
    private val params: RequestParams
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.apiService.queryFavorites(params)

}
