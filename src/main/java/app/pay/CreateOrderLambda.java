/*
 * Coroutine success callback for order creation that publishes the new order id to the view
 * model's orderIdData LiveData. invoke and create each build a new instance bound to the view
 * model, with the response in bean, and invokeSuspend does the work.
 */
package app.pay;

import androidx.lifecycle.MutableLiveData;

import com.miterio.party.bean.CreateOrderDataBean;
import com.miterio.party.ui.pay.ConfirmOrderActivityViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.ui.pay.ConfirmOrderActivityViewModel$createOrder$1$1$3", f = "ConfirmOrderActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderLambda extends SuspendLambda implements Function2<CreateOrderDataBean, Continuation<? super Unit>, Object> {
    public Object bean;
    public final ConfirmOrderActivityViewModel model;

    public CreateOrderLambda(ConfirmOrderActivityViewModel confirmOrderActivityViewModel, Continuation<? super CreateOrderLambda> continuation) {
        super(2, (Continuation) continuation);
        this.model = confirmOrderActivityViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CreateOrderDataBean createOrderDataBean, Continuation<? super Unit> continuation) {
        // Runs the body immediately on that instance rather than suspending; Unit passes
        // throwOnFailure and is returned.
        CreateOrderLambda createOrderLambda = new CreateOrderLambda(this.model, (Continuation) continuation);
        createOrderLambda.bean = createOrderDataBean;
        Unit kotlinUnit = Unit.INSTANCE;
        createOrderLambda.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        CreateOrderLambda createOrderLambda = new CreateOrderLambda(this.model, (Continuation) completion);
        createOrderLambda.bean = obj;
        return (Continuation) createOrderLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CreateOrderDataBean createOrderDataBean = (CreateOrderDataBean) this.bean;
        // Only a positive id is published. An orderId of 1025 sets orderIdData to 1025, while 0 or
        // a negative value leaves it unchanged, and this callback gives no other feedback.
        if (createOrderDataBean.getOrderId() > 0) {
            MutableLiveData<Long> mutableLiveData = this.model.orderIdData;
            long orderId = createOrderDataBean.getOrderId();
            // The id is boxed into a Long for the typed LiveData; setValue needs the main thread.
            mutableLiveData.setValue(new Long(orderId));
        }
        return Unit.INSTANCE;
    }
}
