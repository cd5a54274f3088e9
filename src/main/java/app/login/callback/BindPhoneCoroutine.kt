/*
 * Wraps activityViewModel.repository.bindUserPhone(params) as a no-argument suspend function, so
 * the call runs when it is invoked and not when it is built.
 */
package app.login.callback

import com.library.network.data.RequestParams
import com.miterio.party.ui.login.BindPhoneActivityViewModel

class BindPhoneCoroutine(val activityViewModel: BindPhoneActivityViewModel, val params: RequestParams) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return activityViewModel.repository.bindUserPhone(params)
    }
}
