/*
 * Routes the login page after a user arrives: when getIsBindPhone() returns 0 the bind-phone page
 * is opened, and in every case the login page is then finished.
 */
package app.login.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.login.BindPhoneActivity;
import com.miterio.party.ui.login.LoginActivity;

public final class LoginUserInfoObserver implements Observer {
    public final LoginActivity activity;

    public LoginUserInfoObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Activity activity = this.activity;
        UserInfo userInfo = (UserInfo) obj;
        // Any nonzero value skips the bind-phone page; the received value must be non-null or this
        // call throws.
        if (userInfo.getIsBindPhone() == 0) {
            activity.startActivity(new Intent(activity, BindPhoneActivity.class));
        }
        activity.finish();
    }
}
