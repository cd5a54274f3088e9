/*
 * When user info arrives, it merges the new avatar URL and nick name into the cached "UserInfo"
 * entry, then shows the info on the settings screen. Only non-empty values overwrite cached
 * fields.
 */
package app.setting;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.setting.SettingActivity;

import cache.store.CacheStore;

public final class SettingUserInfoObserver implements Observer {
    public final SettingActivity activity;

    @Override
    public final void onChanged(java.lang.Object obj) {
        SettingActivity settingActivity = this.activity;
        UserInfo userInfo = (UserInfo) obj;
        String headPortraitFileUrl = userInfo.getHeadPortraitFileUrl();
        String nickName = userInfo.getNickName();
        CacheStore cacheStore = CacheStore.INSTANCE;
        UserInfo cachedInfo = cacheStore.get("UserInfo", UserInfo.class);
        // With no cached entry nothing is written, but the screen still updates below.
        if (cachedInfo != null) {
            if (!TextUtils.isEmpty("")) {
                cachedInfo.setRefreshToken("");
            }
            if (!TextUtils.isEmpty("")) {
                cachedInfo.setToken("");
            }
            // isEmpty skips both null and "", so a response without an avatar keeps the cached
            // URL. The same rule holds for the nick name below.
            if (!TextUtils.isEmpty(headPortraitFileUrl)) {
                cachedInfo.setHeadPortraitFileUrl(headPortraitFileUrl == null ? "" : headPortraitFileUrl);
            }
            if (!TextUtils.isEmpty(nickName)) {
                cachedInfo.setNickName(nickName == null ? "" : nickName);
            }
            // Writes the whole merged object back under the same key, so its other fields keep
            // their values.
            cacheStore.put("UserInfo", cachedInfo);
        }
        settingActivity.showUserInfo(userInfo);
    }

    public SettingUserInfoObserver(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
