/*
 * DSL block for forwarding a goods item. invoke hands the DSL to setUpRequest, which sets
 * ForwardGoodsContinuation for the stored id as the API step and registers the loading, success
 * and failure callbacks against the same view model.
 */
package app.ui.detail;

import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.detail.GoodsDetailActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * goodsId is fixed at construction; each block creates its own callbacks.
 */
public final class ForwardGoodsRequestBlock extends Lambda<Unit> implements Function1<NetworkRequestDsl, Unit> {
    public final GoodsDetailActivityViewModel viewModel;
    public final long $goodsId;

    public ForwardGoodsRequestBlock(GoodsDetailActivityViewModel goodsDetailActivityViewModel, long goodsId) {
        super(1);
        this.viewModel = goodsDetailActivityViewModel;
        this.$goodsId = goodsId;
    }

    @Override
    public Unit invoke(NetworkRequestDsl networkRequestDsl) {
        // setUpRequest is public, so the same wiring can be applied to a DSL without going through
        // invoke.
        setUpRequest(networkRequestDsl);
        return Unit.INSTANCE;
    }

    /**
     * The calls on the DSL run in sequence; a null DSL throws NullPointerException at setApi.
     */
    public final void setUpRequest(NetworkRequestDsl networkRequestDsl) {
        // Order of wiring: loading message, then success posting to forwardGoods, then a failure
        // toast.
        networkRequestDsl.setApi(new ForwardGoodsContinuation(this.viewModel, this.$goodsId));
        networkRequestDsl.onLoading(new ShareLoadingAction(this.viewModel));
        networkRequestDsl.onSuccess(new ForwardGoodsSuspendLambda(this.viewModel, null));
        networkRequestDsl.onFailed(new ForwardGoodsErrorHandler(this.viewModel));
    }
}
