/*
 * Pull-to-refresh listener that reloads the order by passing the activity's orderId to the view
 * model's loadOrderInfo.
 */
package app.ui.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miterio.party.ui.detail.OrderDetailActivity;

/**
 * 下拉刷新监听
 */
public final class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrderDetailActivity activity;

    public OrderRefreshListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onRefresh() {
        OrderDetailActivity activity = this.activity;
        // orderId is read at each swipe, so the reload uses the activity's current id.
        activity.getViewModel().loadOrderInfo(activity.orderId);
    }
}
