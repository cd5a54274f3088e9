/*
 * One Kotlin Function0 that stands for two callbacks of the confirm-receipt request, chosen by
 * mode. Mode 0 shows the confirming message on the OrderFragmentViewModel. Mode 1 shows the
 * success toast and then sets receiptConfirmed to true for the list to react to.
 */
package unnamed;

import base.style.ToastType;
import com.miterio.party.ui.order.OrderFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Merged lambdas of the confirm-receipt request: 0 shows the loading message, 1 is the empty
 * success, which marks the row done through receiptConfirmed.
 */
public final class ConfirmReceiptActions extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Fixed at construction. Any value other than 0 or 1 makes invoke do nothing.
     */
    public final int mode;
    public final OrderFragmentViewModel viewModel;

    public ConfirmReceiptActions(int mode, OrderFragmentViewModel viewModel) {
        // Arity 0, matching Function0.
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        switch (mode) {
            case 0:
                viewModel.showLoading("正在确认收货...");
                break;
            case 1:
                viewModel.showToast(ToastType.SUCCESS, "确认收货成功");
                // Always set to true here, after the toast; nothing in this class resets it.
                viewModel.receiptConfirmed.setValue(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
