package app.login.callback;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.login.BindPhoneActivityViewModel;

import unnamed.BindPhoneSendCodeAction;

/**
 * Configures the SMS-code request for phone binding. Success is registered through onSuccessEmpty,
 * so the success callback receives no response body. Failures show a fixed warning.
 */
public final class BindPhoneSendCodeRequestBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BindPhoneActivityViewModel this$0;
    public final RequestParams $params;

    public BindPhoneSendCodeRequestBlock(BindPhoneActivityViewModel bindPhoneActivityViewModel, RequestParams requestParams) {
        super(1);
        this.this$0 = bindPhoneActivityViewModel;
        this.$params = requestParams;
    }

    @Override
    public Object invoke(Object obj) {
        NetworkRequestDsl networkRequestDsl = (NetworkRequestDsl) obj;
        networkRequestDsl.setApi(new BindPhoneSmsCoroutine(this.this$0, this.$params));
        // 0 handles the loading state, 1 the empty success result
        networkRequestDsl.onLoading(new BindPhoneSendCodeAction(0, this.this$0));
        networkRequestDsl.onSuccessEmpty(new BindPhoneSendCodeAction(1, this.this$0));
        networkRequestDsl.onFailed(new BindPhoneSendCodeErrorHandler(this.this$0));
        return kotlin.Unit.INSTANCE;
    }
}
