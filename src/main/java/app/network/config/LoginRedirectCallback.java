/*
 * Turns network status events into UI reactions on the wrapped BaseViewModel. Token errors and
 * re-login requests both clear the cached user and open the login screen, a token-expiry event
 * only shows a toast, and dismiss events hide the loading indicator.
 */
package app.network.config;

import android.app.Activity;

import app.library.base.lifecycle.AppStateHolder;
import base.style.ToastType;
import cache.store.CacheStore;

import com.library.base.viewmodel.BaseViewModel;
import com.library.network.callback.NetworkRequestEventCallback;
import com.miterio.party.ui.login.LoginActivity;

/**
 * 网络请求状态处理委托 — 会话过期时显示 Toast + 跳转登录。
 */
public final class LoginRedirectCallback implements NetworkRequestEventCallback {

    public final BaseViewModel viewModel;

    /**
     * @param viewModel 当前 ViewModel（用于 Toast 和 Loading）
     */
    public LoginRedirectCallback(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onDismissLoading() {
        viewModel.dismissLoading();
    }

    @Override
    public void onTokenError() {
        handleSessionExpired();
    }

    @Override
    public void onTokenExpire() {
        viewModel.showToast(ToastType.NORMAL, "登陆信息过期，正在刷新登陆信息");
    }

    @Override
    public void onAgainLogin() {
        handleSessionExpired();
    }

    /** 会话过期公共逻辑：Toast + 清除用户信息 + 跳转登录页 */
    private void handleSessionExpired() {
        viewModel.showToast(ToastType.NORMAL, "当前未登陆，请登陆");
        // Removing the UserInfo entry means AuthHeaderInterceptor finds no token and stops adding
        // an Authorization header.
        CacheStore.storage.remove("UserInfo");
        // Skipping the launch while a login activity is already open keeps repeated failures from
        // stacking login screens; otherwise the activity on top of the stack starts it.
        if (!AppStateHolder.INSTANCE.isActivityOpen(LoginActivity.class)) {
            Activity activity = (Activity) AppStateHolder.mActivityStack.peek();
            LoginActivity.start(activity);
        }
    }
}
