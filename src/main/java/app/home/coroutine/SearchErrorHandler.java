/*
 * Failure callback for search that ignores the error code and shows the message as a warning
 * toast. It leaves the page status unchanged.
 */
package app.home.coroutine;

import base.style.ToastType;

import com.miterio.party.ui.home.fragment.SearchFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchErrorHandler extends Lambda implements Function2 {

     public final SearchFragmentViewModel model;

    public SearchErrorHandler(SearchFragmentViewModel model) {
        super(2);
        this.model = model;
    }

    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Integer code = (Integer) obj2;
        model.showToast(ToastType.WARNING, str);
        return Unit.INSTANCE;
    }
}
