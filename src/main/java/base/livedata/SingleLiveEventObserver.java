/*
 * Wraps an observer so it only gets values while the SingleLiveEvent's shared pending flag is set.
 * Because compareAndSet flips that flag once, only one wrapper on the same event is called for
 * each value.
 */
package base.livedata;

import androidx.lifecycle.Observer;

import com.library.base.livedata.SingleLiveEvent;

public final class SingleLiveEventObserver implements Observer {
    public final SingleLiveEvent liveEvent;
    public final Observer observer;

    public SingleLiveEventObserver(SingleLiveEvent liveEvent, Observer observer) {
        this.liveEvent = liveEvent;
        this.observer = observer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object t) {
        // 只有待分发标记为 true 时才回调，并同时清除标记
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
