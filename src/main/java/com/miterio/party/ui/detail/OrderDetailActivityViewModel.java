/*
 * Holds an ApiService client built by createApi and a Boolean LiveData, extending
 * BasePayActivityViewModel without adding any methods.
 */
package com.miterio.party.ui.detail;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.miterio.party.base.BasePayActivityViewModel;

public final class OrderDetailActivityViewModel extends BasePayActivityViewModel {
    public final ApiService api = createApi(ApiService.class);
    public final MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();
}
