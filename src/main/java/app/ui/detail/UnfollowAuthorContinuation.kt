/*
 * Passes an author id to removeWorksSourceFavorite and returns whatever that suspend call returns.
 */
package app.ui.detail

import com.miterio.party.ui.detail.AuthorDetailActivityViewModel

suspend fun unfollowAuthorContinuation(
    viewModel: AuthorDetailActivityViewModel,
    authorId: Long,
) =
    viewModel.apiService.removeWorksSourceFavorite(authorId)
