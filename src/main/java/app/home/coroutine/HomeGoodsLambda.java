/*
 * Applies a successful goods response for the home screen on a coroutine. create makes a new
 * instance bound to the same view model and stores the response in bean, and invoke runs create
 * and then invokeSuspend. invokeSuspend publishes the response's items to goodsList and then marks
 * the page as succeeded.
 */
package app.home.coroutine;

import kotlin.ResultKt;

import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.bean.GoodsListDataBean;
import com.miterio.party.ui.home.fragment.HomeFragmentViewModel;

import app.widget.animation.PageStatus;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.ui.home.fragment.HomeFragmentViewModel$getGoods$1$2", f = "HomeFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class HomeGoodsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragmentViewModel model;
    public Object bean;

    public HomeGoodsLambda(HomeFragmentViewModel homeFragmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = homeFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj1) {
        return ((HomeGoodsLambda) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GoodsListDataBean goodsListDataBean = (GoodsListDataBean) this.bean;
        ArrayList<GoodsDataBean> items = goodsListDataBean.getItems();
        // A null item list leaves goodsList holding its previous value rather than clearing it,
        // yet the page is still marked as succeeded below.
        if (items != null) {
            model.goodsList.setValue(items);
        }
        this.model.changePageStatus(PageStatus.STATUS_SUCCEED);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        HomeGoodsLambda homeGoodsLambda = new HomeGoodsLambda(this.model, continuation);
        // bean is filled only here, so invokeSuspend relies on running on the instance that create
        // returns.
        homeGoodsLambda.bean = obj;
        return homeGoodsLambda;
    }
}
