/*
 * Starts the login activity's codeTimer whenever the observed value changes, ignoring the value,
 * so every emission starts it again.
 */
package app.login.callback;

import androidx.lifecycle.Observer;

import com.miterio.party.ui.login.LoginActivity;

public final class LoginCountdownObserver implements Observer {
    public final LoginActivity activity;

    public LoginCountdownObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.codeTimer.start();
    }
}
