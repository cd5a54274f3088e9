/*
 * Shows orders in one of four layouts, picked by the item's type, then fills the same views in
 * each. These are the order number, the status text, and the ordered work's name, description,
 * price and thumbnail. Load-more support comes from the list library.
 */
package com.miterio.party.adapter;

import common.order.util.OrderStatus;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvitor.widget.image.NetworkRoundImageView;
import com.miterio.party.R;
import com.miterio.party.bean.OrderInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class MineOrderAdapter extends BaseMultiItemQuickAdapter<OrderInfoBean, BaseViewHolder> implements LoadMoreModule {
    public MineOrderAdapter() {
        // No initial list is given; addItemType maps each type value to a layout.
        super(null);
        // One item layout per order status
        addItemType(2052, R.layout.item_mine_order_not_pay);
        addItemType(2054, R.layout.item_mine_order_not_send_out);
        addItemType(2056, R.layout.item_mine_order_not_receiving);
        addItemType(2058, R.layout.item_mine_order_complete);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderInfoBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Every registered layout needs goodsImage and the text ids below, since one convert
        // serves all four layouts.
        NetworkRoundImageView imageView = (NetworkRoundImageView) holder.getView(R.id.goodsImage);
        holder.setText(R.id.orderNumber, item.getOrderNo());
        // getOrderState feeds OrderStatus.getStatusText, so the label follows the state field
        // rather than the layout chosen.
        holder.setText(R.id.status, OrderStatus.getStatusText(item.getOrderState()));
        // getWork is dereferenced without a null check, so each order bound here must carry a
        // work.
        holder.setText(R.id.goodsName, item.getWork().getName());
        holder.setText(R.id.goodsDesc, item.getWork().getDescription());
        holder.setText(R.id.goodsMoney, Intrinsics.stringPlus("¥", item.getWork().getPrice()));
        imageView.load(item.getWork().getThumbnailLink());
    }
}
