/*
 * Sets up the avatar file upload. FileUploadFetcher sends the multipart part and
 * UploadHeaderLoading shows progress. The hide-loading hook does nothing, and success and failure
 * go to UploadFileContinuation and UploadFailureHandler.
 */
package app.setting;

import com.library.network.dsl.NetworkRequestDsl;
import com.miterio.party.ui.setting.SettingActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.MultipartBody;

public final class UploadFileRequest extends Lambda implements Function1 {
    /**
     * The multipart file part, passed to the fetcher as is.
     */
    public final MultipartBody.Part part;
    public final SettingActivityViewModel model;

    @Override
    public Object invoke(Object o) {
        NetworkRequestDsl dsl = (NetworkRequestDsl) o;
        dsl.setApi(new FileUploadFetcher(this.model, this.part));
        dsl.onLoading(new UploadHeaderLoading(this.model));
        // The hide hook does nothing, so this hook never dismisses the upload message.
        dsl.onHideLoading(NoOpHideLoading.INSTANCE);
        dsl.onSuccess(new UploadFileContinuation(this.model, null));
        dsl.onFailed(new UploadFailureHandler(this.model));
        return Unit.INSTANCE;
    }

    public UploadFileRequest(SettingActivityViewModel settingActivityViewModel, MultipartBody.Part part) {
        super(1);
        this.model = settingActivityViewModel;
        this.part = part;
    }
}
