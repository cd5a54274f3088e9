/*
 * When the name screen's user info becomes non-null, it copies a non-empty nick name into the
 * cached "UserInfo" entry and closes the screen.
 */
package app.setting;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.setting.UpdateNameActivity;

import cache.store.CacheStore;

public final class UpdateNameResultObserver implements Observer {
    public final UpdateNameActivity activity;

    @Override
    public final void onChanged(java.lang.Object obj) {
        Activity hostActivity = this.activity;
        UserInfo userInfo = (UserInfo) obj;
        // A null value changes nothing and leaves the screen open.
        if (userInfo != null) {
            String nickName = userInfo.getNickName();
            CacheStore cacheStore = CacheStore.INSTANCE;
            UserInfo cachedInfo = cacheStore.get("UserInfo", UserInfo.class);
            if (cachedInfo != null) {
                if (!TextUtils.isEmpty("")) {
                    cachedInfo.setRefreshToken("");
                }
                if (!TextUtils.isEmpty("")) {
                    cachedInfo.setToken("");
                }
                if (!TextUtils.isEmpty("")) {
                    cachedInfo.setHeadPortraitFileUrl("");
                }
                // null or "" keeps the cached name.
                if (!TextUtils.isEmpty(nickName)) {
                    cachedInfo.setNickName(nickName == null ? "" : nickName);
                }
                cacheStore.put("UserInfo", cachedInfo);
            }
            // The screen closes even when there is no cached entry, because this sits outside the
            // cache check.
            hostActivity.finish();
        }
    }

    public UpdateNameResultObserver(UpdateNameActivity updateNameActivity) {
        this.activity = updateNameActivity;
    }
}
