/*
 * Click action that starts a new safeApiRequest each time it runs. The request's API step follows
 * the author whose id is the activity's sourceId, read when the step runs.
 */
package app.ui.detail

import base.style.ToastType
import com.miterio.party.ui.detail.AuthorDetailActivity

/**
 * The header's follow button: follows the shown author, then marks the button followed.
 */
class AuthorFavoriteAction(private val activity: AuthorDetailActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.safeApiRequest<Any> {
            api = { followAuthorContinuation(viewModel, activity.sourceId) }
            onSuccessEmpty {
                // Only an empty success sets isFocused and shows the success toast; a failure
                // leaves isFocused as it was.
                viewModel.isFocused.value = true
                viewModel.showToast(ToastType.SUCCESS, "关注成功")
            }
            onFailed { msg, _ -> viewModel.showToast(ToastType.WARNING, msg) }
        }
    }
}
