/*
 * Binds collected goods to the same card layout the home list uses. The image, title and
 * description come from the item's works source rather than from the goods fields, and a missing
 * works source gives a null image URL and a null title. The image height depends on the layout
 * position, and load-more support is enabled.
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
import com.miterio.party.bean.WorksSourceBean;

import kotlin.jvm.internal.Intrinsics;

public final class MineCollectAdapter extends BaseQuickAdapter<GoodsDataBean, BaseViewHolder> implements LoadMoreModule {
    public MineCollectAdapter() {
        super(R.layout.item_home_fragment);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDataBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        NetworkRoundImageView imageView = (NetworkRoundImageView) holder.getView(R.id.imageView);
        WorksSourceBean worksSource = item.getWorksSource();
        // The image comes from the works source's head portrait URL, not from the goods thumbnail.
        imageView.load(worksSource == null ? null : worksSource.getHeadPortraitFileUrl());
        // Only the item at layout position 0 uses 131dp for its height; all others use 206dp.
        imageView.setLayoutParams(holder.getLayoutPosition() == 0 ? new ConstraintLayout.LayoutParams(MATCH_PARENT, SizeUtils.dp2px(131)) : new ConstraintLayout.LayoutParams(MATCH_PARENT, SizeUtils.dp2px(206)));
        // The works source is fetched again for each field, each time with its own null check.
        WorksSourceBean worksSourceName = item.getWorksSource();
        holder.setText(R.id.title, worksSourceName == null ? null : worksSourceName.getName());

        WorksSourceBean worksSourceDescription = item.getWorksSource();
        holder.setText(R.id.desc, worksSourceDescription == null ? null : worksSourceDescription.getDescription());

        StringBuilder stringBuilder = new StringBuilder();
        WorksSourceBean worksSourceForDesc = item.getWorksSource();
        // This second setText on R.id.desc replaces the one just above. The row shows the works
        // description, a space, then the price category name, e.g. "Oil painting" and "Premium"
        // give "Oil painting Premium".
        holder.setText(R.id.desc, stringBuilder.append(worksSourceForDesc != null ? worksSourceForDesc.getDescription() : null)
                .append(' ')
                .append(item.getPriceCategoryName())
                .toString());
    }
}
