/*
 * A bottom popup that asks the user to confirm a payment: it shows the amount inside a colored tip
 * line and lists two payment methods in a RecyclerView. The amount is fixed at construction, and
 * the views, adapter and rows are built in onCreate. Row taps and the close button are handled by
 * listener objects that receive the dialog itself, which gives them access to the onPayClick and
 * onCloseClick callbacks the caller sets through the setters.
 */
package com.miterio.party.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;

import app.pay.dialog.listener.ConfirmPayDialogCloseListener;
import app.pay.dialog.listener.ConfirmPayDialogItemClickListener;

import com.lxj.xpopup.core.BottomPopupView;
import com.miterio.party.R;
import com.miterio.party.adapter.PayWayAdapter;
import com.miterio.party.bean.PayWayBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmPayDialog extends BottomPopupView {
    public static final int DEFAULT_INDEX = 0;

    public TextView tipsText;
    public ImageView closeButton;
    public RecyclerView recyclerView;
    public PayWayAdapter payWayAdapter;

    public Function1<? super Integer, Unit> onPayClick;

    public Function0<Unit> onCloseClick;

    public final double money;

    public ConfirmPayDialog(Context context, double money) {
        super(context);
        this.money = money;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_confirm_pay;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        payWayAdapter = new PayWayAdapter();
        tipsText = findViewById(R.id.tips);
        closeButton = findViewById(R.id.closeBtn);
        recyclerView = findViewById(R.id.recyclerView);
        // RecyclerView lays out no items until it has a layout manager, so this is set before the
        // adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(payWayAdapter);

        // Tip text with the amount highlighted in red
        SpanUtils spanBuilder = SpanUtils.with(tipsText);
        // SpanUtils applies each setForegroundColor to the segment appended just before it, so
        // each append and color call must stay paired. Here the tip ("please finish paying within
        // 30 minutes") is black, the amount is red and the currency unit is black.
        spanBuilder.append("请在30分内完成支付");
        spanBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.black));
        // String.valueOf on a double always prints a decimal part, so a money value of 12 shows as
        // "12.0" followed by the unit.
        spanBuilder.append(String.valueOf(money));
        spanBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_EF4642));
        spanBuilder.append("元");
        spanBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.black));
        // create builds the spanned text and puts it on tipsText. Without this call the label
        // stays empty.
        spanBuilder.create();

        // addData appends rows in call order, so Alipay sits at adapter position 0 and WeChat at
        // position 1.
        payWayAdapter.addData(new PayWayBean(R.drawable.ic_pay_alipay, "支付宝支付", false));
        payWayAdapter.addData(new PayWayBean(R.drawable.ic_pay_wechat, "微信支付", false));
        payWayAdapter.setOnItemClickListener(new ConfirmPayDialogItemClickListener(this));
        closeButton.setOnClickListener(new ConfirmPayDialogCloseListener(this));
    }

    public final double getMoney() {
        return money;
    }

    public final Function0<Unit> getOnCloseClick() {
        return onCloseClick;
    }

    /**
     * Narrows the wildcard type so callers can invoke the callback with an Integer. The cast is
     * unchecked, but generics are erased at runtime, so it does not change the stored object.
     */
    @SuppressWarnings("unchecked")
    public final Function1<Integer, Unit> getOnPayClick() {
        return (Function1<Integer, Unit>) onPayClick;
    }

    public final void setOnCloseClick(Function0<Unit> onCloseClick) {
        this.onCloseClick = onCloseClick;
    }

    public final void setOnPayClick(Function1<? super Integer, Unit> onPayClick) {
        this.onPayClick = onPayClick;
    }
}
