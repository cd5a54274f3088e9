/*
 * Base activity for screens that pay for an order. initView connects the view model's order,
 * payment-result, Alipay and WeChat pay events, plus the shared static pay-state LiveData, to
 * observer objects, and then calls the subclass's addObservers. showPayPopup builds the confirm
 * dialog once, using the current order amount or 0.0 when no order info has arrived, reuses it on
 * later calls, and shows it through XPopup. Subclasses supply the callbacks for showing the order,
 * success, failure and popup close.
 */
package com.miterio.party.base;

import android.util.Log;

import androidx.viewbinding.ViewBinding;

import app.pay.viewmodel.AliPayObserver;
import app.pay.viewmodel.OrderInfoObserver;
import app.pay.viewmodel.PayResultObserver;
import app.pay.viewmodel.PayPopupCloseAction;
import app.pay.viewmodel.PayStatusObserver;
import app.pay.viewmodel.PayTypeSelector;
import app.pay.viewmodel.WeChatPayObserver;
import app.pay.state.PayStateHolder;

import com.library.base.activity.BaseActivity;
import com.lxj.xpopup.XPopup;
import com.miterio.party.bean.OrderInfoBean;
import com.miterio.party.dialog.ConfirmPayDialog;

/**
 * 支付模块
 */
public abstract class BasePayActivity<VM extends BasePayActivityViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> {

    public static final int STATE_IDLE = 0;

    /**
     * Created lazily by showPayPopup and then kept, so the amount it shows is the one read when it
     * was first built.
     */
    public ConfirmPayDialog payView;

    public long payOrderId = 0;

    public boolean payPopupPending = false;

    @Override
    public void initView() {
        this.getViewModel().orderInfo.observe(this, new OrderInfoObserver(this));
        this.getViewModel().paymentResultEvent.observe(this, new PayStatusObserver(this));
        this.getViewModel().aliPayEvent.observe(this, new AliPayObserver(this));
        this.getViewModel().weChatPayEvent.observe(this, WeChatPayObserver.INSTANCE);
        PayStateHolder payStateHolder = PayStateHolder.instance;
        // This LiveData is static and shared; each answer reaches one active pay screen, once.
        PayStateHolder.payStateLiveData.observe(this, new PayResultObserver(this));
        // Runs after the base observers are attached, so subclass observers are added alongside
        // them rather than in their place.
        this.addObservers();
    }

    public final void showPayPopup() {
        if (payView == null) {
            OrderInfoBean orderInfo = this.getViewModel().orderInfo.getValue();
            payView = new ConfirmPayDialog(this, orderInfo == null ? 0.0 : orderInfo.getAmount());
            payView.setOnPayClick(new PayTypeSelector(this));
            payView.setOnCloseClick(new PayPopupCloseAction(this));
        }

        new XPopup.Builder(this).asCustom(payView).show();
        Log.i("===>>>", "showPayPopup");
        payPopupPending = false;
    }

    abstract public void addObservers();

    abstract public void showOrder(OrderInfoBean orderInfoBean);

    abstract public void onPaySucceeded();

    abstract public void onPayFailed();

    abstract public void onPayPopupClosed();

}
