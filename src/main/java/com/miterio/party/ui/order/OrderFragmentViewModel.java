/*
 * Builds paged order-list requests, optionally filtered by order state, and runs them through
 * lambdaNet. loadOrders fills RequestParams with PageIndex, the inherited pageSize and, when
 * given, OrderState. LoadOrdersBlock configures the request DSL with a fetcher, a success handler
 * and a failure handler. Unlike the success handler, the failure handler also receives the
 * requested page index.
 */
package com.miterio.party.ui.order;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.order.OrderListFetcher;
import app.order.OrderListLambda;
import app.order.OrderListErrorHandler;

import com.library.base.viewmodel.BaseViewModel;
import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.bean.OrderInfoBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderFragmentViewModel extends BaseViewModel {

    //ApiService
    public final ApiService repository = createApiService(ApiService.class);

    /**
     * Order list that observers of this view model receive.
     */
    public final MutableLiveData<ArrayList<OrderInfoBean>> orders = new MutableLiveData<>();
    public final MutableLiveData<Boolean> receiptConfirmed = new MutableLiveData<>();

    /**
     * 分页查询订单列表信息
     *
     * @param orderState 大于0时按订单状态筛选
     */
    public final void loadOrders(final int pageIndex, int orderState) {
        RequestParams params = new RequestParams();
        params.addParams("PageIndex", pageIndex);
        params.addParams("PageSize", pageSize);
        // An orderState of 0 or below adds no OrderState, so the request has no state filter; for
        // example, state 2 adds OrderState=2.
        if (orderState > 0) {
            params.addParams("OrderState", orderState);
        }

        // Kotlin 闭包
        lambdaNet(new LoadOrdersBlock(pageIndex, params));
    }

    /**
     * Keeps pageIndex as well as params, so the failure handler is told which page was requested.
     */
    private final class LoadOrdersBlock extends Lambda<Unit> implements Function1<NetworkRequestDsl, Unit> {
        private final int pageIndex;
        private final RequestParams params;

        LoadOrdersBlock(int pageIndex, RequestParams params) {
            super(1);
            this.pageIndex = pageIndex;
            this.params = params;
        }

        @Override
        public Unit invoke(NetworkRequestDsl networkRequestDsl) {
            networkRequestDsl.setApi(new OrderListFetcher(OrderFragmentViewModel.this, params));
            networkRequestDsl.onSuccess(new OrderListLambda(OrderFragmentViewModel.this, null));
            networkRequestDsl.onFailed(new OrderListErrorHandler(pageIndex, OrderFragmentViewModel.this));
            return Unit.INSTANCE;
        }
    }
}
