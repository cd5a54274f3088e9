/*
 * Wraps activityViewModel.repository.sendLoginSms(params) as a no-argument suspend function whose
 * invoke returns the untyped result.
 */
package app.login.callback

import com.library.network.data.RequestParams
import com.miterio.party.ui.login.LoginActivityViewModel

class LoginSmsCodeCoroutine(val activityViewModel: LoginActivityViewModel, val params: RequestParams) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return activityViewModel.repository.sendLoginSms(params)
    }
}
