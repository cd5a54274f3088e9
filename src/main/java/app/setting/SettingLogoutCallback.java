package app.setting;

import android.app.Activity;

import com.miterio.party.ui.login.LoginActivity;
import com.miterio.party.ui.setting.SettingActivity;

import cache.store.CacheStore;

public final class SettingLogoutCallback implements b.m.b.f.c {
    public final SettingActivity activity;

    @Override
    public final void a() {
        Activity hostActivity = this.activity;
        hostActivity.finish();
        CacheStore.store.remove("UserInfo");
        LoginActivity.start(hostActivity);
    }

    public SettingLogoutCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
