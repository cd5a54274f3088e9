/*
 * Holds request params and passes them unchanged to queryWorksSourceBySource each time it is
 * invoked as a suspend function.
 */
package app.ui.detail

import com.library.network.data.RequestParams
import com.miterio.party.ui.detail.AuthorDetailActivityViewModel

class LoadAuthorGoodsContinuation(
    private val viewModel: AuthorDetailActivityViewModel,
    private val params: RequestParams,
) : suspend () -> Any? {
    override suspend fun invoke() =
        viewModel.apiService.queryWorksSourceBySource(params)
}
