/*
 * Failure callback for the bill request: shows the received message as a warning toast and
 * switches the page to the network-error-with-retry status.
 */
package app.bill;

import app.widget.animation.PageStatus;

import base.style.ToastType;

import com.miterio.party.ui.bill.MineBillViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MineBillErrorHandler extends Lambda implements Function2 {
    public final MineBillViewModel $viewModel;

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Integer num = (Integer) obj2;
        // Unlike ShopAddressErrorHandler, this uses the WARNING toast style.
        this.$viewModel.showToast(ToastType.WARNING, str);
        this.$viewModel.changePageStatus(PageStatus.STATUS_NET_ERROR_RETRY);
        return Unit.INSTANCE;
    }

    public MineBillErrorHandler(MineBillViewModel mineBillViewModel) {
        super(2);
        this.$viewModel = mineBillViewModel;
    }
}
