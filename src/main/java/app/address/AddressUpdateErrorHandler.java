/*
 * Failure callback for the address save request: it receives an error message and an integer,
 * shows a fixed normal-style toast through the view model, and logs the message under a fixed tag.
 */
package app.address;

import android.util.Log;

import base.style.ToastType;

import com.miterio.party.ui.address.AddressUpdateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AddressUpdateErrorHandler extends Lambda implements Function2 {
    public final AddressUpdateViewModel $viewModel;

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Integer num = (Integer) obj2;
        // The toast text is constant, so the received message reaches only the log below and never
        // the toast.
        this.$viewModel.showToast(ToastType.NORMAL, "提交数据失败");
        Log.i("===>>>", str);
        return Unit.INSTANCE;
    }

    public AddressUpdateErrorHandler(AddressUpdateViewModel addressUpdateViewModel) {
        super(2);
        this.$viewModel = addressUpdateViewModel;
    }
}
