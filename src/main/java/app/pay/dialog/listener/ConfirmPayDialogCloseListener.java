/*
 * Handles the close button of ConfirmPayDialog by dismissing the dialog and then invoking its
 * onCloseClick callback, if one is set.
 */
package app.pay.dialog.listener;

import android.view.View;

import com.miterio.party.dialog.ConfirmPayDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 关闭 订单确认支付弹窗 事件监听
 */
public final class ConfirmPayDialogCloseListener implements View.OnClickListener {
    public final ConfirmPayDialog dialog;

  public ConfirmPayDialogCloseListener(ConfirmPayDialog confirmPayDialog) {
        this.dialog = confirmPayDialog;
    }

    @Override
    public final void onClick(View view) {
        final ConfirmPayDialog dialog = this.dialog;
        // Dismissing first means the callback runs after the dialog is already closed.
        dialog.dismiss();

        /* 关闭事件 */
        if (dialog.onCloseClick != null){
            Function0<Unit> onCloseClick = dialog.getOnCloseClick();onCloseClick.invoke();
        }
  }
}
