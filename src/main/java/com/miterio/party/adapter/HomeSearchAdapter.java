/*
 * Binds goods to search result cells in item_home_search and enables load-more paging from the
 * list library.
 */
package com.miterio.party.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvitor.widget.image.NetworkRoundImageView;
import com.miterio.party.R;
import com.miterio.party.bean.GoodsDataBean;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSearchAdapter extends BaseQuickAdapter<GoodsDataBean, BaseViewHolder> implements LoadMoreModule {
    public HomeSearchAdapter() {
        super(R.layout.item_home_search);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDataBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        NetworkRoundImageView imageView = (NetworkRoundImageView) holder.getView(R.id.imageView);
        // Only the image is bound; convert sets no text from the item.
        imageView.load(item.getThumbnailLink());
    }
}
