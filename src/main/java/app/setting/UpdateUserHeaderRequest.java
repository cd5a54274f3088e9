/*
 * Sets up the avatar-URL update. HeaderUpdateFetcher sends the params, which SettingAvatarObserver
 * fills with HeadPortraitFileUrl. UpdateUserInfoLoading shows a message while the request runs,
 * and a success goes to UpdateUserHeaderContinuation.
 */
package app.setting;

import com.library.network.data.RequestParams;
import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.setting.SettingActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateUserHeaderRequest extends Lambda implements Function1 {
    /**
     * Passed to the fetcher as is.
     */
    public final RequestParams params;
    public final SettingActivityViewModel model;

    @Override
    public Object invoke(Object o) {
        NetworkRequestDsl dsl = (NetworkRequestDsl) o;
        dsl.setApi(new HeaderUpdateFetcher(this.model, this.params));
        // The loading hook is a fresh lambda bound to the same view model as the success step.
        dsl.onLoading(new UpdateUserInfoLoading(this.model));
        dsl.onSuccess(new UpdateUserHeaderContinuation(this.model, null));
        return Unit.INSTANCE;
    }

    public UpdateUserHeaderRequest(SettingActivityViewModel settingActivityViewModel, RequestParams requestParams) {
        super(1);
        this.model = settingActivityViewModel;
        this.params = requestParams;
    }
}
