/*
 * Applies a fetched user profile on a coroutine. create builds a new instance for the same view
 * model and keeps the result in info, and invoke runs create and then invokeSuspend. invokeSuspend
 * casts info to UserInfo and sets it on the view model's userInfo LiveData without touching any
 * page status.
 */
package app.home.coroutine;

import kotlin.ResultKt;

import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.home.fragment.MineFragmentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.ui.home.fragment.MineFragmentViewModel$getUserInfo$1$2", f = "MineFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class MineUserInfoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object info;
    public final MineFragmentViewModel model;

    public MineUserInfoLambda(MineFragmentViewModel mineFragmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = mineFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj1) {
        return ((MineUserInfoLambda) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the incoming result; invoke always passes Unit.INSTANCE,
        // so this step does not throw on that path.
        ResultKt.throwOnFailure(obj);
        UserInfo info = (UserInfo) this.info;
        // A null result is published as is.
        model.userInfo.setValue(info);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MineUserInfoLambda mineUserInfoLambda = new MineUserInfoLambda(this.model, continuation);
        mineUserInfoLambda.info = obj;
        return mineUserInfoLambda;
    }
}
