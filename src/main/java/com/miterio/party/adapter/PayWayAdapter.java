/*
 * Shows payment methods with an icon, a name and a selection marker on each row.
 */
package com.miterio.party.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.party.R;
import com.miterio.party.bean.PayWayBean;

import kotlin.jvm.internal.Intrinsics;

public final class PayWayAdapter extends BaseQuickAdapter<PayWayBean, BaseViewHolder> {
    public PayWayAdapter() {
        super(R.layout.item_play_way);
    }

    @Override
    public void convert(BaseViewHolder holder, PayWayBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // getIcon is used as a drawable resource id.
        holder.setImageResource(R.id.logo, item.getIcon());
        holder.setText(R.id.name, item.getName());
        // When the item is not selected, setGone removes the marker from layout. Since it runs on
        // every bind, the row matches isSelect as of its last bind.
        holder.setGone(R.id.selectView, !item.isSelect());
    }
}
