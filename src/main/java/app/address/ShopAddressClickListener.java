/*
 * Click callback from ShopAddressActivity that starts AddressUpdateActivity with null as its
 * second argument, whatever view was clicked.
 */
package app.address;

import android.view.View;

import com.miterio.party.ui.address.AddressUpdateActivity;
import com.miterio.party.ui.address.ShopAddressActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopAddressClickListener extends Lambda implements Function1 {
    public final ShopAddressActivity $activity;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // The activity stored at construction is passed as the first argument, alongside the null.
        AddressUpdateActivity.start(this.$activity, null);
        return Unit.INSTANCE;
    }

    public ShopAddressClickListener(ShopAddressActivity shopAddressActivity) {
        super(1);
        this.$activity = shopAddressActivity;
    }
}
