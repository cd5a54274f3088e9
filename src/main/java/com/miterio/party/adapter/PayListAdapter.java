/*
 * Fills payment list rows with a fixed name, a fixed time and a status that alternates by row. The
 * item string passes the null check but is not read otherwise.
 */
package com.miterio.party.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.party.R;

import kotlin.jvm.internal.Intrinsics;

public final class PayListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PayListAdapter() {
        super(R.layout.item_pay_list);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.name, "一副画");
        holder.setText(R.id.time, "2021-01-01");
        String statusText;
        // Even layout positions get the grey color and the first status text, odd positions the
        // blue color and the second, e.g. rows 0, 1 and 2 go grey, blue, grey. Both color and text
        // are set on every bind, so a recycled row does not keep the other branch's styling.
        if (holder.getLayoutPosition() % 2 == 0) {
            holder.setTextColor(R.id.status, ContextCompat.getColor(getContext(), R.color.color_999999));
            statusText = "交易关闭";
        } else {
            holder.setTextColor(R.id.status, ContextCompat.getColor(getContext(), R.color.color_1F52F9));
            statusText = "去支付";
        }
        holder.setText(R.id.status, statusText);
    }
}
