/*
 * Coroutine success callback that copies the item list of a paged response into the view model's
 * orders LiveData. invoke and create each make a new instance tied to the same view model and
 * store the response in bean, which invokeSuspend then reads.
 */
package app.order;

import androidx.lifecycle.MutableLiveData;

import com.miterio.party.bean.BaseArrayBean;
import com.miterio.party.ui.order.OrderFragmentViewModel;

import kotlin.ResultKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.ui.order.OrderFragmentViewModel$getOrderList$1$2", f = "OrderFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class OrderListLambda extends SuspendLambda implements Function2<BaseArrayBean, Continuation<? super Unit>, Object> {
    public Object bean;
    public final OrderFragmentViewModel model;

    public OrderListLambda(OrderFragmentViewModel orderFragmentViewModel, Continuation<? super OrderListLambda> continuation) {
        super(2, (Continuation) continuation);
        this.model = orderFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(BaseArrayBean baseArrayBean, Continuation<? super Unit> continuation) {
        // Runs synchronously: the new instance's invokeSuspend is called with Unit, which
        // throwOnFailure accepts, and Unit is returned as the result.
        OrderListLambda orderListLambda = new OrderListLambda(this.model, (Continuation) continuation);
        orderListLambda.bean = baseArrayBean;
        Unit kotlinUnit = Unit.INSTANCE;
        orderListLambda.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        OrderListLambda orderListLambda = new OrderListLambda(this.model, (Continuation) completion);
        orderListLambda.bean = obj;
        return (Continuation) orderListLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseArrayBean baseArrayBean = (BaseArrayBean) this.bean;
        MutableLiveData mutableLiveData = this.model.orders;
        ArrayList arrayList = baseArrayBean.getItems();
        // Substitutes an empty list for a missing one, so an empty response reaches observers as a
        // list of size 0 rather than as null.
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        // Must be called on the main thread, as MutableLiveData.setValue requires.
        mutableLiveData.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
