/*
 * Supplies the account-deletion screen with an API client and a LiveData carrying the unregister
 * request's boolean outcome.
 */
package com.miterio.party.ui.setting;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.library.base.viewmodel.BaseViewModel;

public final class UnregisterActivityViewModel extends BaseViewModel {

    public final ApiService api = createApiService(ApiService.class);

    public final MutableLiveData<Boolean> unregisterResult = new MutableLiveData<>();
}
