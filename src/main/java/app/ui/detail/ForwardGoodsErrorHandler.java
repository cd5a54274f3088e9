/*
 * Two-argument failure callback bound to the goods detail view model. invoke delegates to
 * showError, which shows the message and leaves page status alone. ForwardGoodsRequestBlock
 * registers a new one for each request.
 */
package app.ui.detail;

import com.miterio.party.ui.detail.GoodsDetailActivityViewModel;

import base.style.ToastType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Failure callback for the forward request.
 */
public final class ForwardGoodsErrorHandler extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final GoodsDetailActivityViewModel viewModel;

    public ForwardGoodsErrorHandler(GoodsDetailActivityViewModel goodsDetailActivityViewModel) {
        super(2);
        this.viewModel = goodsDetailActivityViewModel;
    }

    @Override
    public Unit invoke(String str, Integer num) {
        showError(str, num);
        return Unit.INSTANCE;
    }

    /**
     * This method is public, so it can be called directly with the same message and code that
     * invoke receives.
     */
    public final void showError(String str, Integer num) {
        // Uses a normal toast, unlike the warning toast for favorite failures.
        this.viewModel.showToast(ToastType.NORMAL, str);
    }
}
