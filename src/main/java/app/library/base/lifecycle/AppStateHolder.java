/*
 * Process-wide static state. isActivityOpen scans the stack for an exact class match, and
 * finishAll finishes every tracked activity and then empties the stack.
 */
package app.library.base.lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The open activities, newest on top, kept by ActivityLifecycleTracker. mActivityStack and
 * activities are the same stack.
 */
public final class AppStateHolder {
    public static final AppStateHolder INSTANCE = new AppStateHolder();
    public static final AppStateHolder instance = INSTANCE;
    public static final Stack<Activity> mActivityStack = new Stack<>();
    public static final Stack<Activity> activities = mActivityStack;

    private AppStateHolder() {
    }

    public static boolean isActivityOpen(Class<?> clazz) {
        for (Activity activity : mActivityStack) {
            // The class comparison is exact, so an instance of a subclass of clazz does not count
            // as open.
            if (activity.getClass() == clazz) {
                return true;
            }
        }
        return false;
    }

    public static void finishAll() {
        // Looping over a copy keeps the iteration independent of any removals the tracker makes
        // from the live stack.
        for (Activity activity : new ArrayList<>(mActivityStack)) {
            activity.finish();
        }
        mActivityStack.clear();
    }
}
