package app.ui.detail

import com.miterio.party.ui.detail.AuthorDetailActivityViewModel

/**
 * Removes through removeWorksSourceFavorite; the adding call is in followAuthorContinuation.
 */
suspend fun followAuthorResultContinuation(
    viewModel: AuthorDetailActivityViewModel,
    authorId1: Long,
) =
    viewModel.apiService.removeWorksSourceFavorite(authorId1)
