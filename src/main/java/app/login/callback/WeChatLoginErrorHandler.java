/*
 * Failure callback for the login request built by WeChatLoginRequestBlock: it shows the failure
 * message from the first argument as a warning toast, without logging it.
 */
package app.login.callback;

import base.style.ToastType;
import com.miterio.party.ui.login.LoginActivityViewModel;

public final class WeChatLoginErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LoginActivityViewModel $viewModel;

    public WeChatLoginErrorHandler(LoginActivityViewModel loginActivityViewModel) {
        super(2);
        this.$viewModel = loginActivityViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A non-String first argument makes this cast throw; the second argument is ignored.
        String str = (String) obj;
        this.$viewModel.showToast(ToastType.WARNING, str);
        return kotlin.Unit.INSTANCE;
    }
}
