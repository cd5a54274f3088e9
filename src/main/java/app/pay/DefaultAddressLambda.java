/*
 * Coroutine success callback that stores the fetched default address in the view model's address
 * LiveData. Unlike the list callbacks, invoke does the store itself on the new instance instead of
 * calling invokeSuspend. Because of this, a change to the handling has to be made in both invoke
 * and invokeSuspend.
 */
package app.pay;

import com.miterio.party.bean.AddressDataBean;
import com.miterio.party.ui.pay.ConfirmOrderActivityViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.ui.pay.ConfirmOrderActivityViewModel$getDefaultAddress$1$2", f = "ConfirmOrderActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class DefaultAddressLambda extends SuspendLambda implements Function2<AddressDataBean, Continuation<? super Unit>, Object> {
    public Object bean;
    public final ConfirmOrderActivityViewModel model;

    public DefaultAddressLambda(ConfirmOrderActivityViewModel confirmOrderActivityViewModel, Continuation<? super DefaultAddressLambda> continuation) {
        super(2, (Continuation) continuation);
        this.model = confirmOrderActivityViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(AddressDataBean addressDataBean, Continuation<? super Unit> continuation) {
        ConfirmOrderActivityViewModel confirmOrderActivityViewModel = this.model;
        DefaultAddressLambda lambda = new DefaultAddressLambda(confirmOrderActivityViewModel, (Continuation) continuation);
        lambda.bean = addressDataBean;
        Unit kotlinUnit = Unit.INSTANCE;
        // Unit is not a failure result, so this check does not throw here; it mirrors the first
        // step of invokeSuspend.
        ResultKt.throwOnFailure(kotlinUnit);
        AddressDataBean result = (AddressDataBean) lambda.bean;
        // A null bean is published unchanged rather than being replaced; setValue requires the
        // main thread.
        confirmOrderActivityViewModel.address.setValue(result);
        return kotlinUnit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        DefaultAddressLambda lambda = new DefaultAddressLambda(this.model, (Continuation) completion);
        lambda.bean = obj;
        return (Continuation) lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AddressDataBean addressDataBean = (AddressDataBean) this.bean;
        // Same store as in invoke, reached when the lambda is started through create and then
        // resumed.
        this.model.address.setValue(addressDataBean);
        return Unit.INSTANCE;
    }
}
