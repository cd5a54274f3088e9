/*
 * Handles a successful forward-list response inside a coroutine. create builds a fresh instance
 * bound to the same view model and stores the response in bean, and invoke runs create and then
 * invokeSuspend. invokeSuspend publishes the response's items to the view model's forwardList
 * LiveData. A null item list is replaced by an empty one, so this path never sets forwardList to
 * null.
 */
package app.forward.click;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;

import com.miterio.party.bean.BaseArrayBean;
import com.miterio.party.ui.forward.MineForwardActivityViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.ui.forward.MineForwardActivityViewModel$getForwardData$1$2", f = "MineForwardActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class ForwardDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MineForwardActivityViewModel model;
    public Object bean;

    public ForwardDataLambda(MineForwardActivityViewModel mineForwardActivityViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = mineForwardActivityViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj1) {
        return ((ForwardDataLambda) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure; invoke always passes Unit.INSTANCE,
        // so on that path this step returns normally.
        ResultKt.throwOnFailure(obj);
        BaseArrayBean response = (BaseArrayBean) this.bean;
        MutableLiveData mutableLiveData = this.model.forwardList;
        ArrayList items = response.getItems();
        if (items == null) {
            items = new ArrayList<>();
        }
        // LiveData.setValue requires the main thread, so invokeSuspend must be resumed on it.
        mutableLiveData.setValue(items);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ForwardDataLambda forwardDataLambda = new ForwardDataLambda(model, continuation);
        // bean is set only here, so invokeSuspend must run on an instance returned by create and
        // not on the one the caller constructed.
        forwardDataLambda.bean = obj;
        return forwardDataLambda;
    }
}
