/*
 * Makes the same updateMyBasicInfo call as HeaderUpdateFetcher, but through
 * UpdateNameActivityViewModel's api with its own params.
 */
package app.setting

import com.library.network.data.RequestParams
import com.miterio.party.ui.setting.UpdateNameActivityViewModel

class NameUpdateFetcher(
    private val viewModel: UpdateNameActivityViewModel,
    private val params: RequestParams
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.api.updateMyBasicInfo(params)
}
