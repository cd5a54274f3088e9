package app.login.callback;

import com.miterio.party.ui.login.BindPhoneActivityViewModel;

/**
 * Loading callback for the bind-phone request; it shows a loading message while the binding is
 * submitted.
 */
public final class BindPhoneLoadingAction extends m.t.c.l_2 implements m.t.b.a {
    public final BindPhoneActivityViewModel $viewModel;

    public BindPhoneLoadingAction(BindPhoneActivityViewModel viewModel) {
        super(0);
        this.$viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.$viewModel.showLoading("正在提交数据...");
        return m.n_2.a;
    }
}
