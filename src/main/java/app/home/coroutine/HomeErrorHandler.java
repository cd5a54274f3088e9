/*
 * Failure callback for the home screen that ignores both the message and the code. It only
 * switches the page to the network-error retry state and shows no toast.
 */
package app.home.coroutine;

import com.miterio.party.ui.home.fragment.HomeFragmentViewModel;

import app.widget.animation.PageStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeErrorHandler extends Lambda implements Function2 {

    public final HomeFragmentViewModel model;

    public HomeErrorHandler(HomeFragmentViewModel model) {
        super(2);
        this.model = model;
    }

    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Integer code = (Integer) obj2;
        model.changePageStatus(PageStatus.STATUS_NET_ERROR_RETRY);
        return Unit.INSTANCE;
    }
}
