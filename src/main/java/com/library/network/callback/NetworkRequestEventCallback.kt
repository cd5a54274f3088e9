/*
 * Receives request-end and session-code events from ApiRequest.safeApiRequest.
 */
package com.library.network.callback

interface NetworkRequestEventCallback {
    fun onDismissLoading()

    fun onTokenError()

    fun onTokenExpire()

    fun onAgainLogin()
}
