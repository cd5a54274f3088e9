/*
 * Success callback for the favorite request that flips the stored favorite state. It reads the
 * current goodsDetail value, sets collectState to the opposite flag, writes the same flag into
 * that bean and shows a SUCCESS toast naming the result.
 */
package app.ui.detail;

import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.ui.detail.GoodsDetailActivityViewModel;

import base.style.ToastType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleFavoriteAction extends Lambda<Unit> implements Function0<Unit> {
    public final GoodsDetailActivityViewModel viewModel;

    public ToggleFavoriteAction(GoodsDetailActivityViewModel goodsDetailActivityViewModel) {
        super(0);
        this.viewModel = goodsDetailActivityViewModel;
    }

    @Override
    public Unit invoke() {
        toggleFavorite();
        return Unit.INSTANCE;
    }

    public final void toggleFavorite() {
        String str;
        // A null goodsDetail counts as not favorited, so the else branch sets collectState to true
        // even though no bean is updated.
        GoodsDataBean current = this.viewModel.goodsDetail.getValue();
        if (current != null && current.isFavorites()) {
            this.viewModel.collectState.setValue(false);
            // goodsDetail is read again rather than reusing current. The bean is changed in place
            // and goodsDetail itself is never set again.
            GoodsDataBean value = this.viewModel.goodsDetail.getValue();
            if (value != null) {
                value.setFavorites(false);
            }
            str = "取消收藏成功";
        } else {
            this.viewModel.collectState.setValue(true);
            GoodsDataBean value2 = this.viewModel.goodsDetail.getValue();
            if (value2 != null) {
                value2.setFavorites(true);
            }
            str = "收藏成功";
        }
        this.viewModel.showToast(ToastType.SUCCESS, str);
    }
}
