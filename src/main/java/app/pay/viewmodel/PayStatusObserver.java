package app.pay.viewmodel;

import androidx.lifecycle.Observer;

import com.miterio.party.base.BasePayActivity;

public final class PayStatusObserver implements Observer {
    public final BasePayActivity activity;

    public PayStatusObserver(BasePayActivity basePayActivity) {
        this.activity = basePayActivity;
    }

    /**
     * true runs onPaySucceeded and false runs onPayFailed. A null value throws when it
     * is unboxed.
     */
    @Override
    public final void onChanged(Object obj) {
        BasePayActivity basePayActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int state = BasePayActivity.STATE_IDLE;
        if (bool.booleanValue()) {
            basePayActivity.onPaySucceeded();
        } else {
            basePayActivity.onPayFailed();
        }
    }
}
