/*
 * Configures a search network request. Given the request DSL, it sets the API call from the view
 * model and the request parameters. It then registers SearchDataLambda for success and
 * SearchErrorHandler for failure.
 */
package app.home.coroutine;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.home.fragment.SearchFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchRequestBlock extends Lambda implements Function1 {

    public final SearchFragmentViewModel model;

    public final RequestParams params;

    public SearchRequestBlock(SearchFragmentViewModel model, RequestParams params) {
        super(1);
        this.model = model;
        this.params = params;
    }

    public final Object invoke(Object obj) {
        NetworkRequestDsl safeApiRequest = (NetworkRequestDsl) obj;
        // Throws if the DSL receiver is null, before any API or handler is set.
        Intrinsics.checkNotNullParameter(safeApiRequest, "$this$safeApiRequest");
        safeApiRequest.setApi(new SearchDataCoroutine(this.model, this.params));
        safeApiRequest.onSuccess(new SearchDataLambda(this.model, null));
        safeApiRequest.onFailed(new SearchErrorHandler(this.model));
        return Unit.INSTANCE;
    }
}
