/*
 * Wraps each observer so it can consult this event's pending flag; setValue raises the flag on
 * every new value.
 */
package com.library.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import base.livedata.SingleLiveEventObserver
import java.util.concurrent.atomic.AtomicBoolean

/** LiveData whose value is delivered once per set, to the first observer that takes it. */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    @JvmField
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, SingleLiveEventObserver(this, observer))
    }

    override fun setValue(value: T?) {
        // Raised before super.setValue, because LiveData dispatches to active observers inside
        // that call.
        pending.set(true)
        super.setValue(value)
    }
}
