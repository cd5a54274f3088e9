/*
 * Loading callback for the bind-phone request: it asks the bind-phone view model to show its
 * loading indicator with a fixed submitting message, then returns Unit.
 */
package app.login.callback;

import com.miterio.party.ui.login.BindPhoneActivityViewModel;

public final class BindPhoneLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BindPhoneActivityViewModel $viewModel;

    public BindPhoneLoadingAction(BindPhoneActivityViewModel viewModel) {
        super(0);
        this.$viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.$viewModel.showLoading("正在提交数据...");
        return kotlin.Unit.INSTANCE;
    }
}
