/*
 * Login screen with two paths: a phone number plus an SMS code, or WeChat authorization through
 * the open SDK. Submitting and WeChat login both require the agreement checkbox; requesting a code
 * does not. Form values go into RequestParams and are passed to the view model's safeApiRequest
 * inside request blocks. The view model's successState and userInfo, and the shared
 * PayStateHolder.payMessageLiveData, are each observed by an observer that receives this activity.
 * A 60-second CountDownTimer drives the resend label on the code button.
 */
package com.miterio.party.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import base.BaseUtils;
import base.style.StatusBarMode;
import base.style.ToastType;
import app.core.wechat.WeChatSdk;
import app.pay.state.PayStateHolder;
import app.login.callback.LoginCodeObserver;
import app.login.callback.LoginCountdownObserver;
import app.login.callback.LoginSendCodeRequestBlock;
import app.login.callback.LoginUserInfoObserver;
import app.login.callback.SmsLoginRequestBlock;

import com.library.base.activity.BaseActivity;
import com.library.network.data.RequestParams;
import com.miterio.party.R;
import com.miterio.party.databinding.ActivityLoginBinding;
import com.miterio.party.ui.web.WebViewActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginActivity extends BaseActivity<LoginActivityViewModel, ActivityLoginBinding> implements View.OnClickListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * Counts 60 seconds in 1-second steps. It is reused for every resend and cancelled in
     * onDestroy.
     */
    public CountDownTimer codeTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Adding 1 offsets ticks that arrive just before each whole second: 59998 ms shows 60,
            // and 400 ms shows 1 rather than 0.
            long secondsLeft = (millisUntilFinished / 1000) + 1;
            getViewBinding().getCodeBtn.setText("重新发送(" + secondsLeft + ")s");
            getViewBinding().getCodeBtn.setTextColor(BaseUtils.getColor(LoginActivity.this, R.color.color_999999));
            // With no listener, taps during the countdown cannot request another code; onFinish
            // restores it.
            getViewBinding().getCodeBtn.setOnClickListener(null);
            getViewBinding().getCodeBtn.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_999999));
        }

        @Override
        public void onFinish() {
            getViewBinding().getCodeBtn.setText("重新发送");
            getViewBinding().getCodeBtn.setTextColor(BaseUtils.getColor(LoginActivity.this, R.color.color_1F52F9));
            // Re-registering this activity lets the next resend tap reach onClick.
            getViewBinding().getCodeBtn.setOnClickListener(LoginActivity.this);
        }
    };
    
    /**
     * Launches the screen with a plain Intent that carries no extras, so the screen needs no
     * arguments.
     */
    public static final void start(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // All three observers use this activity as lifecycle owner. payMessageLiveData lives in a
        // static holder rather than the view model, so whatever is posted there reaches this
        // screen while it is active.
        getViewModel().successState.observe(this, new LoginCountdownObserver(LoginActivity.this));
        getViewModel().userInfo.observe(this, new LoginUserInfoObserver(LoginActivity.this));
        PayStateHolder.payMessageLiveData.observe(this, new LoginCodeObserver(LoginActivity.this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.getCodeBtn:
                Editable phoneInput = getViewBinding().phoneInput.getText();
                // Null and zero-length input both show the warning; no format check is made on the
                // number.
                if (!TextUtils.isEmpty(phoneInput)){
                    LoginActivityViewModel viewModel = getViewModel();
                    String phoneNumber = phoneInput.toString();
                    RequestParams requestParams = new RequestParams();
                    requestParams.addParams("Phone", phoneNumber);
                    viewModel.safeApiRequest(new LoginSendCodeRequestBlock(viewModel, requestParams));
                }else {
                    toast(ToastType.WARNING, "请输入手机号");
                }
                break;
            case R.id.weChatLoginBtn:
                // WeChat login only proceeds once the agreement checkbox is selected, read
                // directly from the bound view's selected field.
                if (!getViewBinding().checkedBtn.selected){
                    toast(ToastType.WARNING, "请同意《用户注册及服务协议》");
                }else {
                    // If the WeChat app is not installed, the user gets a warning toast and no
                    // auth request is sent.
                    if (WeChatSdk.api.isWXAppInstalled()){
                        SendAuth.Req authReq = new SendAuth.Req();
                        authReq.openId = WeChatSdk.openId;
                        // snsapi_userinfo asks for profile access. The fixed state string is
                        // returned with the response, so the result can be matched to this
                        // request.
                        authReq.scope = "snsapi_userinfo";
                        authReq.state = "wechat_login";
                        IWXAPI weChatApi = WeChatSdk.api;
                        if (weChatApi == null) {
                            throw new ExceptionInInitializerError("WeChatSDK未初始化，请调用WeChatSDK的init方法");
                        }
                        // sendReq hands the request to the WeChat app; the authorization result
                        // arrives asynchronously, not as a return value here.
                        weChatApi.sendReq(authReq);
                    }else {
                        BaseUtils.showToast(LoginActivity.this, ToastType.WARNING, "请安装最新版本的微信");
                    }
                }
                break;
            case R.id.userProtocol: {
                // Opens the agreement page in WebViewActivity, passing its address and heading as
                // the url and title extras.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://h5.social-events.example/pages/news/news?id=5");
                intent.putExtra("title", "用户注册及服务协议");
                startActivity(intent);
            }
                break;
        }
    }

    @Override
    public void initData() {
        getViewBinding().getCodeBtn.setOnClickListener(this);
        // Checks are made in this order: agreement, phone, then code. Only the first failing check
        // shows a warning, and no request is sent.
        getViewBinding().appBtn.setOnEnableClickEvent(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if (!getViewBinding().checkedBtn.selected) {
                    toast(ToastType.WARNING, "请同意《用户注册及服务协议》");
                } else if (TextUtils.isEmpty(getViewBinding().phoneInput.getText())) {
                    toast(ToastType.WARNING, "请输入手机号码");
                }  else if(TextUtils.isEmpty(getViewBinding().codeInput.getText())) {
                    toast(ToastType.WARNING, "请填写验证码");
                } else {
                    //点击完成，隐藏软键盘
                    BaseUtils.hideKeyboard(LoginActivity.this, getViewBinding().codeInput);
                    
                    // Both fields were just checked to be non-empty, so getText() is not null
                    // here.
                    String phoneNumber = getViewBinding().phoneInput.getText().toString();
                    String verificationCode = getViewBinding().codeInput.getText().toString();
                    
                    LoginActivityViewModel viewModel = getViewModel();
                    RequestParams params = new RequestParams();
                    params.addParams("Phone", phoneNumber);
                    params.addParams("VerificationCode", verificationCode);
                    // Sends the phone and code under the keys Phone and VerificationCode through
                    // the same safeApiRequest path as the code request.
                    viewModel.safeApiRequest(new SmsLoginRequestBlock(viewModel, params));
                }
                // Kotlin's Function1 requires a return value; Unit.INSTANCE stands for none.
                return Unit.INSTANCE;
            }
        });
        // The code button, the WeChat button and the agreement link all share onClick, which
        // dispatches on the view id.
        getViewBinding().weChatLoginBtn.setOnClickListener(this);
        getViewBinding().userProtocol.setOnClickListener(this);
    }

    @Override
    public StatusBarMode getStatusBarStyle() {
        return StatusBarMode.IMMERSION;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the timer no longer writes to the destroyed screen's button.
        codeTimer.cancel();
    }
}
