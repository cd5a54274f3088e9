/*
 * Loading callback for SMS login: it tells the login view model to show its loading indicator with
 * a fixed logging-in message, then returns Unit.
 */
package app.login.callback;

import com.miterio.party.ui.login.LoginActivityViewModel;

public final class SmsLoginLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LoginActivityViewModel $viewModel;

    public SmsLoginLoadingAction(LoginActivityViewModel loginActivityViewModel) {
        super(0);
        this.$viewModel = loginActivityViewModel;
    }

    @Override
    public Object invoke() {
        this.$viewModel.showLoading("正在登陆中...");
        return kotlin.Unit.INSTANCE;
    }
}
