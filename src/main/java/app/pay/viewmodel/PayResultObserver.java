/*
 * Observes a payment result code. A code of 0 closes the pay popup and asks the view model for the
 * order status of payOrderId. A null or any other code runs onPayFailed.
 */
package app.pay.viewmodel;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BottomPopupView;
import com.miterio.party.base.BasePayActivity;
import com.miterio.party.base.BasePayActivityViewModel;

public final class PayResultObserver implements Observer {
    /**
     * 根据结果来联网获取订单状态
     */
    public final BasePayActivity activity;

    public PayResultObserver(BasePayActivity basePayActivity) {
        this.activity = basePayActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BasePayActivity basePayActivity = this.activity;
        Integer num = (Integer) obj;
        int state = BasePayActivity.STATE_IDLE;
        // For example, a code of 0 carries on to the status query, while 1 or null stops here
        // after onPayFailed.
        if (num == null || num.intValue() != 0) {
            basePayActivity.onPayFailed();
            return;
        }
        ((BottomPopupView) basePayActivity.payView).dismiss();
        ((BasePayActivityViewModel) basePayActivity.getViewModel()).getOrderStatus(1, basePayActivity.payOrderId);
    }
}
