/*
 * Shows each plain string in the list as the title of an item_home_search_header row.
 */
package com.miterio.party.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.party.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSearchHeaderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeSearchHeaderAdapter() {
        super(R.layout.item_home_search_header);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The string itself is the text, with no formatting or lookup applied.
        holder.setText(R.id.title, item);
    }
}
