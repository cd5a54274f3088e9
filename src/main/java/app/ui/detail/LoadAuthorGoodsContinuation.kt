package app.ui.detail

import com.library.network.data.RequestParams
import com.miterio.party.ui.detail.AuthorDetailActivityViewModel

/**
 * Every request field comes from params; nothing is added or checked here.
 */
suspend fun loadAuthorGoodsContinuation(
    viewModel: AuthorDetailActivityViewModel,
    params: RequestParams,
) =
    viewModel.apiService.queryWorksSourceBySource(params)
