/*
 * Collects a request's blocks for ApiRequest.safeApiRequest, which reads the internal fields after
 * the dsl runs. Each on-method overwrites its field, so a second call keeps only the last block,
 * and any block left null is skipped.
 */
package com.library.network.dsl

/**
 * One request: the api call that returns a NetworkData, and what to do around and after it.
 */
class NetworkRequestDsl<T> {
    /**
     * Must return a NetworkData, since the runner casts the result to it.
     */
    var api: (suspend () -> Any?)? = null
    internal var loading: (() -> Unit)? = null
    internal var hideLoading: (() -> Unit)? = null
    internal var success: (suspend (T) -> Unit)? = null
    internal var successEmpty: (() -> Unit)? = null
    internal var failed: ((String?, Int?) -> Unit)? = null

    fun onLoading(block: () -> Unit) {
        loading = block
    }

    /** Replaces the default dismissal of the loading dialog when the request ends. */
    fun onHideLoading(block: () -> Unit) {
        hideLoading = block
    }

    fun onSuccess(block: suspend (T) -> Unit) {
        success = block
    }

    /** Success for a caller that reads no data. */
    fun onSuccessEmpty(block: () -> Unit) {
        successEmpty = block
    }

    fun onFailed(block: (String?, Int?) -> Unit) {
        failed = block
    }
}
