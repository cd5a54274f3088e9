/*
 * Observer for ShopAddressActivity that pushes each changed address list into the activity's
 * address adapter.
 */
package app.address;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miterio.party.ui.address.ShopAddressActivity;

import java.util.ArrayList;

public final class ShopAddressObserver implements Observer {
    public final ShopAddressActivity activity;

    public ShopAddressObserver(ShopAddressActivity shopAddressActivity) {
        this.activity = shopAddressActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ShopAddressActivity activity = this.activity;
        // The value is cast unchecked to ArrayList, so anything else posted to the observed holder
        // fails here with ClassCastException.
        ArrayList list = (ArrayList) obj;
        BaseQuickAdapter addressAdapter = activity.addressAdapter;
        // hands the loaded addresses to the adapter
        addressAdapter.setList(list);
    }
}
