/*
 * Block run on a NetworkRequestDsl that sets AlipayOrderInfoCoroutine, built from the stored view
 * model and request params, as the API step. It then registers the loading, success and failure
 * callbacks, all holding that same view model.
 */
package app.pay.viewmodel;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.base.BasePayActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the Alipay order info request with its API call, loading message, success hook and
 * failure hook, all sharing one view model.
 */
public final class AliPayOrderRequestBlock extends Lambda implements Function1 {
    public final RequestParams params;
    public final BasePayActivityViewModel viewModel;

    public AliPayOrderRequestBlock(BasePayActivityViewModel basePayActivityViewModel, RequestParams requestParams) {
        super(1);
        this.viewModel = basePayActivityViewModel;
        this.params = requestParams;
    }

    @Override
    public Object invoke(Object obj) {
        // The raw Function1 receives an Object, so the argument must be a NetworkRequestDsl or the
        // cast throws.
        NetworkRequestDsl networkRequestDsl = (NetworkRequestDsl) obj;
        // The params go to the coroutine unchanged; this block never reads them itself.
        networkRequestDsl.setApi(new AlipayOrderInfoCoroutine(this.viewModel, this.params));
        networkRequestDsl.onLoading(new ConfirmOrderLoading(this.viewModel));
        networkRequestDsl.onSuccess(new AliPayOrderInfoCollector(this.viewModel, null));
        networkRequestDsl.onFailed(new NetworkErrorCallback(this.viewModel));
        return Unit.INSTANCE;
    }
}
