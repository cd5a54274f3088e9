/*
 * Two-argument failure callback that takes a message and an Integer and shows the message as a
 * WARNING toast through the view model. When it was built with retryMode 1, it first switches the
 * page to STATUS_NET_ERROR_RETRY. The Integer argument is never read.
 */
package app.collect;

import app.widget.animation.PageStatus;

import base.style.ToastType;

import com.miterio.party.ui.collect.MineCollectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CollectErrorHandler extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final int $retryMode;
    public final MineCollectViewModel viewModel;

    public CollectErrorHandler(int retryMode, MineCollectViewModel mineCollectViewModel) {
        super(2);
        this.$retryMode = retryMode;
        this.viewModel = mineCollectViewModel;
    }

    @Override
    public Unit invoke(String str, Integer num) {
        showError(str, num);
        return Unit.INSTANCE;
    }

    public final void showError(String str, Integer num) {
        // Any other retryMode value, such as 0 or 2, leaves the page status alone, so only the
        // toast appears.
        if (this.$retryMode == 1) {
            this.viewModel.changePageStatus(PageStatus.STATUS_NET_ERROR_RETRY);
        }
        this.viewModel.showToast(ToastType.WARNING, str);
    }
}
