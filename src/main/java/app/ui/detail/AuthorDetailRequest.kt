/*
 * DSL block for one author's detail. The API step calls loadAuthorDetailContinuation with the
 * stored id, success fills the view model, and a failure shows the message as a warning toast.
 */
package app.ui.detail

import base.style.ToastType
import com.library.network.dsl.NetworkRequestDsl
import com.miterio.party.bean.WorksSourceBean
import com.miterio.party.ui.detail.AuthorDetailActivityViewModel

/**
 * Loads the author into worksSource, and whether the user follows them into isFocused.
 */
class AuthorDetailRequest(
    private val viewModel: AuthorDetailActivityViewModel,
    private val authorId: Long,
) : (NetworkRequestDsl<WorksSourceBean>) -> Unit {
    override fun invoke(dsl: NetworkRequestDsl<WorksSourceBean>) {
        dsl.api = { loadAuthorDetailContinuation(viewModel, authorId) }
        dsl.onSuccess {
            // worksSource is set before isFocused, so an observer of isFocused can already read
            // the new author.
            viewModel.worksSource.value = it
            viewModel.isFocused.value = it.isFavorites
        }
        dsl.onFailed { msg, _ -> viewModel.showToast(ToastType.WARNING, msg) }
    }
}
