/*
 * Holds the collected-goods list as LiveData and loads it page by page through safeApiRequest.
 * loadGoods packs the page index and page size into named request parameters. It then configures
 * the request block with the API call, a success handler and an error handler, all bound to this
 * view model so results can reach goodsList.
 */
package com.miterio.party.ui.collect;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.collect.CollectDataSuspendLambda;
import app.collect.CollectErrorHandler;
import app.collect.GetCollectDataCoroutine;

import com.library.base.viewmodel.BaseViewModel;
import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.bean.GoodsDataBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MineCollectViewModel extends BaseViewModel {
    public final ApiService apiService = createApiService(ApiService.class);
    public final MutableLiveData<ArrayList<GoodsDataBean>> goodsList = new MutableLiveData<>();

    public final void loadGoods(int page) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParams("PageIndex", page);
        // pageSize is not declared in this class, so it comes from BaseViewModel; every page uses
        // the same size.
        requestParams.addParams("PageSize", pageSize);
        safeApiRequest(new Function1<NetworkRequestDsl, Unit>() {
            @Override
            public Unit invoke(NetworkRequestDsl networkRequestDsl) {
                networkRequestDsl.setApi(new GetCollectDataCoroutine(MineCollectViewModel.this, requestParams));
                networkRequestDsl.onSuccess(new CollectDataSuspendLambda(MineCollectViewModel.this, null));
                // Unlike the success handler, the error handler is also given the page number that
                // was requested.
                networkRequestDsl.onFailed(new CollectErrorHandler(page, MineCollectViewModel.this));
                return Unit.INSTANCE;
            }
        });
    }
}
