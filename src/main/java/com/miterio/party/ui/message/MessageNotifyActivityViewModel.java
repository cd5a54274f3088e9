/*
 * Builds paged requests for notification messages and runs them through lambdaNet. loadMessages
 * puts PageIndex and the inherited pageSize into RequestParams. LoadMessagesBlock then configures
 * the request DSL with a fetcher, a success handler and a failure handler, each bound to this view
 * model.
 */
package com.miterio.party.ui.message;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.message.MessageDataFetcher;
import app.message.MessageDataLambda;
import app.message.MessageErrorHandler;

import com.library.base.viewmodel.BaseViewModel;
import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.bean.MessageDataBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageNotifyActivityViewModel extends BaseViewModel {

    //ApiService
    public final ApiService repository = createApiService(ApiService.class);

    /**
     * List of message beans that the activity observes.
     */
    public final MutableLiveData<ArrayList<MessageDataBean>> messages = new MutableLiveData<>();

    /**
     * 分页查询消息列表信息
     */
    public final void loadMessages(int pageIndex) {
        RequestParams params = new RequestParams();
        params.addParams("PageIndex", pageIndex);
        // pageSize comes from BaseViewModel, so every page is requested with the same size.
        params.addParams("PageSize", pageSize);

        // Kotlin 闭包
        lambdaNet(new LoadMessagesBlock(params));
    }

    /**
     * Implements Function1 so Java can pass a block where lambdaNet expects a Kotlin lambda taking
     * the request DSL; super(1) gives arity one.
     */
    private final class LoadMessagesBlock extends Lambda<Unit> implements Function1<NetworkRequestDsl, Unit> {
        private final RequestParams params;

        LoadMessagesBlock(RequestParams params) {
            super(1);
            this.params = params;
        }

        @Override
        public Unit invoke(NetworkRequestDsl networkRequestDsl) {
            networkRequestDsl.setApi(new MessageDataFetcher(MessageNotifyActivityViewModel.this, params));
            networkRequestDsl.onSuccess(new MessageDataLambda(MessageNotifyActivityViewModel.this, null));
            networkRequestDsl.onFailed(new MessageErrorHandler(MessageNotifyActivityViewModel.this));
            return Unit.INSTANCE;
        }
    }
}
