/*
 * Success callback for the unregister request, taking no arguments. It sets the view model's
 * unregisterResult to true, which notifies that value's observers.
 */
package app.setting;

import com.miterio.party.ui.setting.UnregisterActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnregisterSuccessHandler extends Lambda implements Function0 {
    public final UnregisterActivityViewModel model;

    @Override
    public Object invoke() {
        this.model.unregisterResult.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public UnregisterSuccessHandler(UnregisterActivityViewModel unregisterActivityViewModel) {
        // Arity 0: this callback takes no arguments.
        super(0);
        this.model = unregisterActivityViewModel;
    }
}
