/*
 * Adapter item-click listener for the search header's history list. It reads the entry at the
 * tapped position from the adapter's data and passes it to the header's onItemClickListener.
 */
package app.common.attrs.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.miterio.party.widget.HomeSearchHeaderView;

/**
 * A tap on a history chip passes its text to the header's onItemClickListener.
 */
public final class SearchItemClickListener implements OnItemClickListener {

    public final HomeSearchHeaderView headerView;

    public SearchItemClickListener(HomeSearchHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast requires the adapter's data to hold Strings.
        headerView.getOnItemClickListener().invoke((String) adapter.getData().get(position));
    }
}
