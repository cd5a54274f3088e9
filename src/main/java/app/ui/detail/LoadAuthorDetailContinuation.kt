package app.ui.detail

import com.miterio.party.ui.detail.AuthorDetailActivityViewModel

/**
 * Fetches through getWorksSource; authorId is forwarded without any range check.
 */
suspend fun loadAuthorDetailContinuation(
    viewModel: AuthorDetailActivityViewModel,
    authorId: Long,
) =
    viewModel.apiService.getWorksSource(authorId)
