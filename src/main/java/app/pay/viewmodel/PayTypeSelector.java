/*
 * Turns the pay-type choice from the pay popup into an order request. 0 sends an Alipay request
 * block and 1 sends a WeChat request block through safeApiRequest. Both carry the stored
 * payOrderId, and every other value sends nothing. The results come back through the view model's
 * LiveData, not through this return value.
 */
package app.pay.viewmodel;

import com.library.network.data.RequestParams;
import com.miterio.party.base.BasePayActivity;
import com.miterio.party.base.BasePayActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayTypeSelector extends Lambda implements Function1 {
    public final BasePayActivity activity;

    public PayTypeSelector(BasePayActivity basePayActivity) {
        super(1);
        this.activity = basePayActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted and truncated by intValue, so 1L or 1.0 selects WeChat the same
        // way as 1. A null argument throws.
        int intValue = ((Number) obj).intValue();
        BasePayActivity basePayActivity = this.activity;
        int state = BasePayActivity.STATE_IDLE;
        if (intValue == 0) {
            BasePayActivityViewModel basePayActivityViewModel = (BasePayActivityViewModel) basePayActivity.getViewModel();
            // payOrderId holds the order id that OrderInfoObserver stored. It is sent under the
            // key "OrderId", which both branches spell the same way.
            long orderId = basePayActivity.payOrderId;
            RequestParams requestParams = new RequestParams();
            requestParams.addParams("OrderId", orderId);
            // safeApiRequest receives the block that owns these params, so the params must be
            // fully filled before this call.
            basePayActivityViewModel.safeApiRequest(new AliPayOrderRequestBlock(basePayActivityViewModel, requestParams));
        } else if (intValue == 1) {
            BasePayActivityViewModel basePayActivityViewModel = (BasePayActivityViewModel) basePayActivity.getViewModel();
            long orderId = basePayActivity.payOrderId;
            RequestParams requestParams = new RequestParams();
            requestParams.addParams("OrderId", orderId);
            // Same request shape as the Alipay branch. Only the block type differs, and it decides
            // which pay data is returned.
            basePayActivityViewModel.safeApiRequest(new WeChatOrderRequestBlock(basePayActivityViewModel, requestParams));
        }
        return Unit.INSTANCE;
    }
}
