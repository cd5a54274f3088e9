/*
 * Failure callback that shows the message as a WARNING toast through the goods detail view model.
 * The Integer argument is never read.
 */
package app.ui.detail;

import com.miterio.party.ui.detail.GoodsDetailActivityViewModel;

import base.style.ToastType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FavoriteErrorHandler extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final GoodsDetailActivityViewModel viewModel;

    public FavoriteErrorHandler(GoodsDetailActivityViewModel goodsDetailActivityViewModel) {
        super(2);
        this.viewModel = goodsDetailActivityViewModel;
    }

    @Override
    public Unit invoke(String str, Integer num) {
        showError(str, num);
        return Unit.INSTANCE;
    }

    /**
     * Unlike CollectErrorHandler, this changes no page status, so the detail page keeps its
     * content after a failed call.
     */
    public final void showError(String str, Integer num) {
        this.viewModel.showToast(ToastType.WARNING, str);
    }
}
