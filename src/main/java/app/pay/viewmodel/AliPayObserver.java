package app.pay.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.miterio.party.base.BasePayActivity;
import com.miterio.party.bean.AliPayBean;

import n.a.v0;

import b.q.a.b_2;

import pay.alipay.AliPayCoroutine;

/**
 * Starts an Alipay payment for each AliPayBean it receives. PayResultCallback receives the
 * outcome.
 */
public final class AliPayObserver implements Observer {
    public final BasePayActivity activity;

    /**
     * 支付宝支付吊起观察者
     */
    public AliPayObserver(BasePayActivity basePayActivity) {
        this.activity = basePayActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BasePayActivity basePayActivity = this.activity;
        AliPayBean aliPayBean = (AliPayBean) obj;
        int state = BasePayActivity.STATE_IDLE;
        String encryptData = aliPayBean.getEncryptData();
        PayResultCallback callback = new PayResultCallback(basePayActivity);
        // Null or empty encrypted data starts nothing and runs no callback, so the view stays as
        // it is.
        if (!TextUtils.isEmpty(encryptData)) {
            // 在协程中发起支付宝支付
            b_2.W(v0.e, null, null, new AliPayCoroutine(basePayActivity, encryptData, callback, null), 3, null);
        }
    }
}
