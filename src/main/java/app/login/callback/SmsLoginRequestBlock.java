package app.login.callback;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.login.LoginActivityViewModel;

/**
 * Configures the SMS login request with the API call, a loading message, a success handler that
 * stores the user, and a fixed failure warning.
 */
public final class SmsLoginRequestBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginActivityViewModel this$0;
    public final RequestParams $params;

    public SmsLoginRequestBlock(LoginActivityViewModel loginActivityViewModel, RequestParams requestParams) {
        super(1);
        this.this$0 = loginActivityViewModel;
        this.$params = requestParams;
    }

    @Override
    public Object invoke(Object obj) {
        NetworkRequestDsl networkRequestDsl = (NetworkRequestDsl) obj;
        networkRequestDsl.setApi(new SmsLoginCoroutine(this.this$0, this.$params));
        networkRequestDsl.onLoading(new SmsLoginLoadingAction(this.this$0));
        // This instance has no continuation; each result runs in a fresh copy.
        networkRequestDsl.onSuccess(new SmsLoginSuccessHandler(this.this$0, null));
        networkRequestDsl.onFailed(new SmsLoginErrorHandler(this.this$0));
        return kotlin.Unit.INSTANCE;
    }
}
