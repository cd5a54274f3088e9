/*
 * Starts the bind-phone activity's codeTimer each time the observed value changes; the value
 * itself is ignored, so any emission, null included, starts it again.
 */
package app.login.callback;

import androidx.lifecycle.Observer;

import com.miterio.party.ui.login.BindPhoneActivity;

public final class BindPhoneCountdownObserver implements Observer {
    public final BindPhoneActivity activity;

    public BindPhoneCountdownObserver(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.codeTimer.start();
    }
}
