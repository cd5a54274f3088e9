/*
 * Applies a successful banner response on a coroutine. create builds a new instance bound to the
 * same view model and holds the response in list, and invoke runs create and then invokeSuspend.
 * invokeSuspend publishes the list to the view model's bannerList LiveData and only then marks the
 * page as succeeded, so the banner data is set before the page status changes.
 */
package app.home.coroutine;

import kotlin.ResultKt;

import com.miterio.party.ui.home.fragment.HomeFragmentViewModel;

import app.widget.animation.PageStatus;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.ui.home.fragment.HomeFragmentViewModel$getBanner$1$2", f = "HomeFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class HomeBannerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragmentViewModel model;
    public Object list;

    public HomeBannerLambda(HomeFragmentViewModel homeFragmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = homeFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj1) {
        return ((HomeBannerLambda) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the incoming result; with the Unit.INSTANCE that invoke
        // passes, it does nothing.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = (ArrayList) this.list;
        // The list is published as received, so a null response sets bannerList to null.
        model.bannerList.setValue(arrayList);
        this.model.changePageStatus(PageStatus.STATUS_SUCCEED);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        HomeBannerLambda homeBannerLambda = new HomeBannerLambda(this.model, continuation);
        homeBannerLambda.list = obj;
        return homeBannerLambda;
    }
}
