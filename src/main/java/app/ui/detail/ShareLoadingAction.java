/*
 * Zero-argument callback that asks the goods detail view model to show a loading indicator with a
 * fixed message about fetching share data.
 */
package app.ui.detail;

import com.miterio.party.ui.detail.GoodsDetailActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Registered through onLoading in ForwardGoodsRequestBlock.
 */
public final class ShareLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    public final GoodsDetailActivityViewModel viewModel;

    public ShareLoadingAction(GoodsDetailActivityViewModel goodsDetailActivityViewModel) {
        super(0);
        this.viewModel = goodsDetailActivityViewModel;
    }

    @Override
    public Unit invoke() {
        showShareLoading();
        return Unit.INSTANCE;
    }

    public final void showShareLoading() {
        // The message is a constant, and this method passes no progress or result to the view
        // model.
        this.viewModel.showLoading("正在获取分享数据...");
    }
}
