/*
 * Fetches one page of forwarded goods at a time and exposes the result through forwardList.
 * loadPage packs the page number and the inherited pageSize into RequestParams, then hands
 * safeApiRequest a DSL block naming the request coroutine, a success handler and a failure
 * handler. Only the failure handler is given the page number.
 */
package com.miterio.party.ui.forward;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.forward.click.ForwardDataCoroutine;
import app.forward.click.ForwardDataLambda;
import app.forward.click.ForwardErrorHandler;

import com.library.base.viewmodel.BaseViewModel;
import com.library.network.data.RequestParams;
import com.miterio.party.bean.GoodsDataBean;

import java.util.ArrayList;

import kotlin.Unit;

public final class MineForwardActivityViewModel extends BaseViewModel {
    public final ApiService api = createApi(ApiService.class);
    public final MutableLiveData<ArrayList<GoodsDataBean>> forwardList = new MutableLiveData<>();

    /**
     * 加载页面
     */
    public final void loadPage(int pageIndex) {
        //初始化参数列表
        RequestParams params = new RequestParams();
        params.addParams("PageIndex", pageIndex);
        // pageSize is not declared here; it comes from BaseViewModel, so every page requests the
        // same size.
        params.addParams("PageSize", pageSize);
        safeApiRequest(networkRequestDsl -> {
            networkRequestDsl.setApi(new ForwardDataCoroutine(MineForwardActivityViewModel.this, params));
            //订阅成功
            networkRequestDsl.onSuccess(new ForwardDataLambda(MineForwardActivityViewModel.this, null));
            //订阅失败
            networkRequestDsl.onFailed(new ForwardErrorHandler(pageIndex, MineForwardActivityViewModel.this));
            return Unit.INSTANCE;
        });
    }
}
