/*
 * Callback that receives the outcome of an Alipay payment as a success flag and a message. On
 * success it closes the pay popup and asks the view model for the order status of payOrderId. On
 * failure it shows the message as a warning toast and runs the activity's failure handling.
 */
package app.pay.viewmodel;

import com.lxj.xpopup.core.BottomPopupView;
import com.miterio.party.base.BasePayActivity;
import com.miterio.party.base.BasePayActivityViewModel;

import base.BaseUtils;
import base.style.ToastType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PayResultCallback extends Lambda implements Function2 {
    public final BasePayActivity activity;

    public PayResultCallback(BasePayActivity basePayActivity) {
        super(2);
        this.activity = basePayActivity;
    }

    @Override
    public Object invoke(Object bool, Object str) {
        boolean booleanValue = ((Boolean) bool).booleanValue();
        String msg = (String) str;
        // The flag is unboxed first, so a null flag throws before either branch runs.
        if (booleanValue) {
            ((BottomPopupView) this.activity.payView).dismiss();
            ((BasePayActivityViewModel) this.activity.getViewModel()).getOrderStatus(0, this.activity.payOrderId);
        } else {
            // The toast comes first, so the user sees the reason even if onPayFailed goes on to
            // change the screen.
            BaseUtils.showToast(this.activity, ToastType.WARNING, msg);
            this.activity.onPayFailed();
        }
        return Unit.INSTANCE;
    }
}
