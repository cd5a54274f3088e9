/*
 * Serves as the two-argument failure handler registered by WeChatOrderRequestBlock, showing the
 * failure message as a normal toast through the pay view model.
 */
package app.pay.viewmodel;

import base.style.ToastType;

import com.miterio.party.base.BasePayActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 订单创建失败回调
 */
public final class WeChatOrderErrorCallback extends Lambda implements Function2 {
    public final BasePayActivityViewModel viewModel;

  public WeChatOrderErrorCallback(BasePayActivityViewModel basePayActivityViewModel) {
        super(2);
        this.viewModel = basePayActivityViewModel;
    }

    @Override
    public Object invoke(Object data, Object num) {
        // The first argument must be a String or the cast throws; the second argument is ignored.
        String msg = (String) data;
        viewModel.showToast(ToastType.NORMAL, msg);
    return Unit.INSTANCE;
  }
}
