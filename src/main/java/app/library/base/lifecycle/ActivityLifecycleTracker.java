/*
 * Application lifecycle callbacks that mirror live activities into AppStateHolder.mActivityStack.
 * Only creation and destruction matter, so the other callbacks are empty. Activities are tracked
 * only once this object is registered with the Application, so an activity created earlier is
 * never pushed.
 */
package app.library.base.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Keeps AppStateHolder's stack: an activity is pushed when created and removed when destroyed. */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppStateHolder.mActivityStack.push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Stack.remove drops the first matching entry wherever it sits in the stack, not just the
        // top one.
        AppStateHolder.mActivityStack.remove(activity);
    }
}
