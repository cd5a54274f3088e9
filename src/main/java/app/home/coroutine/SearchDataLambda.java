/*
 * Applies a successful search response on a coroutine. create makes a new instance bound to the
 * same view model and stores the response in bean, and invoke runs create and then invokeSuspend.
 * invokeSuspend publishes the response's items to the search view model's goodsList, and
 * SearchRequestBlock registers this lambda as the success callback.
 */
package app.home.coroutine;

import kotlin.ResultKt;

import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.bean.GoodsListDataBean;
import com.miterio.party.ui.home.fragment.SearchFragmentViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.ui.home.fragment.SearchFragmentViewModel$getSearchData$1$2", f = "SearchFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragmentViewModel model;
    public Object bean;

    public SearchDataLambda(SearchFragmentViewModel searchFragmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = searchFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj1) {
        return ((SearchDataLambda) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GoodsListDataBean goodsListDataBean = (GoodsListDataBean) this.bean;
        ArrayList<GoodsDataBean> items = goodsListDataBean.getItems();
        // A null item list skips the update, so goodsList keeps the previous search's results;
        // unlike the home goods path, no page status is changed.
        if (items != null) {
            model.goodsList.setValue(items);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SearchDataLambda searchDataLambda = new SearchDataLambda(this.model, continuation);
        // bean is set only here, and the instance SearchRequestBlock builds with a null
        // continuation is only copied by create for each call.
        searchDataLambda.bean = obj;
        return searchDataLambda;
    }
}
