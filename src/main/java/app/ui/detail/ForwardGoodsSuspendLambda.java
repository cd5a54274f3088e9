/*
 * Coroutine body that takes a ForwardGoodsBean and publishes it to the view model's forwardGoods
 * holder. Both create and invoke make a fresh instance with the same view model and store the
 * argument in bean. invoke then runs invokeSuspend directly with Unit, so the value is published
 * within that call.
 */
package app.ui.detail;

import com.miterio.party.bean.ForwardGoodsBean;
import com.miterio.party.ui.detail.GoodsDetailActivityViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.ui.detail.GoodsDetailActivityViewModel$forwardGoods$1$3", f = "GoodsDetailActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class ForwardGoodsSuspendLambda extends SuspendLambda implements Function2<ForwardGoodsBean, Continuation<? super Unit>, Object> {
    // Set only on copies made by create or invoke; invokeSuspend casts it back to
    // ForwardGoodsBean.
    public Object bean;
    public final GoodsDetailActivityViewModel viewModel;

    public ForwardGoodsSuspendLambda(GoodsDetailActivityViewModel goodsDetailActivityViewModel, Continuation<? super ForwardGoodsSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = goodsDetailActivityViewModel;
    }

    // Used by the coroutine machinery; obj becomes the copy's bean exactly as in invoke.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ForwardGoodsSuspendLambda forwardGoodsSuspendLambda;
        forwardGoodsSuspendLambda = new ForwardGoodsSuspendLambda(this.viewModel, (Continuation) continuation);
        forwardGoodsSuspendLambda.bean = obj;
        return (Continuation<Unit>) (Continuation) forwardGoodsSuspendLambda;
    }

    @Override
    public Object invoke(ForwardGoodsBean forwardGoodsBean, Continuation<? super Unit> continuation) {
        ForwardGoodsSuspendLambda forwardGoodsSuspendLambda;
        forwardGoodsSuspendLambda = new ForwardGoodsSuspendLambda(this.viewModel, (Continuation) continuation);
        forwardGoodsSuspendLambda.bean = forwardGoodsBean;
        return forwardGoodsSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before anything is published.
        ResultKt.throwOnFailure(obj);
        // The bean is passed on unchanged, including null.
        this.viewModel.forwardGoods.setValue((ForwardGoodsBean) this.bean);
        return Unit.INSTANCE;
    }
}
