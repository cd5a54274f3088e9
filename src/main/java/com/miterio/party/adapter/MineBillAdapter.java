/*
 * Lists bill entries, showing the works name, creation date and amount on each row, with load-more
 * support from the list library.
 */
package com.miterio.party.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.party.R;
import com.miterio.party.bean.BillDataBean;

import kotlin.jvm.internal.Intrinsics;

public final class MineBillAdapter extends BaseQuickAdapter<BillDataBean, BaseViewHolder> implements LoadMoreModule {
    public MineBillAdapter() {
        super(R.layout.item_mine_bill);
    }

    @Override
    public void convert(BaseViewHolder holder, BillDataBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.name, item.getWorksName());
        holder.setText(R.id.time, item.getCreateDate());
        // The amount is turned into a String first, so it is handled as text;
        // BaseViewHolder.setText also has an overload that takes a string resource id.
        holder.setText(R.id.money, String.valueOf(item.getAmount()));
    }
}
