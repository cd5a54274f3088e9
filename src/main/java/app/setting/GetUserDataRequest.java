/*
 * Sets up the request that fetches the current user's data through UserDataFetcher and hands the
 * result to GetUserDataContinuation on success.
 */
package app.setting;

import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.setting.SettingActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GetUserDataRequest extends Lambda implements Function1 {
    public final SettingActivityViewModel model;

    @Override
    public Object invoke(Object o) {
        NetworkRequestDsl dsl = (NetworkRequestDsl) o;
        dsl.setApi(new UserDataFetcher(this.model));
        // A null continuation is enough here, because invoke and create build a new instance with
        // the real one.
        dsl.onSuccess(new GetUserDataContinuation(this.model, null));
        return Unit.INSTANCE;
    }

    public GetUserDataRequest(SettingActivityViewModel settingActivityViewModel) {
        super(1);
        this.model = settingActivityViewModel;
    }
}
