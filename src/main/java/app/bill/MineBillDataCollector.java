/*
 * Success callback for the bill request that publishes the returned page of bill items to the view
 * model's billList. invoke makes a fresh instance through create, which stores the BaseArrayBean
 * in data, then runs invokeSuspend on it, which rethrows a failed result and otherwise sets the
 * list.
 */
package app.bill;

import kotlin.ResultKt;

import com.miterio.party.bean.BaseArrayBean;
import com.miterio.party.ui.bill.MineBillViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.ui.bill.MineBillViewModel$getBillData$1$2", f = "MineBillViewModel.kt", l = {}, m = "invokeSuspend")
public final class MineBillDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final MineBillViewModel viewModel;

    public MineBillDataCollector(MineBillViewModel mineBillViewModel, Continuation<? super MineBillDataCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mineBillViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MineBillDataCollector mineBillDataCollector = new MineBillDataCollector(this.viewModel, (Continuation) continuation);
        mineBillDataCollector.data = obj;
        return (Continuation<Unit>) (Continuation) mineBillDataCollector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BaseArrayBean baseArrayBean = (BaseArrayBean) obj;
        return ((MineBillDataCollector) (Continuation) create(baseArrayBean, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseArrayBean baseArrayBean = (BaseArrayBean) this.data;
        // A null item list becomes an empty ArrayList, so the value set here is never null; for
        // example, a response with no items yields an empty list, which MineBillObserver treats as
        // a short page and ends load-more.
        this.viewModel.billList.setValue(baseArrayBean.getItems() != null ? baseArrayBean.getItems() : new ArrayList());
        return Unit.INSTANCE;
    }
}
