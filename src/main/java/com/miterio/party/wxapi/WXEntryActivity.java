/*
 * Receives WeChat SDK callbacks. Each incoming intent, from onCreate or onNewIntent, is handed to
 * the shared IWXAPI, which calls back onReq or onResp. onResp shows a toast for denial,
 * cancellation or a common error. It then publishes the result to PayStateHolder LiveData and
 * finishes the activity.
 */
package com.miterio.party.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import base.BaseUtils;
import base.style.ToastType;
import app.core.wechat.WeChatSdk;
import app.pay.state.PayStateHolder;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调类
 */
public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public final IWXAPI api;

    /**
     * The system creates this activity itself, so WeChatSdk.api must be set before WeChat opens
     * it, or construction throws.
     */
    public WXEntryActivity(){
        if (WeChatSdk.api == null){
            throw new ExceptionInInitializerError("WeChatSDK未初始化，请调用WeChatSDK的init方法");
        }
        this.api = WeChatSdk.api;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api.handleIntent(getIntent(), this);
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest intent before dispatching it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送的请求将回调到onReq()方法
    @Override public void onReq(BaseReq req) {
    }

    // 发送到微信请求的响应结果将回调到onResp()方法
    @Override
    public void onResp(BaseResp resp) {
        ToastType toastType = ToastType.NORMAL;
        // 授权码不写入日志
        Log.i("===>>>", "微信回调onResp:" + "errCode=" + resp.errCode + ", type=" + resp.getType());
        String result;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "用户拒绝授权";
                BaseUtils.showToast(this, toastType, result);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "用户取消";
                BaseUtils.showToast(this, toastType, result);
                break;
            case BaseResp.ErrCode.ERR_COMM:
                result = resp.errStr;
                BaseUtils.showToast(this, toastType, result);
                break;
        }
        // Login responses post their auth code, with null turned into an empty string. For
        // example, a cancelled login shows "用户取消" and then posts "". Any other response type posts
        // 0 to the error-code LiveData.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            PayStateHolder.payMessageLiveData.setValue(authResp.code == null ? "" : authResp.code);
        }else{
           PayStateHolder.payErrorCodeLiveData.setValue(0);
        }
        finish();
    }
}
