/*
 * One Kotlin Function0 that stands for two callbacks of the address delete request, chosen by
 * mode. Both act on the same AddressUpdateViewModel. Mode 0 puts up the loading message; mode 1
 * shows the success toast and then closes the page.
 */
package unnamed;

import base.style.ToastType;
import com.miterio.party.ui.address.AddressUpdateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Merged lambdas of the address delete request: 0 shows the loading message, 1 is the empty
 * success, which closes the form.
 */
public final class AddressDeleteActions extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Fixed at construction. Any value other than 0 or 1 makes invoke do nothing.
     */
    public final int mode;
    public final AddressUpdateViewModel viewModel;

    public AddressDeleteActions(int mode, AddressUpdateViewModel viewModel) {
        // Arity 0, matching Function0.
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        switch (mode) {
            case 0:
                viewModel.showLoading("正在删除...");
                break;
            case 1:
                viewModel.showToast(ToastType.SUCCESS, "删除成功");
                // The toast is issued before the page finishes, which is why
                // ShopAddressActivityTest can still read it after the form has closed.
                viewModel.finishPage();
                break;
        }
        return Unit.INSTANCE;
    }
}
