/*
 * Runs one network call built with NetworkRequestDsl inside a coroutine and routes the outcome to
 * the dsl's blocks or to the session callback. The order is fixed: onLoading, then the api call,
 * then one outcome branch, then the loading dismissal.
 */
package com.library.network

import androidx.lifecycle.ViewModel
import com.library.network.callback.NetworkRequestEventCallback
import com.library.network.data.NetworkData
import com.library.network.dsl.NetworkRequestDsl
import kotlinx.coroutines.CancellationException

object ApiRequest {

    /**
     * Runs the dsl's api call and hands its NetworkData on: success to onSuccess (or onSuccessEmpty
     * when there is no data or no onSuccess), 10001 / 10002 / 10003 to the session callback, any
     * other code or an exception to onFailed. The loading dialog is dismissed at the end unless
     * onHideLoading replaces that.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> safeApiRequest(
        viewModel: ViewModel,
        callback: NetworkRequestEventCallback,
        dsl: NetworkRequestDsl<T>.() -> Unit
    ) {
        val request = NetworkRequestDsl<T>().apply(dsl)
        try {
            request.loading?.invoke()
            // With no api set, null fails this cast and ends up in onFailed with a null code.
            val result = request.api?.invoke() as NetworkData<T>
            val data = result.data
            val success = request.success
            when {
                // isSucceed is tested first, so code 200 never reaches the session branches; 10002
                // calls only onTokenExpire, never onFailed.
                result.isSucceed -> if (data != null && success != null) success(data) else request.successEmpty?.invoke()
                result.code == 10001 -> callback.onTokenError()
                result.code == 10002 -> callback.onTokenExpire()
                result.code == 10003 -> callback.onAgainLogin()
                else -> request.failed?.invoke(result.msg, result.code)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops it instead of being reported as a
            // failure; finally still dismisses the loading.
            throw e
        } catch (e: Exception) {
            request.failed?.invoke(e.message, null)
        } finally {
            val hideLoading = request.hideLoading
            if (hideLoading != null) hideLoading() else callback.onDismissLoading()
        }
    }
}
