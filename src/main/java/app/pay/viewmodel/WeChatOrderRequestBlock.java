/*
 * Configures the network DSL request that creates a WeChat pay order. It sets the API call, built
 * from the view model and the captured request parameters, and attaches the loading, success and
 * failure handlers.
 */
package app.pay.viewmodel;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.base.BasePayActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 创建微信支付订单请求块
 */
public final class WeChatOrderRequestBlock extends Lambda implements Function1 {
  public final BasePayActivityViewModel viewModel;

  public final RequestParams requestParams;

  public WeChatOrderRequestBlock(BasePayActivityViewModel basePayActivityViewModel, RequestParams requestParams2) {
    super(1);
    this.viewModel = basePayActivityViewModel;
    this.requestParams = requestParams2;
  }

  @Override
  public Object invoke(Object obj) {
    NetworkRequestDsl receiver = (NetworkRequestDsl) obj;

    final BasePayActivityViewModel viewModel = this.viewModel;
    receiver.setApi(new WeChatOrderInfoCoroutine(viewModel, requestParams));

    receiver.onLoading(new ConfirmOrderDialogLoading(viewModel));
    // The collector gets a null completion because it serves only as a template; each delivery
    // creates its own instance.
    receiver.onSuccess(new WeChatOrderInfoCollector(viewModel, null));
    final WeChatOrderErrorCallback failedCallback = new WeChatOrderErrorCallback(viewModel);
    receiver.onFailed(failedCallback);
    return Unit.INSTANCE;
  }
}
