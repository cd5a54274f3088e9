/*
 * The page constructor stores the page under PageIndex; addParams replaces any earlier value.
 */
package com.library.network.data

/**
 * A request's JSON body, one key per parameter.
 */
class RequestParams() : HashMap<String, Any?>() {

    constructor(page: Int) : this() {
        addParams("PageIndex", page)
    }

    fun addParams(key: String, value: Any?) {
        put(key, value)
    }
}
