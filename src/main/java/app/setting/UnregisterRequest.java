/*
 * Sets up the account-unregister call. AccountUnregisterFetcher performs it, and a success with no
 * payload goes to UnregisterSuccessHandler, which marks the result true on the view model.
 */
package app.setting;

import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.setting.UnregisterActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnregisterRequest extends Lambda implements Function1 {
    public final UnregisterActivityViewModel model;

    @Override
    public Object invoke(Object o) {
        NetworkRequestDsl dsl = (NetworkRequestDsl) o;
        dsl.setApi(new AccountUnregisterFetcher(this.model));
        // The handler takes no arguments, matching onSuccessEmpty.
        dsl.onSuccessEmpty(new UnregisterSuccessHandler(this.model));
        return Unit.INSTANCE;
    }

    public UnregisterRequest(UnregisterActivityViewModel unregisterActivityViewModel) {
        super(1);
        this.model = unregisterActivityViewModel;
    }
}
