/*
 * Creates an ApiService through the base view model's createApiService and keeps it in a public
 * final field.
 */
package com.miterio.party.global;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.library.base.viewmodel.BaseViewModel;

public final class GlobalViewModel extends BaseViewModel {
    public final ApiService repository = createApiService(ApiService.class);

    public GlobalViewModel() {
        new MutableLiveData<>();
    }
}
