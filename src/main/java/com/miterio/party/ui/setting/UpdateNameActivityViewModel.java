/*
 * Gives the nickname screen an API client and a LiveData that receives the updated user info.
 */
package com.miterio.party.ui.setting;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.library.base.viewmodel.BaseViewModel;
import com.miterio.party.bean.UserInfo;

public final class UpdateNameActivityViewModel extends BaseViewModel {
    public final ApiService api = createApiService(ApiService.class);
    public final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
}
