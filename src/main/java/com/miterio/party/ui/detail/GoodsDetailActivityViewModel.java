/*
 * Holds the item screen's state as three LiveData values: the item detail, whether the item is
 * collected, and the data for sharing it. The activity observes and reads these values, but this
 * class writes none of them.
 */
package com.miterio.party.ui.detail;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.library.base.viewmodel.BaseViewModel;
import com.miterio.party.bean.ForwardGoodsBean;
import com.miterio.party.bean.GoodsDataBean;

public final class GoodsDetailActivityViewModel extends BaseViewModel {
    public final ApiService apiService = createApiService(ApiService.class);

    public final MutableLiveData<GoodsDataBean> goodsDetail = new MutableLiveData<>();

    public final MutableLiveData<Boolean> collectState = new MutableLiveData<>();

    public final MutableLiveData<ForwardGoodsBean> forwardGoods = new MutableLiveData<>();
}
