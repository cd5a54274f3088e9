/*
 * One Kotlin Function0 that stands for two callbacks of the bind-phone code request, chosen by
 * mode. Mode 0 shows the sending message on the BindPhoneActivityViewModel. Mode 1 shows the sent
 * toast and then sets successState to true for whatever observes it.
 */
package unnamed;

import base.style.ToastType;
import com.miterio.party.ui.login.BindPhoneActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Merged lambdas of the bind-phone SMS-code request: 0 shows the loading message, 1 is the empty
 * success, which starts the countdown through successState.
 */
public final class BindPhoneSendCodeAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Fixed at construction. Any value other than 0 or 1 makes invoke do nothing.
     */
    public final int mode;
    public final BindPhoneActivityViewModel viewModel;

    public BindPhoneSendCodeAction(int mode, BindPhoneActivityViewModel viewModel) {
        // Arity 0, matching Function0.
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        switch (mode) {
            case 0:
                viewModel.showLoading("正在发送验证码...");
                break;
            case 1:
                viewModel.showToast(ToastType.SUCCESS, "验证码已发送");
                // Always set to true here, after the toast; nothing in this class sets it back.
                viewModel.successState.setValue(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
