/*
 * Deletes the user's account. A button click passes the view model to an unregister request run
 * through safeApiRequest. An observer on the view model's result LiveData reacts to the boolean
 * outcome.
 */
package com.miterio.party.ui.setting;

import app.setting.UnregisterRequest;
import app.setting.UnregisterResultObserver;

import com.library.base.activity.BaseActivity;
import com.miterio.party.databinding.ActivityUnregisterBinding;

import kotlin.Unit;

/**
 * 注销账号
 */
public final class UnregisterActivity extends BaseActivity<UnregisterActivityViewModel, ActivityUnregisterBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initView() {
        // Bound to this activity's lifecycle, so results arrive only while it is active and stop
        // once it is destroyed.
        getViewModel().unregisterResult.observe(this, new UnregisterResultObserver(this));
    }

    @Override
    public void initData() {
        getViewBinding().unregisterBtn.setOnEnableClickEvent(it -> {
            UnregisterActivityViewModel viewModel = getViewModel();
            viewModel.safeApiRequest(new UnregisterRequest(viewModel));
            // The click listener is a Kotlin function type, so the Java lambda must hand back
            // Unit.
            return Unit.INSTANCE;
        });
    }
}
