/*
 * Suspend lambda that takes each AliPayBean produced by the Alipay order request and writes it
 * into the view model's aliPayEvent LiveData. invoke builds a fresh instance through create, which
 * stores the bean, then runs invokeSuspend at once. That body has no suspension points, so the
 * hand-off finishes in a single step.
 */
package app.pay.viewmodel;

import com.miterio.party.base.BasePayActivityViewModel;
import com.miterio.party.bean.AliPayBean;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.base.BasePayActivityViewModel$getAlipayOrderInfo$1$3", f = "BasePayActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class AliPayOrderInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create on the new copy; invokeSuspend reads it and casts it to AliPayBean.
    public Object payBean;
    public final BasePayActivityViewModel viewModel;

    public AliPayOrderInfoCollector(BasePayActivityViewModel basePayActivityViewModel, Continuation<? super AliPayOrderInfoCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = basePayActivityViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets its own instance so that concurrent emissions never share one payBean.
        AliPayOrderInfoCollector aliPayOrderInfoCollector = new AliPayOrderInfoCollector(this.viewModel, (Continuation) continuation);
        aliPayOrderInfoCollector.payBean = obj;
        return (Continuation<Unit>) (Continuation) aliPayOrderInfoCollector;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // The cast to AliPayBean here means an emission of any other type fails with
        // ClassCastException before anything is posted.
        AliPayOrderInfoCollector aliPayOrderInfoCollector = (AliPayOrderInfoCollector) (Continuation) create((AliPayBean) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        aliPayOrderInfoCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result, so a failure never reaches setValue.
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue must run on the main thread, so whatever calls this lambda has to be
        // dispatched there.
        this.viewModel.aliPayEvent.setValue((AliPayBean) this.payBean);
        return Unit.INSTANCE;
    }
}
