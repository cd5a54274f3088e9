/*
 * Configures the bind-phone request on the network DSL object it receives: BindPhoneCoroutine with
 * the stored params is the call, and loading, success and failure are wired to the bind-phone
 * handlers in this package.
 */
package app.login.callback;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.login.BindPhoneActivityViewModel;

public final class BindPhoneRequestBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BindPhoneActivityViewModel viewModel;
    public final RequestParams $params;

    public BindPhoneRequestBlock(BindPhoneActivityViewModel bindPhoneActivityViewModel, RequestParams requestParams) {
        super(1);
        this.viewModel = bindPhoneActivityViewModel;
        this.$params = requestParams;
    }

    @Override
    public Object invoke(Object obj) {
        NetworkRequestDsl networkRequestDsl = (NetworkRequestDsl) obj;
        networkRequestDsl.setApi(new BindPhoneCoroutine(this.viewModel, this.$params));
        networkRequestDsl.onLoading(new BindPhoneLoadingAction(this.viewModel));
        // A null continuation is enough here because BindPhoneSuccessHandler.invoke builds a fresh
        // copy with the caller's continuation on every call.
        networkRequestDsl.onSuccess(new BindPhoneSuccessHandler(this.viewModel, null));
        networkRequestDsl.onFailed(new BindPhoneErrorHandler(this.viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
