/*
 * Serves as the success handler registered by WeChatOrderRequestBlock: it takes the WeChat pay
 * data, posts it to the view model's weChatPayEvent, and finishes without suspending. create and
 * invoke each build a fresh instance that holds the incoming data in result. The registered
 * instance therefore serves only as a template, and separate deliveries do not share a result.
 */
package app.pay.viewmodel;

import com.miterio.party.base.BasePayActivityViewModel;
import com.miterio.party.bean.WeChatPayBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 显示微信支付信息
 */
@DebugMetadata(c = "com.miterio.party.base.BasePayActivityViewModel$getWeChatOrderInfo$1$3", f = "BasePayActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class WeChatOrderInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object result;
  public final BasePayActivityViewModel viewModel;

  public WeChatOrderInfoCollector(BasePayActivityViewModel basePayActivityViewModel, Continuation<? super WeChatOrderInfoCollector> completion) {
    super(2, (Continuation) completion);
    this.viewModel = basePayActivityViewModel;
  }

  @Override
  public final Continuation<Unit> create(Object data, Continuation<?> completion) {
    WeChatOrderInfoCollector collector = new WeChatOrderInfoCollector(this.viewModel, (Continuation) completion);
    collector.result = data;
    return (Continuation<Unit>) (Continuation) collector;
  }

  @Override
  public Object invoke(Object data, Object completion) {
    WeChatOrderInfoCollector collector = new WeChatOrderInfoCollector(this.viewModel, (Continuation) completion);
    collector.result = data;
    // Passing Unit.INSTANCE means throwOnFailure has no failure to rethrow on this path.
    return collector.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);

    // The stored data must be a WeChatPayBean or the cast throws.
    WeChatPayBean data = (WeChatPayBean) this.result;
    this.viewModel.weChatPayEvent.setValue(data);
        return Unit.INSTANCE;
    }
}
