/*
 * Failure callback for SMS login: both arguments are ignored and a fixed warning toast asks the
 * user to retry later, so the server's message is neither shown nor logged.
 */
package app.login.callback;

import base.style.ToastType;
import com.miterio.party.ui.login.LoginActivityViewModel;

public final class SmsLoginErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LoginActivityViewModel $viewModel;

    public SmsLoginErrorHandler(LoginActivityViewModel loginActivityViewModel) {
        super(2);
        this.$viewModel = loginActivityViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        this.$viewModel.showToast(ToastType.WARNING, "登陆失败，请稍后重试");
        return kotlin.Unit.INSTANCE;
    }
}
