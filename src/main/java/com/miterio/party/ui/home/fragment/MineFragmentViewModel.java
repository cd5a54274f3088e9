/*
 * Refreshes the logged-in user's profile into userInfo. loadUserInfo first checks CacheStore for a
 * cached UserInfo and does nothing when none exists, so callers may call it whatever the login
 * state. Otherwise it hands safeApiRequest a DSL block with the request coroutine and a success
 * handler only.
 */
package com.miterio.party.ui.home.fragment;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.home.coroutine.MineUserInfoCoroutine;
import app.home.coroutine.MineUserInfoLambda;

import cache.store.CacheStore;

import com.library.base.viewmodel.BaseViewModel;
import com.miterio.party.bean.UserInfo;

import kotlin.Unit;

public final class MineFragmentViewModel extends BaseViewModel {
    public final ApiService api = createApi(ApiService.class);
    public final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();

    public final void loadUserInfo() {
        boolean loginStatus = CacheStore.INSTANCE.get("UserInfo", UserInfo.class) != null;
        // Logged out: no request is made, and userInfo keeps its last value.
        if (!loginStatus) {
            return;
        }
        safeApiRequest(networkRequestDsl -> {
            networkRequestDsl.setApi(new MineUserInfoCoroutine(MineFragmentViewModel.this));
            //订阅成功
            networkRequestDsl.onSuccess(new MineUserInfoLambda(MineFragmentViewModel.this, null));
            return Unit.INSTANCE;
        });
    }


}
