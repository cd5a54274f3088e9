/*
 * Confirm handler for logout: it finishes the settings screen, removes the cached "UserInfo" entry
 * and opens the login screen.
 */
package app.setting;

import android.app.Activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.miterio.party.ui.login.LoginActivity;
import com.miterio.party.ui.setting.SettingActivity;

import cache.store.CacheStore;

public final class SettingLogoutCallback implements OnConfirmListener {
    public final SettingActivity activity;

    @Override
    public final void onConfirm() {
        Activity hostActivity = this.activity;
        // finish only schedules the close, so the activity still works as the context for starting
        // the login screen below.
        hostActivity.finish();
        CacheStore.store.remove("UserInfo");
        LoginActivity.start(hostActivity);
    }

    public SettingLogoutCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
