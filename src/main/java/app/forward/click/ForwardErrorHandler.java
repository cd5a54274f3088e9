/*
 * Failure callback for the forward list that takes a message and a code and ignores the code. It
 * warns the user with a toast, and when type is 1 it first switches the page to the network-error
 * retry state.
 */
package app.forward.click;

import base.style.ToastType;

import app.widget.animation.PageStatus;

import com.miterio.party.ui.forward.MineForwardActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ForwardErrorHandler extends Lambda implements Function2 {

    public final MineForwardActivityViewModel model;

    public final int type;

    public ForwardErrorHandler(int type, MineForwardActivityViewModel model) {
        super(2);
        this.type = type;
        this.model = model;
    }

    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Integer code = (Integer) obj2;
        if (type == 1) {
            model.changePageStatus(PageStatus.STATUS_NET_ERROR_RETRY);
        }
        model.showToast(ToastType.WARNING, str);
        return Unit.INSTANCE;
    }
}
