/*
 * Observer that renders the chosen delivery address on the order confirmation screen. A non-null
 * address hides the empty placeholder, shows the info layout and fills in the name, phone and
 * address text. A null address reverses the two visibilities and leaves the previous text in
 * place.
 */
package app.pay;

import android.view.View;

import androidx.lifecycle.Observer;

import com.miterio.party.bean.AddressDataBean;
import com.miterio.party.databinding.ActivityConfirmOrderBinding;
import com.miterio.party.ui.pay.ConfirmOrderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressObserver implements Observer {
    public final ConfirmOrderActivity activity;

    public AddressObserver(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ConfirmOrderActivity confirmOrderActivity = this.activity;
        AddressDataBean addressDataBean = (AddressDataBean) obj;
        int i = ConfirmOrderActivity.defaultValue;
        Intrinsics.checkNotNullParameter(confirmOrderActivity, "this$0");
        // Exactly one of the empty placeholder and the info layout is shown.
        if (addressDataBean != null) {
            ((ActivityConfirmOrderBinding) confirmOrderActivity.getViewBinding()).addressEmpty.setVisibility(View.GONE);
            ((ActivityConfirmOrderBinding) confirmOrderActivity.getViewBinding()).addressInfoLayout.setVisibility(View.VISIBLE);
            addressDataBean.getId();
            ((ActivityConfirmOrderBinding) confirmOrderActivity.getViewBinding()).userName.setText(addressDataBean.getName());
            ((ActivityConfirmOrderBinding) confirmOrderActivity.getViewBinding()).userPhone.setText(addressDataBean.getPhone());
            ((ActivityConfirmOrderBinding) confirmOrderActivity.getViewBinding()).address.setText(Intrinsics.stringPlus(addressDataBean.getLocation(), addressDataBean.getDetailedAddress()));
            return;
        }
        ((ActivityConfirmOrderBinding) confirmOrderActivity.getViewBinding()).addressEmpty.setVisibility(View.VISIBLE);
        ((ActivityConfirmOrderBinding) confirmOrderActivity.getViewBinding()).addressInfoLayout.setVisibility(View.GONE);
    }
}
