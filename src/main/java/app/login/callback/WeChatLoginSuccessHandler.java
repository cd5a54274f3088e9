/*
 * Completes the login that LoginCodeObserver starts: it toasts success, publishes the returned
 * UserInfo on the view model's userInfo and caches it under "UserInfo". The body matches
 * SmsLoginSuccessHandler's. Each invoke or create runs on a fresh copy holding the value and
 * continuation, so the instance these methods are called on, made with a null continuation, is not
 * run.
 */
package app.login.callback;

import base.style.ToastType;
import cache.store.CacheStore;
import com.miterio.party.bean.UserInfo;
import com.miterio.party.ui.login.LoginActivityViewModel;

/**
 * Success step of WeChat login. The response's user info arrives in the user field.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.miterio.party.ui.login.LoginActivityViewModel$weChatLogin$1$3", f = "LoginActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class WeChatLoginSuccessHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set only on copies made by create or invoke, then read and cast to UserInfo in
    // invokeSuspend.
    public Object user;
    public final LoginActivityViewModel $viewModel;

    public WeChatLoginSuccessHandler(LoginActivityViewModel loginActivityViewModel, kotlin.coroutines.Continuation<? super WeChatLoginSuccessHandler> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$viewModel = loginActivityViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // create gives the caller a separate instance for this value instead of reusing the shared
        // one.
        WeChatLoginSuccessHandler weChatLoginSuccessHandler = new WeChatLoginSuccessHandler(this.$viewModel, (kotlin.coroutines.Continuation) continuation);
        weChatLoginSuccessHandler.user = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) weChatLoginSuccessHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        WeChatLoginSuccessHandler weChatLoginSuccessHandler = new WeChatLoginSuccessHandler(this.$viewModel, (kotlin.coroutines.Continuation) obj2);
        weChatLoginSuccessHandler.user = obj;
        // Executes at once with Unit as the result, so throwOnFailure sees no failure and the work
        // finishes before invoke returns Unit.
        weChatLoginSuccessHandler.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        UserInfo userInfo = (UserInfo) this.user;
        this.$viewModel.showToast(ToastType.SUCCESS, "登陆成功");
        // The new userInfo value is set before the cache write, and unlike the bind-phone handler
        // no page is finished here.
        this.$viewModel.userInfo.setValue(userInfo);
        CacheStore.put("UserInfo", userInfo);
        return kotlin.Unit.INSTANCE;
    }
}
