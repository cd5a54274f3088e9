package app.setting;

import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.setting.SettingActivityViewModel;

import m.Unit;
import m.r.Continuation;
import m.r.j.a.SuspendLambda;
import m.t.b.Function2;

/**
 * Success step of the user data request. It publishes the returned UserInfo to the view model.
 */
public final class GetUserDataContinuation extends SuspendLambda implements Function2 {
    public Object value;
    public final SettingActivityViewModel model;

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // Each call works on a fresh instance, so value belongs to that one response only.
        GetUserDataContinuation getUserDataContinuation = new GetUserDataContinuation(this.model, (Continuation) obj2);
        getUserDataContinuation.value = obj;
        return getUserDataContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        b.q.a.b_2.A0(obj);
        // LiveData.setValue must run on the main thread, so this step has to be dispatched there.
        this.model.userInfo.setValue((UserInfo) this.value);
        return Unit.INSTANCE;
    }

    public GetUserDataContinuation(SettingActivityViewModel settingActivityViewModel, Continuation<? super GetUserDataContinuation> continuation) {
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
