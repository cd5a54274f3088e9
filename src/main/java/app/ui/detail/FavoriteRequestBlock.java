/*
 * Configures one favorite-toggle request on a NetworkRequestDsl. It picks the API from the goods'
 * current favorite flag, then registers ToggleFavoriteAction for an empty success and
 * FavoriteErrorHandler for failure. All three parts share the same view model.
 */
package app.ui.detail;

import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.ui.detail.GoodsDetailActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteRequestBlock extends Lambda<Unit> implements Function1<NetworkRequestDsl, Unit> {
    public final GoodsDataBean $goodsBean;
    public final GoodsDetailActivityViewModel viewModel;

    public FavoriteRequestBlock(GoodsDataBean goodsDataBean, GoodsDetailActivityViewModel goodsDetailActivityViewModel) {
        super(1);
        this.$goodsBean = goodsDataBean;
        this.viewModel = goodsDetailActivityViewModel;
    }

    @Override
    public Unit invoke(NetworkRequestDsl networkRequestDsl) {
        setUpRequest(networkRequestDsl);
        return Unit.INSTANCE;
    }

    public final void setUpRequest(NetworkRequestDsl networkRequestDsl) {
        // A null $goodsBean counts as not favorited, so the add request is chosen and is given the
        // null bean.
        GoodsDataBean goodsDataBean = this.$goodsBean;
        // 已收藏时走取消收藏请求
        networkRequestDsl.setApi(goodsDataBean != null && goodsDataBean.isFavorites() ? new RemoveFavoriteContinuation(this.viewModel, this.$goodsBean) : new AddFavoriteContinuation(this.viewModel, this.$goodsBean));
        // On success the toggle reads the view model's goodsDetail at that moment, not $goodsBean,
        // to decide which way to flip.
        networkRequestDsl.onSuccessEmpty(new ToggleFavoriteAction(this.viewModel));
        networkRequestDsl.onFailed(new FavoriteErrorHandler(this.viewModel));
    }
}
