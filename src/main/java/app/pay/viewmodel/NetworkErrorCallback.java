/*
 * Two-argument error hook for payment requests that shows the error message as a normal toast
 * through the view model.
 */
package app.pay.viewmodel;

import com.miterio.party.base.BasePayActivityViewModel;

import base.style.ToastType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NetworkErrorCallback extends Lambda implements Function2 {
    public final BasePayActivityViewModel viewModel;

    public NetworkErrorCallback(BasePayActivityViewModel basePayActivityViewModel) {
        super(2);
        this.viewModel = basePayActivityViewModel;
    }

    @Override
    public Object invoke(Object str, Object num) {
        // Only the message is used. The second argument, a number, is ignored, and any non-String
        // message throws ClassCastException.
        this.viewModel.showToast(ToastType.NORMAL, (String) str);
        return Unit.INSTANCE;
    }
}
