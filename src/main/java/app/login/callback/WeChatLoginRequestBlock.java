package app.login.callback;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.login.LoginActivityViewModel;

/**
 * Configures the WeChat login request from params holding the "Code" value. All callbacks are
 * bound to the same view model.
 */
public final class WeChatLoginRequestBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginActivityViewModel this$0;
    public final RequestParams $params;

    public WeChatLoginRequestBlock(LoginActivityViewModel loginActivityViewModel, RequestParams requestParams) {
        super(1);
        this.this$0 = loginActivityViewModel;
        this.$params = requestParams;
    }

    @Override
    public Object invoke(Object obj) {
        NetworkRequestDsl networkRequestDsl = (NetworkRequestDsl) obj;
        networkRequestDsl.setApi(new WeChatLoginCoroutine(this.this$0, this.$params));
        networkRequestDsl.onLoading(new WeChatLoginLoadingAction(this.this$0));
        // This instance has no continuation; each result runs in a fresh copy.
        networkRequestDsl.onSuccess(new WeChatLoginSuccessHandler(this.this$0, null));
        networkRequestDsl.onFailed(new WeChatLoginErrorHandler(this.this$0));
        return kotlin.Unit.INSTANCE;
    }
}
