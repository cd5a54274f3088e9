/*
 * Completes an SMS login: it toasts success, publishes the returned UserInfo on the login view
 * model's userInfo, then caches it under "UserInfo". Each invoke or create call copies the
 * registered handler with the new value and continuation and runs the copy, so one registered
 * instance can serve repeated results.
 */
package app.login.callback;

import base.style.ToastType;
import cache.store.CacheStore;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.login.LoginActivityViewModel;

/**
 * Success step of SMS login. The response's user info arrives in the user field.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.miterio.party.ui.login.LoginActivityViewModel$smsLogin$1$3", f = "LoginActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class SmsLoginSuccessHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object user;
    public final LoginActivityViewModel $viewModel;

    public SmsLoginSuccessHandler(LoginActivityViewModel loginActivityViewModel, kotlin.coroutines.Continuation<? super SmsLoginSuccessHandler> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$viewModel = loginActivityViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        SmsLoginSuccessHandler smsLoginSuccessHandler = new SmsLoginSuccessHandler(this.$viewModel, (kotlin.coroutines.Continuation) continuation);
        smsLoginSuccessHandler.user = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) smsLoginSuccessHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The incoming continuation goes to the copy, while this instance, built with null, keeps
        // its own user field unset.
        SmsLoginSuccessHandler smsLoginSuccessHandler = new SmsLoginSuccessHandler(this.$viewModel, (kotlin.coroutines.Continuation) obj2);
        smsLoginSuccessHandler.user = obj;
        // Runs the body synchronously with Unit; nothing in it suspends, so the toast, the
        // userInfo update and the cache write are all done before invoke returns.
        smsLoginSuccessHandler.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The value must be a UserInfo or null; anything else fails this cast.
        UserInfo userInfo = (UserInfo) this.user;
        this.$viewModel.showToast(ToastType.SUCCESS, "登陆成功");
        // userInfo is updated before the cache write, the reverse of BindPhoneSuccessHandler, and
        // no page is finished here.
        this.$viewModel.userInfo.setValue(userInfo);
        CacheStore.put("UserInfo", userInfo);
        return kotlin.Unit.INSTANCE;
    }
}
