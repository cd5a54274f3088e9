/*
 * Wraps sendLoginSms(params) on a BindPhoneActivityViewModel's repository as a no-argument suspend
 * function, while LoginSmsCodeCoroutine makes the same call through LoginActivityViewModel.
 */
package app.login.callback

import com.library.network.data.RequestParams
import com.miterio.party.ui.login.BindPhoneActivityViewModel

class BindPhoneSmsCoroutine(val activityViewModel: BindPhoneActivityViewModel, val params: RequestParams) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return activityViewModel.repository.sendLoginSms(params)
    }
}
