/*
 * Reacts to Alipay order data delivered through LiveData. When the bean carries a non-empty
 * encryptData, it launches AliPayCoroutine on GlobalScope with the activity, that string and a
 * PayResultCallback that later reports the outcome back to the activity. A null or empty
 * encryptData starts nothing.
 */
package app.pay.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.miterio.party.base.BasePayActivity;
import com.miterio.party.bean.AliPayBean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import pay.alipay.AliPayCoroutine;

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
        // A null value posted to the LiveData would throw a NullPointerException at getEncryptData
        // below.
        AliPayBean aliPayBean = (AliPayBean) obj;
        int state = BasePayActivity.STATE_IDLE;
        String encryptData = aliPayBean.getEncryptData();
        PayResultCallback callback = new PayResultCallback(basePayActivity);
        // GlobalScope does not tie the job to the activity's lifecycle, so the payment keeps
        // running even if the screen closes first.
        if (!TextUtils.isEmpty(encryptData)) {
            // 在协程中发起支付宝支付
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AliPayCoroutine(basePayActivity, encryptData, callback, null));
        }
    }
}
