/*
 * No-argument callback holding a BasePayActivity, for use as the pay popup's close hook. Each call
 * forwards to that activity, and the action keeps a strong reference to the activity for as long
 * as the action itself is held.
 */
package app.pay.viewmodel;

import com.miterio.party.base.BasePayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayPopupCloseAction extends Lambda implements Function0 {
    public final BasePayActivity activity;

    public PayPopupCloseAction(BasePayActivity basePayActivity) {
        super(0);
        this.activity = basePayActivity;
    }

    /**
     * Close hook that calls the activity's onPayPopupClosed and returns Unit, as Function0
     * requires.
     */
    @Override
    public Object invoke() {
        this.activity.onPayPopupClosed();
        return Unit.INSTANCE;
    }
}
