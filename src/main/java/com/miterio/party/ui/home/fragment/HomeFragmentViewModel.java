/*
 * Loads the home screen's banners and paged goods, which it exposes through bannerList and
 * goodsList. Both loaders hand safeApiRequest a DSL block that names a request coroutine and a
 * success handler. Only the goods load also registers a failure handler. The caller owns the page
 * counter and passes it in.
 */
package com.miterio.party.ui.home.fragment;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.home.coroutine.HomeBannerCoroutine;
import app.home.coroutine.HomeBannerLambda;
import app.home.coroutine.HomeErrorHandler;
import app.home.coroutine.HomeGoodsCoroutine;
import app.home.coroutine.HomeGoodsLambda;

import com.library.base.viewmodel.BaseViewModel;
import com.library.network.data.RequestParams;
import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.bean.HomeBannerBen;

import java.util.ArrayList;

import kotlin.Unit;

public final class HomeFragmentViewModel extends BaseViewModel {
    public final ApiService api = createApi(ApiService.class);
    public final MutableLiveData<ArrayList<HomeBannerBen>> bannerList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<GoodsDataBean>> goodsList = new MutableLiveData<>();

    /**
     * Unlike the forward screen, the failure handler here is not given the page number.
     */
    public final void loadGoodsPage(int pageIndex) {
        //初始化参数列表
        RequestParams params = new RequestParams();
        params.addParams("PageIndex", pageIndex);
        // pageSize comes from BaseViewModel, not from the caller.
        params.addParams("PageSize", pageSize);
        safeApiRequest(networkRequestDsl -> {
            networkRequestDsl.setApi(new HomeGoodsCoroutine(HomeFragmentViewModel.this, params));
            //订阅成功
            networkRequestDsl.onSuccess(new HomeGoodsLambda(HomeFragmentViewModel.this, null));
            //订阅失败
            networkRequestDsl.onFailed(new HomeErrorHandler(HomeFragmentViewModel.this));
            return Unit.INSTANCE;
        });
    }

    /**
     * Takes no parameters, and only a success handler is registered for this request.
     */
    public final void loadBanners() {
        safeApiRequest(networkRequestDsl -> {
            networkRequestDsl.setApi(new HomeBannerCoroutine(HomeFragmentViewModel.this));
            //订阅成功
            networkRequestDsl.onSuccess(new HomeBannerLambda(HomeFragmentViewModel.this, null));
            return Unit.INSTANCE;
        });
    }

}
