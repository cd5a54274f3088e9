/*
 * Turns a code delivered to the login page into a login request. A non-empty code is sent as the
 * "Code" parameter through the view model's safeApiRequest with WeChatLoginRequestBlock. An empty
 * or null code only shows a failure toast.
 */
package app.login.callback;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import base.BaseUtils;
import base.style.ToastType;
import com.library.base.activity.BaseActivity;
import com.library.network.data.RequestParams;
import com.miterio.party.ui.login.LoginActivity;
import com.miterio.party.ui.login.LoginActivityViewModel;

public final class LoginCodeObserver implements Observer {
    public final LoginActivity activity;

    public LoginCodeObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.activity;
        String code = (String) obj;
        // TextUtils.isEmpty is true for both null and "", so neither one reaches the request.
        if (!TextUtils.isEmpty(code)) {
            LoginActivityViewModel viewModel = (LoginActivityViewModel) baseActivity.getViewModel();
            RequestParams params = new RequestParams();
            params.addParams("Code", code);
            viewModel.safeApiRequest(new WeChatLoginRequestBlock(viewModel, params));
        } else {
            BaseUtils.showToast(baseActivity, ToastType.NORMAL, "登陆失败，数据异常");
        }
    }
}
