/*
 * State holder for the login screen. It holds an ApiService from the base class's api helper and
 * two public LiveData fields, successState and userInfo, which LoginActivity observes.
 */
package com.miterio.party.ui.login;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.library.base.viewmodel.BaseViewModel;
import com.miterio.party.bean.UserInfo;

public final class LoginActivityViewModel extends BaseViewModel {

    public final ApiService repository = api(ApiService.class);

    public final MutableLiveData<Boolean> successState = new MutableLiveData<>();
    
    public final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();

}
