/*
 * Suspend lambda that takes each OrderInfoBean from the order-detail request and writes it into
 * the view model's orderInfo LiveData. invoke creates a fresh copy holding the bean through create
 * and runs invokeSuspend straight away. The body never suspends, so delivery completes in one
 * call.
 */
package app.pay.viewmodel;

import com.miterio.party.base.BasePayActivityViewModel;
import com.miterio.party.bean.OrderInfoBean;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.base.BasePayActivityViewModel$getOrderDetail$1$3", f = "BasePayActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class OrderDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled only by create; invokeSuspend casts it to OrderInfoBean when posting.
    public Object orderBean;
    public final BasePayActivityViewModel viewModel;

    public OrderDetailCollector(BasePayActivityViewModel basePayActivityViewModel, Continuation<? super OrderDetailCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = basePayActivityViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance for each emission keeps each bean separate from other calls.
        OrderDetailCollector orderDetailCollector = new OrderDetailCollector(this.viewModel, (Continuation) continuation);
        orderDetailCollector.orderBean = obj;
        return (Continuation<Unit>) (Continuation) orderDetailCollector;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // A value that is not an OrderInfoBean fails this cast before orderInfo is touched.
        OrderDetailCollector orderDetailCollector = (OrderDetailCollector) (Continuation) create((OrderInfoBean) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        orderDetailCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here, so orderInfo is updated only on success.
        ResultKt.throwOnFailure(obj);
        // setValue is main-thread only, so the caller must dispatch this lambda on the main
        // thread.
        this.viewModel.orderInfo.setValue((OrderInfoBean) this.orderBean);
        return Unit.INSTANCE;
    }
}
