package app.ui.detail

import com.miterio.party.ui.detail.AuthorDetailActivityViewModel

/**
 * Adds through addWorksSourceFavorite; unfollowAuthorContinuation removes through
 * removeWorksSourceFavorite.
 */
suspend fun followAuthorContinuation(
    viewModel: AuthorDetailActivityViewModel,
    authorId: Long,
) =
    viewModel.apiService.addWorksSourceFavorite(authorId)
