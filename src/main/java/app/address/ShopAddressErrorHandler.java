package app.address;

import base.style.ToastType;

import com.miterio.party.ui.address.ShopAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShopAddressErrorHandler extends Lambda implements Function2 {
    public final ShopAddressViewModel $viewModel;

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Integer num = (Integer) obj2;
        // The message is passed on unchanged, so a null is not converted here, unlike in
        // AddressDeleteErrorHandler.
        this.$viewModel.showToast(ToastType.NORMAL, str);
        return Unit.INSTANCE;
    }

    public ShopAddressErrorHandler(ShopAddressViewModel shopAddressViewModel) {
        super(2);
        this.$viewModel = shopAddressViewModel;
    }
}
