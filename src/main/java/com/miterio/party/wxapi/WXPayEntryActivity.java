/*
 * Receives WeChat Pay results. Each intent from onCreate or onNewIntent is passed to the shared
 * IWXAPI, which calls onResp with the outcome. onResp shows a toast for denial, cancellation or a
 * common error. It then posts the error code of payment responses to
 * PayStateHolder.payStateLiveData and finishes.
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

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付 结果回调类
 */
public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    public final IWXAPI api;

    public WXPayEntryActivity(){
        // Construction fails unless WeChatSdk.api was initialised before WeChat launched this
        // activity.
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
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送的请求将回调到onReq()方法
    @Override public void onReq(BaseReq req) {
    }

    // 支付请求的响应结果将回调到onResp方法
    @Override public void onResp(BaseResp resp) {
        ToastType toastType = ToastType.NORMAL;
        Log.i("===>>>", "微信支付回调:" + new Gson().toJson(resp));
        String result;
        // ERR_OK and any code not listed here fall through with no toast.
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
        // Only payment responses post, and they post the raw errCode. Observers therefore see
        // ERR_OK on success and the same cancel or error code that was shown in the toast. Other
        // response types finish without posting.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayStateHolder.payStateLiveData.setValue(resp.errCode);
        }
        finish();
    }
}
