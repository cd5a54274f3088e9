/*
 * Configures a login request on the network DSL object; LoginCodeObserver builds it with a "Code"
 * parameter. WeChatLoginCoroutine with the stored params is the call, and loading, success and
 * failure go to the WeChatLogin handlers in this package.
 */
package app.login.callback;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.login.LoginActivityViewModel;

public final class WeChatLoginRequestBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginActivityViewModel viewModel;
    public final RequestParams $params;

    public WeChatLoginRequestBlock(LoginActivityViewModel loginActivityViewModel, RequestParams requestParams) {
        super(1);
        this.viewModel = loginActivityViewModel;
        this.$params = requestParams;
    }

    @Override
    public Object invoke(Object obj) {
        NetworkRequestDsl networkRequestDsl = (NetworkRequestDsl) obj;
        networkRequestDsl.setApi(new WeChatLoginCoroutine(this.viewModel, this.$params));
        networkRequestDsl.onLoading(new WeChatLoginLoadingAction(this.viewModel));
        // Registered with a null continuation; WeChatLoginSuccessHandler.invoke copies it with the
        // caller's continuation before running.
        networkRequestDsl.onSuccess(new WeChatLoginSuccessHandler(this.viewModel, null));
        networkRequestDsl.onFailed(new WeChatLoginErrorHandler(this.viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
