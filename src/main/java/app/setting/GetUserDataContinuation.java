/*
 * Success step of the user-data request: a suspend lambda that takes the fetched user info and
 * publishes it to the settings view model's userInfo. invoke and create each build a fresh
 * instance bound to the same model and store the argument in value, which invokeSuspend then
 * reads.
 */
package app.setting;

import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.setting.SettingActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GetUserDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries the first lambda argument, the user info, from invoke or create into invokeSuspend.
     */
    public Object value;
    public final SettingActivityViewModel model;

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        GetUserDataContinuation getUserDataContinuation = new GetUserDataContinuation(this.model, (Continuation) obj2);
        getUserDataContinuation.value = obj;
        // The body has no suspension points, so it runs to the end at once.
        return getUserDataContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast is unchecked, so a null result is published as null.
        this.model.userInfo.setValue((UserInfo) this.value);
        return Unit.INSTANCE;
    }

    public GetUserDataContinuation(SettingActivityViewModel settingActivityViewModel, Continuation<? super GetUserDataContinuation> continuation) {
        // Arity 2: the value and the continuation.
        super(2, (Continuation) continuation);
        this.model = settingActivityViewModel;
    }

    @Override
    public final Continuation<Unit> create(java.lang.Object obj, Continuation<?> continuation) {
        GetUserDataContinuation getUserDataContinuation = new GetUserDataContinuation(this.model, (Continuation) continuation);
        getUserDataContinuation.value = obj;
        return (Continuation<Unit>) (Continuation) getUserDataContinuation;
    }
}
