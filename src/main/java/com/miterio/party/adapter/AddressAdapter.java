/*
 * Shows saved addresses as list rows, one per AddressDataBean. It fills in the name, the phone and
 * a combined address line, and marks the default entry. The list library calls convert for each
 * row it binds.
 */
package com.miterio.party.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.party.R;
import com.miterio.party.bean.AddressDataBean;

import kotlin.jvm.internal.Intrinsics;

public final class AddressAdapter extends BaseQuickAdapter<AddressDataBean, BaseViewHolder> {
    public AddressAdapter() {
        super(R.layout.item_address_layout);
    }

    @Override
    public void convert(BaseViewHolder holder, AddressDataBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Location and detailed address are joined with no separator, e.g. "Haidian" and "Street
        // 5" give "HaidianStreet 5".
        holder.setText(R.id.userName, item.getName())
                .setText(R.id.userPhone, item.getPhone())
                .setText(R.id.address, Intrinsics.stringPlus(item.getLocation(), item.getDetailedAddress()));

        // The tag is shown only when isDefault equals 1; any other value hides it.
        holder.setVisible(R.id.defaultTag, item.getIsDefault() == 1);
    }
}
