/*
 * Loading hook for the avatar-URL update: it asks the settings view model to show a loading
 * message.
 */
package app.setting;

import com.miterio.party.ui.setting.SettingActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateUserInfoLoading extends Lambda implements Function0 {
    public final SettingActivityViewModel model;

    @Override
    public Object invoke() {
        this.model.showLoading("正在更新用户信息...");
        return Unit.INSTANCE;
    }

    public UpdateUserInfoLoading(SettingActivityViewModel settingActivityViewModel) {
        // Arity 0: the hook takes no arguments.
        super(0);
        this.model = settingActivityViewModel;
    }
}
