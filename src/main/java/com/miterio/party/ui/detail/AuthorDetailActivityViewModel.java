/*
 * Keeps the author screen's state in three LiveData values: the current page of works, the
 * author's source info and whether the user follows the author. loadWorks sends the page index,
 * page size and the author's source id through safeApiRequest. It wires in a fetch continuation, a
 * success continuation and an inline failure handler. worksSource and isFocused are declared here
 * but receive no writes in this class.
 */
package com.miterio.party.ui.detail;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.ui.detail.AuthorGoodsDataContinuation;
import app.ui.detail.LoadAuthorGoodsContinuation;

import com.library.base.viewmodel.BaseViewModel;
import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.bean.WorksSourceBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthorDetailActivityViewModel extends BaseViewModel {
    public final ApiService apiService = createApiService(ApiService.class);

    public final MutableLiveData<ArrayList<GoodsDataBean>> goodsList = new MutableLiveData<>();

    public final MutableLiveData<WorksSourceBean> worksSource = new MutableLiveData<>();

    /**
     * Starts as false, so the follow state reads as not followed before any response arrives.
     */
    public MutableLiveData<Boolean> isFocused = new MutableLiveData<>(false);

    public final void loadWorks(long sourceId, int page) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParams("PageIndex", page);
        // pageSize is inherited from BaseViewModel and is the same for every page.
        requestParams.addParams("PageSize", pageSize);
        // SourceId scopes the page to one author; the activity passes the id it read from its
        // intent.
        requestParams.addParams("SourceId", sourceId);
        safeApiRequest(new Function1<NetworkRequestDsl, Unit>() {
            @Override
            public Unit invoke(NetworkRequestDsl networkRequestDsl) {
                networkRequestDsl.setApi(new LoadAuthorGoodsContinuation(AuthorDetailActivityViewModel.this, requestParams));
                networkRequestDsl.onSuccess(new AuthorGoodsDataContinuation(AuthorDetailActivityViewModel.this, null));
                // A failed page publishes null, so the screen marks its load-more as failed.
                networkRequestDsl.onFailed(new Function2<String, Integer, Unit>() {
                    @Override
                    public Unit invoke(String msg, Integer code) {
                        // The message and code are ignored. setValue requires the main thread, so
                        // this callback has to be delivered there.
                        goodsList.setValue(null);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }
}
