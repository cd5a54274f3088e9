/*
 * Supplies five order-list pages to a ViewPager2, one per tab. createFragment maps the tab
 * position to a status value and hands it to a new OrderFragment in its arguments. getItemCount
 * fixes the page count at five.
 */
package com.miterio.party.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.miterio.party.ui.order.OrderFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OrderFragmentAdapter extends FragmentStateAdapter {
    public OrderFragmentAdapter(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public Fragment createFragment(int position) {
        // Tab position to order status; -1 for the first tab
        int status = -1;
        // The values 2052 to 2058 are the same type values MineOrderAdapter registers its layouts
        // under; position 2, for example, gives 2054.
        switch (position) {
            case 0:
                status = -1;
                break;
            case 1:
                status = 2052;
                break;
            case 2:
                status = 2054;
                break;
            case 3:
                status = 2056;
                break;
            case 4:
                status = 2058;
                break;
            // getItemCount keeps positions within 0 to 4, so the pager never reaches this case;
            // status would stay -1.
            default:
        }
        Objects.requireNonNull(OrderFragment.Companion);
        Bundle args = new Bundle();
        // The status travels to the fragment under the key "status" in its arguments.
        args.putInt("status", status);
        // A new fragment is made on each call; FragmentStateAdapter holds and restores the
        // fragments it creates.
        Fragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 5;
    }
}
