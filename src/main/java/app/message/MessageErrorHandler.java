/*
 * Failure callback for the message request: it receives an error message and a code, switches the
 * page to its retry-on-network-error status and shows the message as a warning toast, and it does
 * not use the code.
 */
package app.message;

import app.widget.animation.PageStatus;

import base.style.ToastType;

import com.miterio.party.ui.message.MessageNotifyActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MessageErrorHandler extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final MessageNotifyActivityViewModel model;

    public MessageErrorHandler(MessageNotifyActivityViewModel messageNotifyActivityViewModel) {
        super(2);
        this.model = messageNotifyActivityViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(String message, Integer code) {
        this.model.changePageStatus(PageStatus.STATUS_NET_ERROR_RETRY);
        this.model.showToast(ToastType.WARNING, message);
        return Unit.INSTANCE;
    }
}
