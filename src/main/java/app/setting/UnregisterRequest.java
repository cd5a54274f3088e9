package app.setting;

import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.setting.UnregisterActivityViewModel;

import m.Unit;
import m.t.b.Function1;
import m.t.c.Lambda;

/**
 * Sets up the account removal request. Success uses the empty-body callback, so no response data
 * is read.
 */
public final class UnregisterRequest extends Lambda implements Function1 {
    public final UnregisterActivityViewModel model;

    @Override
    public Object invoke(Object o) {
        NetworkRequestDsl dsl = (NetworkRequestDsl) o;
        dsl.setApi(new UnregisterApi(this.model, null));
        dsl.onSuccessEmpty(new UnregisterSuccessHandler(this.model));
        return Unit.INSTANCE;
    }

    public UnregisterRequest(UnregisterActivityViewModel unregisterActivityViewModel) {
        super(1);
        this.model = unregisterActivityViewModel;
    }
}
