/*
 * Failure callback for the delete-address request, registered by AddressDeleteBlock. It receives a
 * message and a code and shows the message as a NORMAL toast.
 */
package app.address;

import base.style.ToastType;

import com.miterio.party.ui.address.AddressUpdateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AddressDeleteErrorHandler extends Lambda implements Function2 {
    public final AddressUpdateViewModel $viewModel;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both casts come from Object arguments, so anything other than a String and an Integer
        // throws ClassCastException, while a null passes either cast.
        String str = (String) obj;
        Integer num = (Integer) obj2;
        // String.valueOf keeps a null message from reaching the toast, which shows the text "null"
        // instead.
        this.$viewModel.showToast(ToastType.NORMAL, String.valueOf(str));
        return Unit.INSTANCE;
    }

    public AddressDeleteErrorHandler(AddressUpdateViewModel addressUpdateViewModel) {
        super(2);
        this.$viewModel = addressUpdateViewModel;
    }
}
