/*
 * Completes a successful phone binding: it toasts success, caches the returned UserInfo under the
 * key "UserInfo", publishes it on the view model's userInfo and finishes the page. Calling invoke
 * or create never runs the instance they are called on; each makes a copy holding the incoming
 * value and continuation and works on that copy. So the instance registered with a null
 * continuation keeps its user field unset and can serve repeated results.
 */
package app.login.callback;

import base.style.ToastType;
import cache.store.CacheStore;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.login.BindPhoneActivityViewModel;

/**
 * Success step of the bind-phone request. The response's user info arrives in the user field.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.miterio.party.ui.login.BindPhoneActivityViewModel$bindPhone$1$3", f = "BindPhoneActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class BindPhoneSuccessHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Holds the response value for this copy only; create or invoke sets it before invokeSuspend
    // reads it.
    public Object user;
    public final BindPhoneActivityViewModel $viewModel;

    public BindPhoneSuccessHandler(BindPhoneActivityViewModel bindPhoneActivityViewModel, kotlin.coroutines.Continuation<? super BindPhoneSuccessHandler> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$viewModel = bindPhoneActivityViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        BindPhoneSuccessHandler bindPhoneSuccessHandler = new BindPhoneSuccessHandler(this.$viewModel, (kotlin.coroutines.Continuation) continuation);
        bindPhoneSuccessHandler.user = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) bindPhoneSuccessHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BindPhoneSuccessHandler bindPhoneSuccessHandler = new BindPhoneSuccessHandler(this.$viewModel, (kotlin.coroutines.Continuation) obj2);
        bindPhoneSuccessHandler.user = obj;
        // Runs the body at once on the calling thread with Unit as the result, so nothing suspends
        // and invoke returns only after finishPage has been called.
        bindPhoneSuccessHandler.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unit is not a failure result, so this check passes when reached through invoke.
        kotlin.ResultKt.throwOnFailure(obj);
        // The value must be a UserInfo or null; anything else fails this cast.
        UserInfo userInfo = (UserInfo) this.user;
        this.$viewModel.showToast(ToastType.SUCCESS, "绑定手机号成功");
        CacheStore.put("UserInfo", userInfo);
        // The cache write comes before the userInfo update, the reverse of the order in the login
        // success handlers.
        this.$viewModel.userInfo.setValue(userInfo);
        this.$viewModel.finishPage();
        return kotlin.Unit.INSTANCE;
    }
}
