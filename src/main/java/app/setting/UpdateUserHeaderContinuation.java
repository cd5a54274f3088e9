/*
 * Success step of the avatar update: a suspend lambda that publishes the returned user info to the
 * settings view model's userInfo and copies its avatar URL into the cached "UserInfo" entry. A bit
 * mask chooses which fields are blanked before the merge. The merge writes only non-empty values,
 * so the cached tokens and nick name keep their values. invoke and create build a fresh instance
 * that carries the argument in value.
 */
package app.setting;

import android.text.TextUtils;

import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.setting.SettingActivityViewModel;

import cache.store.CacheStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateUserHeaderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The returned user info. A null result throws at getHeadPortraitFileUrl.
     */
    public Object value;
    public final SettingActivityViewModel model;

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        UpdateUserHeaderContinuation updateUserHeaderContinuation = new UpdateUserHeaderContinuation(this.model, (Continuation) obj2);
        updateUserHeaderContinuation.value = obj;
        return updateUserHeaderContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        UserInfo userInfo = (UserInfo) this.value;
        this.model.userInfo.setValue(userInfo);
        String headPortraitFileUrl = userInfo.getHeadPortraitFileUrl();
        String empty = "";
        String nickName = null;
        // Mask 0xb: refresh token, token and nick name fall back to "", only the avatar URL is kept
        String refreshToken;
        // 0xb & 1 = 1, so refreshToken is "".
        if ((0xb & 1) != 0) {
            refreshToken = "";
        } else {
            refreshToken = null;
        }
        String token;
        // 0xb & 2 = 2, so token is "".
        if ((0xb & 2) != 0) {
            token = "";
        } else {
            token = null;
        }
        // 0xb & 4 = 0 (binary 1011 has this bit clear), so the response's avatar URL is kept.
        if ((0xb & 4) != 0) {
            headPortraitFileUrl = "";
        }
        // 0xb & 8 = 8, so nickName is "".
        if ((0xb & 8) != 0) {
            nickName = "";
        }
        CacheStore cacheStore = CacheStore.INSTANCE;
        UserInfo cachedInfo = cacheStore.get("UserInfo", UserInfo.class);
        if (cachedInfo != null) {
            // isEmpty treats null and "" alike, so fields blanked above leave the cached values
            // alone. With a non-empty avatar URL, setHeadPortraitFileUrl is the only setter that
            // runs.
            if (!TextUtils.isEmpty(refreshToken)) {
                cachedInfo.setRefreshToken(refreshToken == null ? "" : refreshToken);
            }
            if (!TextUtils.isEmpty(token)) {
                cachedInfo.setToken(token == null ? "" : token);
            }
            if (!TextUtils.isEmpty(headPortraitFileUrl)) {
                cachedInfo.setHeadPortraitFileUrl(headPortraitFileUrl == null ? "" : headPortraitFileUrl);
            }
            if (!TextUtils.isEmpty(nickName)) {
                cachedInfo.setNickName(nickName != null ? nickName : empty);
            }
            // The entry is written back even when no field changed.
            cacheStore.put("UserInfo", cachedInfo);
        }
        return Unit.INSTANCE;
    }

    public UpdateUserHeaderContinuation(SettingActivityViewModel settingActivityViewModel, Continuation<? super UpdateUserHeaderContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.model = settingActivityViewModel;
    }

    @Override
    public final Continuation<Unit> create(java.lang.Object obj, Continuation<?> continuation) {
        UpdateUserHeaderContinuation updateUserHeaderContinuation = new UpdateUserHeaderContinuation(this.model, (Continuation) continuation);
        updateUserHeaderContinuation.value = obj;
        return (Continuation<Unit>) (Continuation) updateUserHeaderContinuation;
    }
}
