/*
 * Suspend lambda taking two arguments, the success payload and a Continuation. invoke calls
 * create, which builds a fresh instance with the same view model and stores the payload in bean,
 * then runs invokeSuspend on that instance. invokeSuspend never suspends, so it finishes in one
 * pass.
 */
package app.ui.detail;

import com.miterio.party.bean.BaseArrayBean;
import com.miterio.party.ui.detail.AuthorDetailActivityViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Success step of the author's works request: publishes the page's items to goodsList.
 */
public final class AuthorGoodsDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthorDetailActivityViewModel viewModel;
    public Object bean;

    public AuthorGoodsDataContinuation(AuthorDetailActivityViewModel authorDetailActivityViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = authorDetailActivityViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return ((AuthorGoodsDataContinuation) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result, as a suspend-lambda body must do before
        // it continues.
        ResultKt.throwOnFailure(obj);
        // bean must be a BaseArrayBean, or the cast throws ClassCastException; a null bean throws
        // NullPointerException.
        this.viewModel.goodsList.setValue(((BaseArrayBean) this.bean).getItems());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AuthorGoodsDataContinuation lambda = new AuthorGoodsDataContinuation(this.viewModel, continuation);
        lambda.bean = obj;
        return lambda;
    }
}
