/*
 * Coroutine body that takes one GoodsListDataBean and publishes its items to the view model's
 * goodsList holder. Both create and invoke build a fresh instance carrying the view model and
 * store the incoming bean in its bean field. invoke then runs invokeSuspend at once with Unit.
 * invokeSuspend reads bean, so bean has to be set before invokeSuspend runs.
 */
package app.collect;

import kotlin.ResultKt;

import com.miterio.party.bean.GoodsListDataBean;
import com.miterio.party.ui.collect.MineCollectViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.ui.collect.MineCollectViewModel$getCollectData$1$2", f = "MineCollectViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectDataSuspendLambda extends SuspendLambda implements Function2<GoodsListDataBean, Continuation<? super Unit>, Object> {
    // Holds the argument for this run; it is assigned only on copies made by create or invoke,
    // never through the constructor.
    public Object bean;
    public final MineCollectViewModel viewModel;

    // The 2 passed to super is the arity of the lambda: bean plus continuation.
    public CollectDataSuspendLambda(MineCollectViewModel mineCollectViewModel, Continuation<? super CollectDataSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mineCollectViewModel;
    }

    // The coroutine machinery's entry point: the copy keeps the same view model and takes obj as
    // its bean.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CollectDataSuspendLambda collectDataSuspendLambda;
        collectDataSuspendLambda = new CollectDataSuspendLambda(this.viewModel, (Continuation) continuation);
        collectDataSuspendLambda.bean = obj;
        return (Continuation<Unit>) (Continuation) collectDataSuspendLambda;
    }

    @Override
    public Object invoke(GoodsListDataBean bean, Continuation<? super Unit> continuation) {
        CollectDataSuspendLambda collectDataSuspendLambda;
        collectDataSuspendLambda = new CollectDataSuspendLambda(this.viewModel, (Continuation) continuation);
        collectDataSuspendLambda.bean = bean;
        return collectDataSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    // No suspension point exists, so the body runs straight through in one call.
    @Override
    public final Object invokeSuspend(Object obj) {
        GoodsListDataBean goodsListDataBean;
        // A failed resume result is rethrown here, so a failure never reaches the cast below.
        ResultKt.throwOnFailure(obj);
        goodsListDataBean = (GoodsListDataBean) bean;
        // A null or empty item list is replaced by a new empty ArrayList, so goodsList never gets
        // null: 0 items publishes an empty list, while 5 items publishes the bean's own list
        // object.
        if (goodsListDataBean.getItems() == null || !(!goodsListDataBean.getItems().isEmpty())) {
            viewModel.goodsList.setValue(new ArrayList());
        } else {
            viewModel.goodsList.setValue(goodsListDataBean.getItems());
        }
        return Unit.INSTANCE;
    }
}
