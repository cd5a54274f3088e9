/*
 * Coroutine success callback that publishes fetched goods data to the view model's goods LiveData.
 * As with the default address callback, invoke performs the store directly on a new instance,
 * while create followed by invokeSuspend reaches the same result another way. So both invoke and
 * invokeSuspend hold the logic.
 */
package app.pay;

import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.ui.pay.ConfirmOrderActivityViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.ui.pay.ConfirmOrderActivityViewModel$getGoodDetailData$1$2", f = "ConfirmOrderActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class GoodsDetailsLambda extends SuspendLambda implements Function2<GoodsDataBean, Continuation<? super Unit>, Object> {
    public Object bean;
    public final ConfirmOrderActivityViewModel model;

    public GoodsDetailsLambda(ConfirmOrderActivityViewModel confirmOrderActivityViewModel, Continuation<? super GoodsDetailsLambda> continuation) {
        super(2, (Continuation) continuation);
        this.model = confirmOrderActivityViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(GoodsDataBean goodsDataBean, Continuation<? super Unit> continuation) {
        ConfirmOrderActivityViewModel confirmOrderActivityViewModel = this.model;
        GoodsDetailsLambda lambda = new GoodsDetailsLambda(confirmOrderActivityViewModel, (Continuation) continuation);
        lambda.bean = goodsDataBean;
        Unit kotlinUnit = Unit.INSTANCE;
        // Checks Unit, which is not a failure, so this step cannot throw; it matches the first
        // line of invokeSuspend.
        ResultKt.throwOnFailure(kotlinUnit);
        GoodsDataBean result = (GoodsDataBean) lambda.bean;
        // setValue requires the main thread; a null bean would be published unchanged.
        confirmOrderActivityViewModel.goods.setValue(result);
        return kotlinUnit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        GoodsDetailsLambda lambda = new GoodsDetailsLambda(this.model, (Continuation) completion);
        lambda.bean = obj;
        return (Continuation) lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GoodsDataBean goodsDataBean = (GoodsDataBean) this.bean;
        // Same store as in invoke, used when the callback is started through create.
        this.model.goods.setValue(goodsDataBean);
        return Unit.INSTANCE;
    }
}
