/*
 * Screen that makes an account attach a phone number. The user types a number, requests a
 * verification code, enters it and submits. Each request is built as RequestParams and passed to
 * the view model's safeApiRequest inside a request block. The view model's successState is
 * observed by an observer that receives this activity. A 60-second CountDownTimer drives the code
 * button's resend label. Back navigation is blocked, so the screen stays until binding is done.
 */
package com.miterio.party.ui.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import base.BaseUtils;
import base.style.StatusBarMode;
import base.style.ToastType;
import app.login.callback.BindPhoneCountdownObserver;
import app.login.callback.BindPhoneRequestBlock;
import app.login.callback.BindPhoneSendCodeRequestBlock;

import com.library.base.activity.BaseActivity;
import com.library.network.data.RequestParams;
import com.miterio.party.R;
import com.miterio.party.databinding.ActivityBindPhoneBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindPhoneActivity extends BaseActivity<BindPhoneActivityViewModel, ActivityBindPhoneBinding> implements View.OnClickListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * Counts 60 seconds in 1-second steps. The same instance serves every resend, and onDestroy
     * cancels it so no tick touches the binding after the screen is gone.
     */
    public CountDownTimer codeTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks land slightly before each whole second, so division alone would show 59 down
            // to 0. Adding 1 shows 60 down to 1: for example 59998 ms gives 59 + 1 = 60, and 400
            // ms gives 0 + 1 = 1.
            long secondsLeft = (millisUntilFinished / 1000) + 1;
            getViewBinding().getCodeBtn.setText("重新发送(" + secondsLeft + ")s");
            getViewBinding().getCodeBtn.setTextColor(BaseUtils.getColor(BindPhoneActivity.this, R.color.color_999999));
            // Clearing the listener on each tick stops the button from sending another code
            // request while the countdown runs; onFinish puts it back.
            getViewBinding().getCodeBtn.setOnClickListener(null);
            getViewBinding().getCodeBtn.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_999999));
        }

        @Override
        public void onFinish() {
            getViewBinding().getCodeBtn.setText("重新发送");
            getViewBinding().getCodeBtn.setTextColor(BaseUtils.getColor(BindPhoneActivity.this, R.color.color_1F52F9));
            // Re-registers this activity as the listener, so the next resend tap reaches onClick
            // again.
            getViewBinding().getCodeBtn.setOnClickListener(BindPhoneActivity.this);
        }
    };
    
    @Override
    public void initView() {
        // Registered with this activity as lifecycle owner, so updates are delivered only while
        // the screen is active and stop when it is destroyed.
        getViewModel().successState.observe(this, new BindPhoneCountdownObserver(BindPhoneActivity.this));
    }

    @Override
    public void onClick(View view) {
        // Only the code button's id is handled here; clicks from any other view fall through the
        // switch and do nothing.
        switch (view.getId()){
            case R.id.getCodeBtn:
                Editable phoneInput = getViewBinding().phoneInput.getText();
                // TextUtils.isEmpty treats null and zero-length text alike, so both show the
                // warning instead of sending a request; the number's format is not checked.
                if (!TextUtils.isEmpty(phoneInput)){
                    BindPhoneActivityViewModel viewModel = getViewModel();
                    String phoneNumber = phoneInput.toString();
                    RequestParams requestParams = new RequestParams();
                    requestParams.addParams("Phone", phoneNumber);
                    // The request block receives both the view model and the parameters; the
                    // countdown is not started at this point.
                    viewModel.safeApiRequest(new BindPhoneSendCodeRequestBlock(viewModel, requestParams));
                }else {
                    toast(ToastType.WARNING, "请输入手机号");
                }
                break;
        }
    }

    @Override
    public void initData() {
        getViewBinding().getCodeBtn.setOnClickListener(this);
        // Checks the phone field first and the code field second, and shows one warning for the
        // first empty field without sending anything.
        getViewBinding().appBtn.setOnEnableClickEvent(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if (TextUtils.isEmpty(getViewBinding().phoneInput.getText())) {
                    toast(ToastType.WARNING, "请输入手机号码");
                } else if(TextUtils.isEmpty(getViewBinding().codeInput.getText())) {
                    toast(ToastType.WARNING, "请填写验证码");
                } else {
                    //点击完成，隐藏软键盘
                    BaseUtils.hideKeyboard(BindPhoneActivity.this, getViewBinding().codeInput);
                    
                    // Both inputs were just checked to be non-empty, so getText() is not null
                    // here.
                    String phoneNumber = getViewBinding().phoneInput.getText().toString();
                    String verificationCode = getViewBinding().codeInput.getText().toString();
                    
                    BindPhoneActivityViewModel viewModel = getViewModel();
                    RequestParams params = new RequestParams();
                    params.addParams("Phone", phoneNumber);
                    params.addParams("VerificationCode", verificationCode);
                    // Sends the phone and code under the keys Phone and VerificationCode through
                    // the same safeApiRequest path as the code request.
                    viewModel.safeApiRequest(new BindPhoneRequestBlock(viewModel, params));
                }
                // Kotlin's Function1 must return a value, so Unit.INSTANCE stands for no result.
                return Unit.INSTANCE;
            }
        });
        // Shown once while data is initialised, telling the user that the account has no phone
        // bound yet.
        BaseUtils.showToast(BindPhoneActivity.this, ToastType.WARNING, "当前账号未绑定手机号，请绑定手机号");
    }

    @Override
    public StatusBarMode getStatusBarStyle() {
        return StatusBarMode.IMMERSION;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks, which would otherwise keep writing to the destroyed
        // screen's button.
        codeTimer.cancel();
    }
    
    @Override
    public void onBackPressed() {
        // Because super.onBackPressed is not called, back never closes this screen; the user only
        // sees a reminder to finish binding.
        BaseUtils.showToast(BindPhoneActivity.this, ToastType.WARNING, "请完成绑定手机号操作");
    }
}
