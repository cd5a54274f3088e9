/*
 * Configures the login verification-code request on the network DSL object: LoginSmsCodeCoroutine
 * with the stored params is the call. Two LoginSendCodeAction instances cover loading and empty
 * success, and LoginSendCodeErrorHandler covers failure.
 */
package app.login.callback;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.login.LoginActivityViewModel;

import unnamed.LoginSendCodeAction;

public final class LoginSendCodeRequestBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginActivityViewModel viewModel;
    public final RequestParams $params;

    public LoginSendCodeRequestBlock(LoginActivityViewModel loginActivityViewModel, RequestParams requestParams) {
        super(1);
        this.viewModel = loginActivityViewModel;
        this.$params = requestParams;
    }

    @Override
    public Object invoke(Object obj) {
        NetworkRequestDsl networkRequestDsl = (NetworkRequestDsl) obj;
        networkRequestDsl.setApi(new LoginSmsCodeCoroutine(this.viewModel, this.$params));
        // 0 handles the loading state, 1 the empty success result
        networkRequestDsl.onLoading(new LoginSendCodeAction(0, this.viewModel));
        // Success goes through onSuccessEmpty, unlike the login requests, which use onSuccess with
        // a handler that reads a UserInfo.
        networkRequestDsl.onSuccessEmpty(new LoginSendCodeAction(1, this.viewModel));
        networkRequestDsl.onFailed(new LoginSendCodeErrorHandler(this.viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
