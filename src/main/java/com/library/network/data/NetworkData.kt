/*
 * Any code other than 200, including the default 0, means failure.
 */
package com.library.network.data

/**
 * The server's envelope {code, msg, data}; code 200 is success.
 */
class NetworkData<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    val isSucceed: Boolean
        get() = code == 200
}
