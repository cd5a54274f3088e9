/*
 * Wraps activityViewModel.repository.loginWeChat(params) as a no-argument suspend function, so
 * building it makes no call and invoking it does.
 */
package app.login.callback

import com.library.network.data.RequestParams
import com.miterio.party.ui.login.LoginActivityViewModel

class WeChatLoginCoroutine(val activityViewModel: LoginActivityViewModel, val params: RequestParams) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return activityViewModel.repository.loginWeChat(params)
    }
}
