/*
 * Binds forwarded goods to the home card layout with a thumbnail, a title and a description line,
 * plus load-more support. The binding mirrors the home list, except that no price is set and the
 * short card sits at position 0 instead of 1.
 */
package com.miterio.party.adapter;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvitor.widget.image.NetworkRoundImageView;
import com.miterio.party.R;
import com.miterio.party.bean.GoodsDataBean;

import kotlin.jvm.internal.Intrinsics;

public final class MineForwardAdapter extends BaseQuickAdapter<GoodsDataBean, BaseViewHolder> implements LoadMoreModule {
    public MineForwardAdapter() {
        super(R.layout.item_home_fragment);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDataBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        NetworkRoundImageView imageView = (NetworkRoundImageView) holder.getView(R.id.imageView);
        // The thumbnail link loads first. The layout params set after it give the view its height,
        // converted from dp by screen density.
        imageView.load(item.getThumbnailLink());
        // Only the item at layout position 0 uses 131dp for its height; all others use 206dp.
        imageView.setLayoutParams(holder.getLayoutPosition() == 0 ? new ConstraintLayout.LayoutParams(MATCH_PARENT, SizeUtils.dp2px(131)) : new ConstraintLayout.LayoutParams(MATCH_PARENT, SizeUtils.dp2px(206)));
        holder.setText(R.id.title, item.getName());
        // Description and works category name are joined by one space.
        holder.setText(R.id.desc, item.getDescription() + " " + item.getWorksCategoryName());
    }
}
