/*
 * Holds an ApiService from the base view model. This view model is passed to the submit block that
 * AddressUpdateActivity launches.
 */
package com.miterio.party.ui.address;

import app.api.ApiService;

import com.library.base.viewmodel.BaseViewModel;

public final class AddressUpdateViewModel extends BaseViewModel {
    public final ApiService repository = createApiService(ApiService.class);
}
