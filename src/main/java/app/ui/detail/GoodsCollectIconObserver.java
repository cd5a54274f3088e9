/*
 * Observer that swaps the collect button icon on the goods detail page: true shows
 * ic_collect_select and false shows ic_collect.
 */
package app.ui.detail;

import androidx.lifecycle.Observer;

import com.library.base.activity.BaseActivity;
import com.miterio.party.R;
import com.miterio.party.databinding.ActivityGoodsDetailBinding;
import com.miterio.party.ui.detail.GoodsDetailActivity;
import com.miterio.party.widget.IconTextView;

/**
 * 商品收藏图标观察
 */
public final class GoodsCollectIconObserver implements Observer {
    public final GoodsDetailActivity activity;

    public GoodsCollectIconObserver(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity activity = this.activity;
        Boolean collected = (Boolean) obj;
        IconTextView collectBtn = ((ActivityGoodsDetailBinding) activity.getViewBinding()).collectBtn;
        // booleanValue() on a null value throws, so only non-null Booleans may be posted. No other
        // view state changes here.
        collectBtn.setIcon(collected.booleanValue() ? R.drawable.ic_collect_select : R.drawable.ic_collect);
    }
}
