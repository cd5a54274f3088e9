/*
 * Observer that ignores the posted value and reloads the order for the activity's current orderId,
 * making the same call as OrderRefreshListener.
 */
package app.ui.detail;

import androidx.lifecycle.Observer;

import com.miterio.party.ui.detail.OrderDetailActivity;

/**
 * 订单刷新通知观察
 */
public final class OrderRefreshObserver implements Observer {
    public final OrderDetailActivity activity;

    public OrderRefreshObserver(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderDetailActivity activity = this.activity;
        // obj is unused; any posted value, null included, triggers the reload.
        activity.getViewModel().loadOrderInfo(activity.orderId);
    }
}
