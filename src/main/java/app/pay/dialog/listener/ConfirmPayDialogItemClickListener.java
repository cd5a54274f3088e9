/*
 * Forwards an item click in the ConfirmPayDialog list to the dialog's onPayClick callback, if one
 * is set, passing the clicked position.
 */
package app.pay.dialog.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.miterio.party.dialog.ConfirmPayDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 开始支付监听
 */
public final class ConfirmPayDialogItemClickListener implements OnItemClickListener {
    public final ConfirmPayDialog dialog;

  public ConfirmPayDialogItemClickListener(ConfirmPayDialog confirmPayDialog) {
        this.dialog = confirmPayDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int num) {
        final ConfirmPayDialog dialog = this.dialog;

        /* 支付点击 */
        if (dialog.onPayClick != null){
            // The position is boxed to Integer for the Kotlin function type. Unlike the close
            // listener, this one does not dismiss the dialog, so the callback decides whether to
            // close it.
            Function1<Integer, Unit> onPayClick = dialog.getOnPayClick();onPayClick.invoke(Integer.valueOf(num));
        }
  }
}
