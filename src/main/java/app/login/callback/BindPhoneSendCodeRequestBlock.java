/*
 * Configures the bind-phone verification-code request on the network DSL object:
 * BindPhoneSmsCoroutine with the stored params is the call, and loading, empty success and failure
 * each get their own callback.
 */
package app.login.callback;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.login.BindPhoneActivityViewModel;

import unnamed.BindPhoneSendCodeAction;

public final class BindPhoneSendCodeRequestBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BindPhoneActivityViewModel viewModel;
    public final RequestParams $params;

    public BindPhoneSendCodeRequestBlock(BindPhoneActivityViewModel bindPhoneActivityViewModel, RequestParams requestParams) {
        super(1);
        this.viewModel = bindPhoneActivityViewModel;
        this.$params = requestParams;
    }

    @Override
    public Object invoke(Object obj) {
        NetworkRequestDsl networkRequestDsl = (NetworkRequestDsl) obj;
        networkRequestDsl.setApi(new BindPhoneSmsCoroutine(this.viewModel, this.$params));
        // 0 handles the loading state, 1 the empty success result
        networkRequestDsl.onLoading(new BindPhoneSendCodeAction(0, this.viewModel));
        // Success is registered through onSuccessEmpty rather than onSuccess, so no UserInfo
        // handler is attached here, unlike BindPhoneRequestBlock.
        networkRequestDsl.onSuccessEmpty(new BindPhoneSendCodeAction(1, this.viewModel));
        networkRequestDsl.onFailed(new BindPhoneSendCodeErrorHandler(this.viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
