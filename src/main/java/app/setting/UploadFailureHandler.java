/*
 * Failure hook for the avatar file upload. It shows the first argument, the failure message, as a
 * warning toast and ignores the second.
 */
package app.setting;

import com.miterio.party.ui.setting.SettingActivityViewModel;

import base.style.ToastType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UploadFailureHandler extends Lambda implements Function2 {
    public final SettingActivityViewModel model;

    @Override
    public Object invoke(Object o, Object o1) {
        // The cast throws if the first argument is not a String. A null message is passed on to
        // showToast.
        String message = (String) o;
        this.model.showToast(ToastType.WARNING, message);
        return Unit.INSTANCE;
    }

    public UploadFailureHandler(SettingActivityViewModel settingActivityViewModel) {
        super(2);
        this.model = settingActivityViewModel;
    }
}
