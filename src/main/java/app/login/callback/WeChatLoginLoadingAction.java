/*
 * Loading callback for the request built by WeChatLoginRequestBlock: it shows the login view
 * model's loading indicator with a fixed logging-in message and returns Unit.
 */
package app.login.callback;

import com.miterio.party.ui.login.LoginActivityViewModel;

public final class WeChatLoginLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LoginActivityViewModel $viewModel;

    public WeChatLoginLoadingAction(LoginActivityViewModel loginActivityViewModel) {
        super(0);
        this.$viewModel = loginActivityViewModel;
    }

    @Override
    public Object invoke() {
        this.$viewModel.showLoading("正在登陆中...");
        return kotlin.Unit.INSTANCE;
    }
}
