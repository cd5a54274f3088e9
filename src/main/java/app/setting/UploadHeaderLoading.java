/*
 * Loading hook for the avatar file upload: it asks the settings view model to show an uploading
 * message.
 */
package app.setting;

import com.miterio.party.ui.setting.SettingActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UploadHeaderLoading extends Lambda implements Function0 {
    public final SettingActivityViewModel model;

    @Override
    public Object invoke() {
        this.model.showLoading("正在上传头像...");
        return Unit.INSTANCE;
    }

    public UploadHeaderLoading(SettingActivityViewModel settingActivityViewModel) {
        // Arity 0: the hook takes no arguments.
        super(0);
        this.model = settingActivityViewModel;
    }
}
