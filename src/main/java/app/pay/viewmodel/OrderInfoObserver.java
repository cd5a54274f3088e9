package app.pay.viewmodel;

import androidx.lifecycle.Observer;

import com.miterio.party.base.BasePayActivity;
import com.miterio.party.bean.OrderInfoBean;

public final class OrderInfoObserver implements Observer {
    public final BasePayActivity activity;

    public OrderInfoObserver(BasePayActivity basePayActivity) {
        this.activity = basePayActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BasePayActivity basePayActivity = this.activity;
        OrderInfoBean orderInfoBean = (OrderInfoBean) obj;
        int state = BasePayActivity.STATE_IDLE;
        // A null order is ignored. The order id is stored in payOrderId, which later payment and
        // status requests read. The pay popup is shown only if a payment is pending.
        if (orderInfoBean != null) {
            basePayActivity.payOrderId = orderInfoBean.getId();
            basePayActivity.showOrder(orderInfoBean);
            if (basePayActivity.payPopupPending) {
                basePayActivity.showPayPopup();
            }
        }
    }
}
