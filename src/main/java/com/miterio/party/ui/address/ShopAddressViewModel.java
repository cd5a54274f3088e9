/*
 * Holds an ApiService from the base view model and the addresses LiveData that ShopAddressActivity
 * observes. That LiveData holds null until the request block launched on resume posts a list.
 */
package com.miterio.party.ui.address;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.library.base.viewmodel.BaseViewModel;
import com.miterio.party.bean.AddressDataBean;

import java.util.ArrayList;

public final class ShopAddressViewModel extends BaseViewModel {
    public final ApiService repository = createApiService(ApiService.class);
    public final MutableLiveData<ArrayList<AddressDataBean>> addresses = new MutableLiveData<>();
}
