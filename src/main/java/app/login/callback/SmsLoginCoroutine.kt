/*
 * Wraps activityViewModel.repository.login(params) as a no-argument suspend function that passes
 * the same params object on every invoke.
 */
package app.login.callback

import com.library.network.data.RequestParams
import com.miterio.party.ui.login.LoginActivityViewModel

class SmsLoginCoroutine(val activityViewModel: LoginActivityViewModel, val params: RequestParams) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return activityViewModel.repository.login(params)
    }
}
