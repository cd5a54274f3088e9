/*
 * Success step of the nick-name update: a suspend lambda that receives the returned user info. It
 * shows a success toast, publishes the info to the view model's userInfo and copies the new nick
 * name into the cached "UserInfo" entry. invoke and create build a fresh instance that holds the
 * argument in value for invokeSuspend.
 */
package app.setting;

import android.text.TextUtils;

import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.setting.UpdateNameActivityViewModel;

import base.style.ToastType;
import cache.store.CacheStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateNameContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The user info from the request. The cast is unchecked, so a null result throws at
     * getNickName.
     */
    public Object value;
    public final UpdateNameActivityViewModel model;

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        UpdateNameContinuation updateNameContinuation = new UpdateNameContinuation(this.model, (Continuation) obj2);
        updateNameContinuation.value = obj;
        return updateNameContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        UserInfo userInfo = (UserInfo) this.value;
        // The toast is shown first, so it appears even if a later step throws.
        this.model.showToast(ToastType.NORMAL, "修改成功");
        this.model.userInfo.setValue(userInfo);
        String nickName = userInfo.getNickName();
        CacheStore cacheStore = CacheStore.INSTANCE;
        // With no cached entry, such as after logout, nothing is written.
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
            // Only a non-empty nick name replaces the cached one. null or "" keeps the old name.
            if (!TextUtils.isEmpty(nickName)) {
                cachedInfo.setNickName(nickName == null ? "" : nickName);
            }
            // Writes the whole cached object back, so its other fields keep their values.
            cacheStore.put("UserInfo", cachedInfo);
        }
        return Unit.INSTANCE;
    }

    public UpdateNameContinuation(UpdateNameActivityViewModel updateNameActivityViewModel, Continuation<? super UpdateNameContinuation> continuation) {
        // Arity 2: the value and the continuation.
        super(2, (Continuation) continuation);
        this.model = updateNameActivityViewModel;
    }

    @Override
    public final Continuation<Unit> create(java.lang.Object obj, Continuation<?> continuation) {
        UpdateNameContinuation updateNameContinuation = new UpdateNameContinuation(this.model, (Continuation) continuation);
        updateNameContinuation.value = obj;
        return (Continuation<Unit>) (Continuation) updateNameContinuation;
    }
}
