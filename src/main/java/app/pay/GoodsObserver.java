/*
 * Observer that fills the confirmation screen with the published goods: it marks the page as
 * loaded, loads the thumbnail into the goods image and sets the name, description and price text.
 * The value is cast and dereferenced without a null check, so it expects a non-null goods bean.
 */
package app.pay;

import androidx.lifecycle.Observer;

import app.widget.animation.PageStatus;

import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.databinding.ActivityConfirmOrderBinding;
import com.miterio.party.ui.pay.ConfirmOrderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsObserver implements Observer {
    public final ConfirmOrderActivity activity;

    public GoodsObserver(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ConfirmOrderActivity confirmOrderActivity = this.activity;
        GoodsDataBean goodsDataBean = (GoodsDataBean) obj;
        int i = ConfirmOrderActivity.defaultValue;
        Intrinsics.checkNotNullParameter(confirmOrderActivity, "this$0");
        confirmOrderActivity.showPageStatus(PageStatus.STATUS_SUCCEED);
        ((ActivityConfirmOrderBinding) confirmOrderActivity.getViewBinding()).goodsImage.load(goodsDataBean.getThumbnailLink());
        ((ActivityConfirmOrderBinding) confirmOrderActivity.getViewBinding()).goodsName.setText(goodsDataBean.getName());
        ((ActivityConfirmOrderBinding) confirmOrderActivity.getViewBinding()).goodsDesc.setText(goodsDataBean.getDescription());
        ((ActivityConfirmOrderBinding) confirmOrderActivity.getViewBinding()).money.setText(String.valueOf(goodsDataBean.getPrice()));
    }
}
