/*
 * Two-argument error hook that shows the message as a normal toast and then switches the page to
 * the network-error-retry status.
 */
package app.pay.viewmodel;

import com.miterio.party.base.BasePayActivityViewModel;

import base.style.ToastType;
import app.widget.animation.PageStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NetworkErrorRetryCallback extends Lambda implements Function2 {
    public final BasePayActivityViewModel viewModel;

    public NetworkErrorRetryCallback(BasePayActivityViewModel basePayActivityViewModel) {
        super(2);
        this.viewModel = basePayActivityViewModel;
    }

    @Override
    public Object invoke(Object obj, Object code) {
        String str = (String) obj;
        this.viewModel.showToast(ToastType.NORMAL, str);
        // Setting this status after the toast leaves the page showing its retry state, not its
        // content.
        this.viewModel.changePageStatus(PageStatus.STATUS_NET_ERROR_RETRY);
        return Unit.INSTANCE;
    }
}
