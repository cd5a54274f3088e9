/*
 * Failure callback for sending the login verification code: it shows a fixed warning toast in
 * place of the server's message, which is only written to the info log.
 */
package app.login.callback;

import android.util.Log;

import base.style.ToastType;
import com.miterio.party.ui.login.LoginActivityViewModel;

public final class LoginSendCodeErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LoginActivityViewModel $viewModel;

    public LoginSendCodeErrorHandler(LoginActivityViewModel loginActivityViewModel) {
        super(2);
        this.$viewModel = loginActivityViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast requires a String first argument; the second argument is ignored.
        String str = (String) obj;
        this.$viewModel.showToast(ToastType.WARNING, "验证码发送失败");
        Log.i("===>>>", str);
        return kotlin.Unit.INSTANCE;
    }
}
