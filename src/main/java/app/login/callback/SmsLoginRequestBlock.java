/*
 * Configures the SMS login request on the network DSL object: SmsLoginCoroutine with the stored
 * params is the call, and loading, success and failure go to the matching SmsLogin handlers.
 */
package app.login.callback;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.login.LoginActivityViewModel;

public final class SmsLoginRequestBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginActivityViewModel viewModel;
    public final RequestParams $params;

    public SmsLoginRequestBlock(LoginActivityViewModel loginActivityViewModel, RequestParams requestParams) {
        super(1);
        this.viewModel = loginActivityViewModel;
        this.$params = requestParams;
    }

    @Override
    public Object invoke(Object obj) {
        NetworkRequestDsl networkRequestDsl = (NetworkRequestDsl) obj;
        networkRequestDsl.setApi(new SmsLoginCoroutine(this.viewModel, this.$params));
        networkRequestDsl.onLoading(new SmsLoginLoadingAction(this.viewModel));
        // The null continuation is not used when a result arrives, because
        // SmsLoginSuccessHandler.invoke makes a new copy with the caller's continuation.
        networkRequestDsl.onSuccess(new SmsLoginSuccessHandler(this.viewModel, null));
        networkRequestDsl.onFailed(new SmsLoginErrorHandler(this.viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
