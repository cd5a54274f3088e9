/*
 * Lists message notifications, putting each MessageDataBean's content into one text view, with the
 * list library's load-more support enabled.
 */
package com.miterio.party.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.party.R;
import com.miterio.party.bean.MessageDataBean;

import kotlin.jvm.internal.Intrinsics;

public final class MessageNotifyAdapter extends BaseQuickAdapter<MessageDataBean, BaseViewHolder> implements LoadMoreModule {
    public MessageNotifyAdapter() {
        super(R.layout.item_message_notify);
    }

    @Override
    public void convert(BaseViewHolder holder, MessageDataBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the content is shown; no other field of the message is read.
        holder.setText(R.id.message, item.getContent());
    }
}
