package app.ui.detail

import com.miterio.party.ui.detail.AuthorDetailActivityViewModel

/**
 * Adds through addWorksSourceFavorite; followAuthorResultContinuation removes through
 * removeWorksSourceFavorite.
 */
suspend fun followAuthorContinuation(
    viewModel: AuthorDetailActivityViewModel,
    authorId1: Long,
) =
    viewModel.apiService.addWorksSourceFavorite(authorId1)
