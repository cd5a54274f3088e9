/*
 * Failure callback for the bind-phone request: it shows the failure message as a warning toast and
 * also writes it to the info log.
 */
package app.login.callback;

import android.util.Log;

import base.style.ToastType;
import com.miterio.party.ui.login.BindPhoneActivityViewModel;

public final class BindPhoneErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final BindPhoneActivityViewModel $viewModel;

    public BindPhoneErrorHandler(BindPhoneActivityViewModel bindPhoneActivityViewModel) {
        super(2);
        this.$viewModel = bindPhoneActivityViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a String message or this cast throws; the second argument is
        // unused.
        String str = (String) obj;
        this.$viewModel.showToast(ToastType.WARNING, str);
        Log.i("===>>>", str);
        return kotlin.Unit.INSTANCE;
    }
}
