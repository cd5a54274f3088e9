/*
 * XPopup confirm callback that deletes the address the activity is editing. On confirm it takes
 * the activity's view model and current addressId, and it hands a new AddressDeleteBlock to
 * safeApiRequest.
 */
package app.address;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.miterio.party.ui.address.AddressUpdateActivity;
import com.miterio.party.ui.address.AddressUpdateViewModel;

public final class AddressDeleteConfirmListener implements OnConfirmListener {
    public final AddressUpdateActivity activity;

    public AddressDeleteConfirmListener(AddressUpdateActivity addressUpdateActivity) {
        this.activity = addressUpdateActivity;
    }

    @Override
    public final void onConfirm() {
        // The id is read when the user confirms, not when the listener is built, so a later change
        // to addressId is the one used.
        AddressUpdateActivity activity = this.activity;
        AddressUpdateViewModel viewModel = activity.getViewModel();
        long addressId = activity.addressId;
        // A fresh block is built on each confirm, so every request carries the id that was current
        // at that tap.
        viewModel.safeApiRequest(new AddressDeleteBlock(viewModel, addressId));
    }
}
