/*
 * Shows one order's details and acts on it through the pay flow inherited from BasePayActivity.
 * The order id comes from the "orderId" extra, which Launcher.start sets. initData loads the
 * order, and a successful payment loads it again so the screen shows the new state. The bottom
 * operation button either opens the pay popup or sends a confirm-receipt request, depending on the
 * order state held by the view model. showOrder fills every field from the loaded data and decides
 * which sections are visible.
 */
package com.miterio.party.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.ui.detail.OrderRefreshListener;
import app.ui.detail.OrderRefreshObserver;
import app.ui.detail.ConfirmReceiptRequest;
import common.order.util.OrderStatus;
import app.widget.animation.PageStatus;

import com.miterio.party.base.BasePayActivity;
import com.miterio.party.bean.OrderInfoBean;
import com.miterio.party.databinding.ActivityOrderDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderDetailActivity extends BasePayActivity<OrderDetailActivityViewModel, ActivityOrderDetailBinding> {
    /**
     * Shared static entry point for opening this screen.
     */
    public static final Launcher launcher = new Launcher(null);

    /**
     * Read from the intent in initData; 0 if the extra is missing.
     */
    public long orderId;

    @Override
    public void addObservers() {
        // Observes statusLiveData with OrderRefreshObserver, bound to this screen's lifecycle.
        getViewModel().statusLiveData.observe(this, new OrderRefreshObserver(this));
    }

    @Override
    public boolean shouldShowLoadingOnCreate() {
        return true;
    }

    @Override
    public void onPayPopupClosed() {
    }

    @Override
    public void onPaySucceeded() {
        // Reloads the order so the page picks up its state after payment.
        getViewModel().loadOrderInfo(orderId);
    }

    @Override
    public void initData() {
        orderId = getIntent().getLongExtra("orderId", 0);
        getViewModel().loadOrderInfo(orderId);
        getViewBinding().operationBtn.setOnEnableClickEvent(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Reads the last loaded order, which is null before the first load finishes.
                OrderInfoBean orderInfoBean = getViewModel().orderInfo.getValue();
                Integer orderState = orderInfoBean == null ? null : orderInfoBean.getOrderState();
                // Only state 2056 sends the confirm-receipt request. State 2052, any other state and
                // a missing order all open the pay popup.
                if (orderState != null && orderState == 2052) {
                    showPayPopup();
                } else {
                    if (orderState != null && orderState == 2056) {
                        getViewModel().safeApiRequest(new ConfirmReceiptRequest(getViewModel(), orderId));
                    } else {
                        showPayPopup();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        getViewBinding().refreshView.setOnRefreshListener(new OrderRefreshListener(this));
    }

    @Override
    public void showOrder(OrderInfoBean data) {
        showPageStatus(PageStatus.STATUS_SUCCEED);
        // Stops the pull-to-refresh spinner, because a refresh ends when new data is shown here.
        getViewBinding().refreshView.setRefreshing(false);
        // OrderStatus turns the numeric state into the label shown.
        getViewBinding().status.setText(OrderStatus.getStatusText(data.getOrderState()));
        getViewBinding().goodsImage.load(data.getWork().getThumbnailLink());
        getViewBinding().title.setText(data.getWork().getName());
        getViewBinding().goodsDesc.setText(data.getWork().getDescription());
        getViewBinding().money.setText(String.valueOf(data.getAmount()));
        getViewBinding().userName.setText(data.getReceivingName());
        getViewBinding().userPhone.setText(data.getReceivingPhone());
        getViewBinding().userAddress.setText(data.getReceivingAddress());
        getViewBinding().orderNumber.setText(data.getOrderNo());
        getViewBinding().payTime.setText(data.getPaymentDate());
        // State 2052 gets the first label and every other state gets the second.
        getViewBinding().moneyTips.setText(data.getOrderState() == 2052 ? "待付款" : "实付款");
        // The bottom bar shows in two cases: state 2052 with paying again allowed, or state 2056.
        // For example, state 2052 with getIsPaymentAgain false hides it.
        if ((data.getIsPaymentAgain() && data.getOrderState() == 2052) || data.getOrderState() == 2056) {
            getViewBinding().bottomLayout.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().bottomLayout.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty is true for null as well as an empty string, so in either case all
        // four express views are hidden.
        if (!TextUtils.isEmpty(data.getExpressNumber())) {
            getViewBinding().title4.setVisibility(View.VISIBLE);
            getViewBinding().express.setVisibility(View.VISIBLE);
            getViewBinding().title5.setVisibility(View.VISIBLE);
            getViewBinding().expressNo.setVisibility(View.VISIBLE);
            getViewBinding().express.setText(data.getSendType());
            getViewBinding().expressNo.setText(data.getExpressNumber());
        } else {
            getViewBinding().title4.setVisibility(View.GONE);
            getViewBinding().express.setVisibility(View.GONE);
            getViewBinding().title5.setVisibility(View.GONE);
            getViewBinding().expressNo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPayFailed() {
    }

    public static final class Launcher {
        /**
         * The marker argument is ignored; the shared instance passes null.
         */
        public Launcher(DefaultConstructorMarker marker) {
        }

        /**
         * When isFinish is true, the calling activity is also finished after the launch, so it
         * leaves the back stack.
         */
        public final void start(Activity activity, long orderId, boolean isFinish) {
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            intent.putExtra("orderId", orderId);
            activity.startActivity(intent);
            if (isFinish) {
                activity.finish();
            }
        }
    }
}
