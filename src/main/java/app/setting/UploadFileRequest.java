package app.setting;

import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.setting.SettingActivityViewModel;

import m.Unit;
import m.t.b.Function1;
import m.t.c.Lambda;
import p.a0;

/**
 * Uploads the avatar image part, with a loading message and handlers for success and failure.
 */
public final class UploadFileRequest extends Lambda implements Function1 {
    public final a0.c part;
    public final SettingActivityViewModel model;

    @Override
    public Object invoke(Object o) {
        NetworkRequestDsl dsl = (NetworkRequestDsl) o;
        dsl.setApi(new UploadFileApi(this.model, this.part, null));
        dsl.onLoading(new UploadHeaderLoading(this.model));
        // The hide step is a no-op for this request.
        dsl.onHideLoading(NoOpHideLoading.INSTANCE);
        dsl.onSuccess(new UploadFileContinuation(this.model, null));
        dsl.onFailed(new UploadFailureHandler(this.model));
        return Unit.INSTANCE;
    }

    public UploadFileRequest(SettingActivityViewModel settingActivityViewModel, a0.c cVar) {
        super(1);
        this.model = settingActivityViewModel;
        this.part = cVar;
    }
}
