/*
 * Holds the confirm-order screen's state as LiveData: the goods detail, the selected address and
 * the created order id. The activity observes and reads all three.
 */
package com.miterio.party.ui.pay;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.miterio.party.base.BasePayActivityViewModel;
import com.miterio.party.bean.AddressDataBean;
import com.miterio.party.bean.GoodsDataBean;

public final class ConfirmOrderActivityViewModel extends BasePayActivityViewModel {

    //ApiService
    public final ApiService repository = createApiService(ApiService.class);

    public final MutableLiveData<GoodsDataBean> goods = new MutableLiveData<>();

    public final MutableLiveData<AddressDataBean> address = new MutableLiveData<>();

    public final MutableLiveData<Long> orderIdData = new MutableLiveData<>();
}
