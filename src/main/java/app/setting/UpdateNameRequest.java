/*
 * Sets up the nick-name update request. NameUpdateFetcher sends the given params, and a success
 * hands the returned user info to UpdateNameContinuation.
 */
package app.setting;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.setting.UpdateNameActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateNameRequest extends Lambda implements Function1 {
    /**
     * Built by the caller and passed to the fetcher as is.
     */
    public final RequestParams params;
    public final UpdateNameActivityViewModel model;

    @Override
    public Object invoke(Object o) {
        NetworkRequestDsl dsl = (NetworkRequestDsl) o;
        dsl.setApi(new NameUpdateFetcher(this.model, this.params));
        // Only the api and success hooks are set here, while the avatar requests also register a
        // loading hook.
        dsl.onSuccess(new UpdateNameContinuation(this.model, null));
        return Unit.INSTANCE;
    }

    public UpdateNameRequest(UpdateNameActivityViewModel updateNameActivityViewModel, RequestParams requestParams) {
        super(1);
        this.model = updateNameActivityViewModel;
        this.params = requestParams;
    }
}
