/*
 * Success callback for the shop address request that stores the returned address list in the view
 * model's addresses holder. invoke builds a fresh instance through create, which keeps the list in
 * data, then runs invokeSuspend on that instance. invokeSuspend checks the incoming result and
 * publishes data with setValue, so each result is handled by its own instance.
 */
package app.address;

import kotlin.ResultKt;

import com.miterio.party.ui.address.ShopAddressViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miterio.party.ui.address.ShopAddressViewModel$getAddressData$1$3", f = "ShopAddressViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShopAddressDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final ShopAddressViewModel viewModel;

    public ShopAddressDataCollector(ShopAddressViewModel shopAddressViewModel, Continuation<? super ShopAddressDataCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = shopAddressViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ShopAddressDataCollector shopAddressDataCollector = new ShopAddressDataCollector(this.viewModel, (Continuation) continuation);
        // The list is kept on the new instance so invokeSuspend can read it after create returns.
        shopAddressDataCollector.data = obj;
        return (Continuation<Unit>) (Continuation) shopAddressDataCollector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        return ((ShopAddressDataCollector) (Continuation) create(arrayList, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; on the direct path from invoke the
        // value is Unit, so nothing is thrown.
        ResultKt.throwOnFailure(obj);
        this.viewModel.addresses.setValue((ArrayList) this.data);
        return Unit.INSTANCE;
    }
}
