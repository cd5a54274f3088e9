/*
 * Links a multi-state container's retry action to the activity's onRetry, so every container's
 * retry takes the same path.
 */
package base.ui;

import app.widget.animation.RetryListener;

import com.library.base.activity.BaseActivity;
import com.library.widget.status.MultiStateContainer;

/**
 * describe: 多状态重试事件回调
 * @param activity BaseActivity
 */
public final class RetryStateListener implements RetryListener {
    public final BaseActivity activity;

    public RetryStateListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(MultiStateContainer container) {
        // The container argument is not used.
        activity.onRetry();
    }
}
