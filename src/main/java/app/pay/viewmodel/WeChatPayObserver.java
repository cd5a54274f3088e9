/*
 * Stateless singleton observer that turns a WeChatPayBean into a WeChat SDK PayReq and sends it.
 * The appId comes from WeChatSdk, and the partner, prepay, nonce, timestamp and sign fields come
 * from the bean. WeChatSdk.api must be set up beforehand, or the call throws.
 */
package app.pay.viewmodel;

import androidx.lifecycle.Observer;

import com.miterio.party.base.BasePayActivity;
import com.miterio.party.bean.WeChatPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.core.wechat.WeChatSdk;

public final class WeChatPayObserver implements Observer {
    /**
     * It holds no fields, so this one shared instance can observe any number of LiveData.
     */
    public static final WeChatPayObserver INSTANCE = new WeChatPayObserver();

    @Override
    public final void onChanged(Object obj) {
        WeChatPayBean weChatPayBean = (WeChatPayBean) obj;
        int state = BasePayActivity.STATE_IDLE;
        String partnerId = weChatPayBean.getPartnerid();
        String prepayId = weChatPayBean.getPrepayid();
        String nonceStr = weChatPayBean.getNoncestr();
        String timeStamp = weChatPayBean.getTimestamp();
        String sign = weChatPayBean.getSign();
        PayReq payReq = new PayReq();
        payReq.appId = WeChatSdk.appId;
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        // A fixed literal, not read from the bean, unlike the other signed fields.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.sign = sign;
        IWXAPI api = WeChatSdk.api;
        // The check runs after the request is built, so a missing api is only found at send time.
        if (api == null) {
            // ExceptionInInitializerError is an Error, not an Exception, so catch (Exception)
            // blocks around this call will not catch it.
            throw new ExceptionInInitializerError("WeChatSDK未初始化，请调用WeChatSDK的init方法");
        }
        api.sendReq(payReq);
    }
}
