package app.ui.detail

import com.miterio.party.ui.detail.AuthorDetailActivityViewModel

/**
 * Fetches through getWorksSource; authorId1 is forwarded without any range check.
 */
suspend fun loadAuthorDetailContinuation(
    viewModel: AuthorDetailActivityViewModel,
    authorId1: Long,
) =
    viewModel.apiService.getWorksSource(authorId1)
