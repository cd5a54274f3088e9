/*
 * Holds the bill list as LiveData and fetches one page at a time through safeApiRequest. loadBills
 * builds the request parameters from the page. It then configures the request block with the call
 * to run, a success collector and an error handler, each given this view model so results can
 * reach billList.
 */
package com.miterio.party.ui.bill;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.bill.GetBillDataCoroutine;
import app.bill.MineBillDataCollector;
import app.bill.MineBillErrorHandler;

import com.library.base.viewmodel.BaseViewModel;
import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.bean.BillDataBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MineBillViewModel extends BaseViewModel {
    public final ApiService apiService = createApiService(ApiService.class);
    public MutableLiveData<ArrayList<BillDataBean>> billList = new MutableLiveData<>();

    public final void loadBills(int page) {
        // The page is passed straight to the RequestParams constructor rather than added as named
        // entries.
        RequestParams requestParams = new RequestParams(page);
        // Implements a Kotlin function type from Java: the DSL arrives as the argument, and
        // Unit.INSTANCE must be returned explicitly.
        safeApiRequest(new Function1<NetworkRequestDsl, Unit>() {
            @Override
            public Unit invoke(NetworkRequestDsl networkRequestDsl) {
                networkRequestDsl.setApi(new GetBillDataCoroutine(MineBillViewModel.this, requestParams));
                networkRequestDsl.onSuccess(new MineBillDataCollector(MineBillViewModel.this, null));
                networkRequestDsl.onFailed(new MineBillErrorHandler(MineBillViewModel.this));
                return Unit.INSTANCE;
            }
        });
    }
}
