/*
 * Supplies NetworkManage.build with everything it needs. multipleApiHost maps each host key, as
 * passed to createApiService, to its base URL, and is read only when isSingleHost is false.
 */
package com.library.network.config

import androidx.lifecycle.ViewModel
import com.library.network.callback.NetworkRequestEventCallback
import okhttp3.Interceptor

/**
 * What NetworkManage builds from: hosts, interceptors, timeouts in milliseconds, and the handler of
 * a request's session and loading events.
 */
interface NetworkConfig {
    fun globalApiHost(): String

    fun isSingleHost(): Boolean

    fun multipleApiHost(): HashMap<String, String>

    fun interceptors(): ArrayList<Interceptor>

    fun isSupportHttps(): Boolean

    fun readTimeout(): Long

    fun writeTimeout(): Long

    fun connectTimeout(): Long

    fun statusHandler(viewModel: ViewModel): NetworkRequestEventCallback
}
