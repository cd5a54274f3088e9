/*
 * Loading callback for the shop address request that asks the view model to show a loading
 * indicator with a fixed message; it takes no arguments and returns Unit.
 */
package app.address;

import com.miterio.party.ui.address.ShopAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShopAddressLoadingAction extends Lambda implements Function0 {
    public final ShopAddressViewModel $viewModel;

    @Override
    public Object invoke() {
        this.$viewModel.showLoading("正在加载中...");
        return Unit.INSTANCE;
    }

    public ShopAddressLoadingAction(ShopAddressViewModel shopAddressViewModel) {
        super(0);
        this.$viewModel = shopAddressViewModel;
    }
}
